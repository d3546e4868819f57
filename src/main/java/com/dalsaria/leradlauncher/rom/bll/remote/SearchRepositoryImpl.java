/*
 * Runs app searches and search recommendations against the search endpoints and reorders the
 * returned feeds. getSearchRecommend maps the response to its recommend payload and hands it to
 * SearchRecommendMapper. searchApps drops responses that have no root or an empty feed list, then
 * hands the root to SearchRootProcessor. Both post-processors keep no state, change the object
 * they receive in place and return it, and their sorts query install state through AppInstallUtil
 * on every comparison.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchBaseItemApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.recommend.SearchRecommend;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.search.SearchDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.secondary.search.SearchRecommendResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.AppInstallUtil;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Collections;
import java.util.List;

public class SearchRepositoryImpl extends BizResponseTransformers implements SearchRepository {

    /**
     * Package-private so the injector in this package can assign it during the constructor's
     * injection.
     */
    RequestFactory apiClient;

    public SearchRepositoryImpl() {
        getUserScopeComponent().inject(this);
    }

    /**
     * Unlike searchApps, no checkOnly step runs, and the IO transformer is applied after both maps
     * rather than right after the request.
     */
    @Override
    public Observable<SearchRecommend> getSearchRecommend(String fid) {
        return apiClient
                .createRequest(UrlHelper.withHost(ApiUrls.SearchUrls.recommendPath))
                .get()
                .addParameter("fid", fid)
                .observable(SearchRecommendResponse.class)
                .map(new Function<SearchRecommendResponse, SearchRecommend>() {
                    @Override
                    public SearchRecommend apply(SearchRecommendResponse searchRecommendResponse) {
                        return searchRecommendResponse.getSearchRecommend();
                    }
                })
                .map(SearchRecommendMapper.INSTANCE)
                .compose(SchedulerTransformers.<SearchRecommend>subscribeOnIo());

    }

    /**
     * Requests one page of results. When the root is null or its feed list is empty, the filters
     * drop the response and nothing is emitted for it, so callers must treat no emission as no
     * results.
     */
    @Override
    public Observable<SearchRoot> searchApps(String key, String fid, int page) {
        return apiClient
                .createRequest(UrlHelper.withHost(ApiUrls.SearchUrls.searchDetailPath))
                .get()
                .addParameter("keyword", key)
                .addParameter("fid", fid)
                .addParameter("page", page)
                .observable(SearchDetailResponse.class)
                .compose(SchedulerTransformers.<SearchDetailResponse>subscribeOnIo())
                .compose(BizResponseTransformers.<SearchDetailResponse>checkOnly())
                .filter(new Predicate<SearchDetailResponse>() {
                    @Override
                    public boolean test(SearchDetailResponse searchDetailResponse) {
                        return searchDetailResponse.getSearchRoot() != null;
                    }
                })
                .map(new Function<SearchDetailResponse, SearchRoot>() {
                    @Override
                    public SearchRoot apply(SearchDetailResponse searchDetailResponse) {
                        return searchDetailResponse.getSearchRoot();
                    }
                })
                .filter(new Predicate<SearchRoot>() {
                    @Override
                    public boolean test(SearchRoot root) {
                        return !CollectionUtils.isEmpty(root.getSearchFeedList());
                    }
                })
                .map(SearchRootProcessor.INSTANCE);
    }

    /**
     * Sorts recommended apps and trims recommended apps and videos to four items each.
     */
    private static class SearchRootProcessor implements Function<SearchRoot, SearchRoot> {

        /**
         * One shared instance serves every search, since the processor holds no fields.
         */
        private static final SearchRootProcessor INSTANCE = new SearchRootProcessor();

        @Override
        public SearchRoot apply(SearchRoot root) {
            for (SearchFeed feed : root.getSearchFeedList()) {
                if (feed.getType(SearchFeedItemType.UNKNOWN.getCode()) == SearchFeedItemType.RECOMMEND_APP.getCode()) {
                    List feedItemList = feed.getFeedItemList();
                    // Only feeds with more than four items are sorted and cut; a feed of exactly
                    // four keeps the server's order.
                    if (feedItemList.size() > 4) {
                        // An app ranks 0 when it is installed at its listed code and 1 otherwise.
                        // The comparator returns 1 only when the first app ranks 1 and the other
                        // ranks 0; every other pair gives -1, and no pair gives 0. Example: A is
                        // installed at its code and B is not, so compare(A, B) is -1, compare(B,
                        // A) is 1, and A moves ahead.
                        Collections.sort(feedItemList, (item, otherItem) -> {
                            SearchBaseItemApp app = (SearchBaseItemApp) item;
                            int rank = AppInstallUtil.isAppInstalled(app.getPackName())
                                    && AppInstallUtil.isAppInstalledForVersion(app.getPackName(), app.getCode()) ? 0 : 1;
                            SearchBaseItemApp otherApp = (SearchBaseItemApp) otherItem;
                            int otherRank = !AppInstallUtil.isAppInstalled(otherApp.getPackName())
                                    || !AppInstallUtil.isAppInstalledForVersion(otherApp.getPackName(), otherApp.getCode()) ? 1 : 0;
                            return rank == 0 || otherRank != 0 ? -1 : 1;
                        });
                        // The feed list becomes a subList view of the first four items of the
                        // sorted list.
                        feed.setFeedItemList(feedItemList.subList(0, 4));
                    }
                    // A recommended-app feed is never also checked as a video feed.
                    continue;
                }
                if (feed.getType(SearchFeedItemType.UNKNOWN.getCode()) == SearchFeedItemType.RECOMMEND_VIDEO.getCode()) {
                    List<SearchFeedItem> feedItemList = feed.getFeedItemList();
                    // Video feeds are cut to their first four items without reordering; empty or
                    // short lists are left as they are.
                    if (!CollectionUtils.isEmpty(feedItemList) && feedItemList.size() > 4) {
                        feed.setFeedItemList(feedItemList.subList(0, 4));
                    }
                }
            }
            return root;
        }
    }

    /**
     * Sorts searched apps by install status and keeps the first four.
     */
    private static class SearchRecommendMapper implements Function<SearchRecommend, SearchRecommend> {

        private static final SearchRecommendMapper INSTANCE = new SearchRecommendMapper();

        @Override
        public SearchRecommend apply(SearchRecommend recommend) {
            for (SearchFeed feed : recommend.getSearchFeedList()) {
                String typeText = "searchFeed.getType():" + feed.getType();
                // Only SEARCH_APP feeds are changed; other feed types pass through untouched.
                if (feed.getType(SearchFeedItemType.UNKNOWN.getCode()) == SearchFeedItemType.SEARCH_APP.getCode()) {
                    String appTypeText = "searchFeed.getType()2:" + feed.getType();
                    List feedItemList = feed.getFeedItemList();
                    // Here the threshold is four or more, so a feed of exactly four is still
                    // sorted and keeps all four items.
                    if (feedItemList.size() >= 4) {
                        // Sorts by ascending ordinal of each app's status from getAppStatus, so
                        // statuses declared earlier in that enum come first. Equal statuses give 0
                        // and keep their relative order, because Collections.sort is stable.
                        Collections.sort(feedItemList, (item, otherItem) -> {
                            SearchBaseItemApp app = (SearchBaseItemApp) item;
                            SearchBaseItemApp otherApp = (SearchBaseItemApp) otherItem;
                            return AppInstallUtil.getAppStatus(app.getPackName(), app.getCode()).ordinal()
                                    - AppInstallUtil.getAppStatus(otherApp.getPackName(), otherApp.getCode()).ordinal();
                        });
                        feed.setFeedItemList(feedItemList.subList(0, 4));
                    }
                }
            }
            return recommend;
        }
    }

}
