/*
 * Home entry that holds no value, since it passes null as its HomeItemLocal.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localhome;

public class PlaceholderHomeItem extends BaseHomeItem {
    protected PlaceholderHomeItem() {
        super(null);
    }

}
