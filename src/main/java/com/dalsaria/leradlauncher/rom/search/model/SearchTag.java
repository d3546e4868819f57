/*
 * Declares an empty Serializable type carrying no fields or methods.
 */
package com.dalsaria.leradlauncher.rom.search.model;

import java.io.Serializable;

public class SearchTag implements Serializable{
}
