/*
 * Declares reactive search calls: recommendations for a feed id, and paged app search by keyword
 * and feed id.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;

import io.reactivex.Observable;

public interface SearchRepository {
    Observable<SearchRecommend> getSearchRecommend(String fid);

    Observable<SearchRoot> searchApps(String key, String fid, int page);
}
