/*
 * Builds the fixed key list in order: the 26 capital letters A to Z (character codes 65 to 90),
 * then the digits 0 to 9, for 36 keys in all. Each construction creates new KeyItem objects, and
 * getKeys returns that list itself.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.rows;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.keyboardview.keydata.KeyItem;

import java.util.ArrayList;
import java.util.List;

//用来给键盘添加抽象的字母数字数据
public class KeyListBuilder {
    private List<KeyItem> keys = new ArrayList<>();

    public KeyListBuilder() {
        for (int i = 65; i <= 90; i++) {
            keys.add(new KeyItem(String.valueOf((char) i)));
        }
        for (int i = 0; i <= 9; i++) {
            keys.add(new KeyItem(String.valueOf(i)));
        }
    }

    public List<KeyItem> getKeys() {
        return keys;
    }
}
