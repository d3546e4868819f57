package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.SystemPackEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomePagePaging;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecordResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.UploadDeviceInfoResponse;
import com.dalsaria.leradlauncher.rom.bean.MessageActive;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;

import java.util.List;

import io.reactivex.g_2;
import io.reactivex.n;

public interface HomePageApi {

    /**
     * Paged by page and size; source_id also keys the title in getHomePageTitle.
     */
    g_2<HomePagePaging> getHomePagePaging(int page, int size, String channel, int source_id);

    g_2<String> getHomePageTitle(int source_id);

    g_2<List<HomeFeed>> getHomeFeeds(String channel, String key);

    g_2<Boolean> addHomeFeed(HomeFeed homeFeed);

    g_2<Boolean> removeHomeFeed(HomeFeed homeFeed);

    g_2<SystemPackEntity> getSystemPack();

    n<Boolean> checkHomePageLoaded();

    /**
     * Returns the record directly, with no reactive wrapper, unlike most calls here.
     */
    HomePageDataRecordResponse getHomePageRecord();

    g_2<User> getHomeUser(long userId);

    g_2<MessageActive> getActiveMessage();
    /**
     * Yields the nested Result type, not the whole UploadDeviceInfoResponse.
     */
    g_2<UploadDeviceInfoResponse.Result> getUploadDeviceResult();

    n<Boolean> clearHomePageCache();

    n<List<Shortcut>> getHomePageShortcuts();

    /**
     * Saving records is synchronous and returns nothing.
     */
    void saveHomePageRecords(List<HomePageDataRecord> records);
}
