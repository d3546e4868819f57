/*
 * Holds a search keyword and an integer index, usable with Java serialization.
 */
package com.dalsaria.leradlauncher.rom.search.model;

import java.io.Serializable;

public class SearchHistoryItem implements Serializable {
    private String keyWord;
    /**
     * Never assigned in this class, so it reads as 0 here.
     */
    private int index;

    public SearchHistoryItem(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getIndex() {
        return index;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
