package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

/**
 * An entry of the home_top_rec list in the global configuration; no screen reads its fields.
 */
public class HomeTopRecEntity implements Serializable {
}
