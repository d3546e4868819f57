/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.prefs;

public class EmptyHolder {
}
