/*
 * Serializable type with no fields or methods, so instances carry no state.
 */
package com.dalsaria.leradlauncher.rom.ui.active.model;

import java.io.Serializable;

public class ActiveInfo implements Serializable {
}
