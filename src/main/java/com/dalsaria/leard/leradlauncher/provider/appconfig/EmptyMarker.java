/*
 * Declares an empty public class with no members, usable only as a type.
 */
package com.dalsaria.leard.leradlauncher.provider.appconfig;

public class EmptyMarker {

}
