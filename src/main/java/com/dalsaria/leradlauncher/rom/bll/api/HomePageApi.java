/*
 * Gathers home screen data operations behind one interface in three call styles: Observables for
 * paged content, the title, feeds with add and remove, the system pack, the user, the active
 * message and the device upload result; Singles for the load check, cache clearing and shortcuts;
 * and direct calls that read and save HomePageDataRecord data.
 */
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

import io.reactivex.Observable;
import io.reactivex.Single;

public interface HomePageApi {

    Observable<HomePagePaging> getHomePagePaging(int page, int size, String channel, int source_id);

    Observable<String> getHomePageTitle(int source_id);

    Observable<List<HomeFeed>> getHomeFeeds(String channel, String key);

    Observable<Boolean> addHomeFeed(HomeFeed homeFeed);

    Observable<Boolean> removeHomeFeed(HomeFeed homeFeed);

    Observable<SystemPackEntity> getSystemPack();

    Single<Boolean> checkHomePageLoaded();

    /**
     * Returns its value directly rather than through Rx, so the calling thread waits until the
     * response exists.
     */
    HomePageDataRecordResponse getHomePageRecord();

    Observable<User> getHomeUser(long userId);

    Observable<MessageActive> getActiveMessage();
    Observable<UploadDeviceInfoResponse.Result> getUploadDeviceResult();

    Single<Boolean> clearHomePageCache();

    Single<List<Shortcut>> getHomePageShortcuts();

    /**
     * Returns nothing, so a caller gets neither a completion nor an error signal for the save.
     */
    void saveHomePageRecords(List<HomePageDataRecord> records);
}
