/*
 * Serializable base for search feed entries; compareTo returns 0 for any pair.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class SearchFeedItem implements Serializable, Comparable<SearchFeedItem> {


    @Override
    public int compareTo(@NonNull SearchFeedItem o) {
        return 0;
    }
}
