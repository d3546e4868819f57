/*
 * Serves app-detail data: the detail and review-summary requests, review submission, comment-topic
 * loading, and local impression counting. Network methods build a request through the injected
 * RequestFactory, pass through the IO transformer, and map the response to its payload.
 * praiseEvaluate works on the impression DAO instead. Every method reads one of the three
 * dependency fields, so the constructor's injection must complete before any of them runs.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ImpressionApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateDetails;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app.AppDetailResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.tertiary.app.AppDetailScoreResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.util.Md5Util;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.comment.cyan.topic.CommentRepository;
import com.dalsaria.leard.leradlauncher.provider.data.local.db.dao.ImpressionAppDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leard.leradlauncher.provider.apiurl.ApiUrls;
import com.dalsaria.leard.leradlauncher.provider.apiurl.UrlHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.bll.application.AppInfo2;
import com.dalsaria.leradlauncher.rom.bll.api.AppDetailApi;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.collection.search.Finders;
import com.sohu.cyan.android.sdk.entity.Comment;
import com.sohu.cyan.android.sdk.http.response.TopicLoadResp;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description : 应用详情 -api
 */
public class AppDetailRepositoryImpl extends BizResponseTransformers implements AppDetailApi {

    /**
     * Stored impression counters per app. increaseImpressionCounts is the only code here that
     * reads or writes it. Package-private so the injector in this package can assign it.
     */
    ImpressionAppDao impressionDao;
    RequestFactory apiClient;
    /**
     * Loads comment topics for getEvaluateDetails.
     */
    CommentRepository commentApi;

    /**
     * Fills the three fields through the user-scope component; without it every method would hit a
     * null field.
     */
    public AppDetailRepositoryImpl() {
        getUserScopeComponent().inject(this);
    }

    /**
     * Emits one Boolean from increaseImpressionCounts; the emitted string only triggers the map
     * and its value is ignored. The DAO work runs on whatever scheduler observeOnMain selects,
     * because the map comes after that transformer.
     */
    @Override
    public Observable<Boolean> praiseEvaluate(final int appId, final String tagids) {
        return Observable.just("requestSaveLocalScoreEvaluate")
                .compose(SchedulerTransformers.observeOnMain())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String args) {
                        return increaseImpressionCounts(appId, tagids);
                    }
                });
    }

    /**
     * Adds one to both counters of each stored impression whose id appears in tagids, saving each
     * changed row. Example: tagids "3,7" with only impression 3 stored raises both of its counters
     * by one, skips 7, and returns true. Returns false when tagids is empty or the lookup or split
     * throws. A failed save for one row is swallowed, so later ids are still processed and true is
     * still returned.
     */
    private boolean increaseImpressionCounts(int appId, String tagids) {
        try {
            if (StringUtil.isEmpty(tagids)) {
                return false;
            }
            String[] tagidsArray = tagids.split(",");
            List<ImpressionApp> impressionList = impressionDao.getImpressionsByAppId(appId);
            for (final String _tagid : tagidsArray) {
                // Each split piece is compared with the stored impression id rendered as text;
                // null means the app has no row for that id.
                ImpressionApp impressionApp = Finders.find(_tagid, impressionList,
                        (param, item) -> StringUtil.isEqual(param, String.valueOf(item.getImpressionId())));
                if (impressionApp == null) {
                    continue;
                }
                // A duplicate id such as "3,3" finds the same row twice and increments it twice.
                impressionApp.setParticipationCount(impressionApp.getParticipationCount() + 1);
                impressionApp.setImpressionCount(impressionApp.getImpressionCount() + 1);
                try {
                    impressionDao.insertOrUpdate(impressionApp);
                } catch (Exception e) {
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Posts a review to the review endpoint with status add. tagId is sent as appid and appId as
     * version. Success means an info status of exactly 1. No checkOnly step runs here, and a
     * response without info makes the map throw, which reaches the subscriber as an error.
     */
    @Override
    public Observable<Boolean> submitEvaluate(long tagId, int appId, String impressionIds, int score, String appPackageName) {
        // The device id is sent as devid and also feeds mddkey, the MD5 of the device id followed
        // by a fixed suffix.
        String deviceId = AppInfo2.getInstance().getDeviceId();
        return apiClient
                .createRequest(UrlHelper.withHost(ApiUrls.AppUrls.appReviewPath))
                .post()
                .addParameter("score", score)
                .addParameter("appid", tagId)
                .addParameter("tagid", impressionIds)
                .addParameter("version", appId)
                .addParameter("status", "add")
                .addParameter("mddkey", Md5Util.md5(deviceId + "YOUR_MDD_KEY_SALT"))
                .addParameter("devid", deviceId)
                .addParameter("packname", appPackageName)
                .addParameter("uid", UserUtil.getUserId2())
                .observable(AppDetailScoreResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .map(new Function<AppDetailScoreResponse, Boolean>() {
                    @Override
                    public Boolean apply(AppDetailScoreResponse appDetailScoreResponse) {
                        return appDetailScoreResponse.getInfo().getStatus() == 1;
                    }
                });
    }

    /**
     * Queries the same endpoint with status search for the review summary, with score fixed at 0
     * and tagid at "1". Here appId is sent as appid and tagId as version. checkOnly runs on the
     * raw response before its info is extracted.
     */
    @Override
    public Observable<AppDetailsEvaluateEntity> getEvaluateList(int appId, int tagId, String appPackageName) {
        String deviceId = AppInfo2.getInstance().getDeviceId();
        return apiClient
                .createRequest(UrlHelper.withHost(ApiUrls.AppUrls.appReviewPath))
                .post()
                .addParameter("score", 0)
                .addParameter("tagid", "1")
                .addParameter("appid", appId)
                .addParameter("version", tagId)
                .addParameter("status", "search")
                .addParameter("mddkey", Md5Util.md5(deviceId + "YOUR_MDD_KEY_SALT"))
                .addParameter("devid", deviceId)
                .addParameter("packname", appPackageName)
                .addParameter("uid", UserUtil.getUserId2())
                .observable(AppDetailScoreResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<AppDetailScoreResponse>checkOnly())
                .map(new Function<AppDetailScoreResponse, AppDetailsEvaluateEntity>() {
                    @Override
                    public AppDetailsEvaluateEntity apply(AppDetailScoreResponse appDetailScoreResponse) {
                        return appDetailScoreResponse.getInfo();
                    }
                });
    }

    /**
     * Maps the app's comment topic to a comb that holds the topic id, the comment total and up to
     * ten formatted comments.
     */
    @Override
    public Observable<AppDetailEvaluateDetailsComb> getEvaluateDetails(String appId, String packageName) {
        return commentApi.loadTopic(appId, packageName)
                .compose(SchedulerTransformers.observeOnIo())
                .map(new Function<TopicLoadResp, AppDetailEvaluateDetailsComb>() {
                    @Override
                    public AppDetailEvaluateDetailsComb apply(final TopicLoadResp topicLoadResp) {
                        AppDetailEvaluateDetailsComb appDetailEvaluateDetailsComb = new AppDetailEvaluateDetailsComb();
                        appDetailEvaluateDetailsComb.setTopicId(topicLoadResp.topic_id);
                        appDetailEvaluateDetailsComb.setCommentNum(topicLoadResp.cmt_sum);
                        // With no comments the comb holds only the topic id and total, and its
                        // evaluate list is left unset rather than empty.
                        if (CollectionUtils.isEmpty(topicLoadResp.comments)) {
                            return appDetailEvaluateDetailsComb;
                        }
                        final List<AppDetailEvaluateDetails> list = new ArrayList<>();
                        // Keeps the first ten comments, so 25 returned become 10. The copy
                        // replaces the response's own list, while cmt_sum still reports the full
                        // total.
                        if (topicLoadResp.comments.size() > 10) {
                            topicLoadResp.comments = new ArrayList<>(topicLoadResp.comments.subList(0, 10));
                        }
                        // Created on each emission, so no formatter is shared between calls. It
                        // uses the default locale and time zone.
                        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                        CollectionUtils.forEach(topicLoadResp.comments, (Comment comment) -> {
                            AppDetailEvaluateDetails appDetailEvaluateDetails = new AppDetailEvaluateDetails();
                            appDetailEvaluateDetails.setEvaluateContent(comment.content);
                            appDetailEvaluateDetails.setEvaluateDate(simpleDateFormat.format(new Date(comment.create_time)));
                            // Passport fields are read without a check, so a comment without a
                            // passport makes the map throw.
                            appDetailEvaluateDetails.setUserImg(comment.passport.img_url);
                            appDetailEvaluateDetails.setUsername(comment.passport.nickname);
                            list.add(appDetailEvaluateDetails);
                        });
                        appDetailEvaluateDetailsComb.setAppEvaluates(list);
                        return appDetailEvaluateDetailsComb;
                    }
                });
    }


    /**
     * GET carrying only appid; checkOnly runs before the root is extracted.
     */
    @Override
    public Observable<AppDetailRoot> getAppDetail(int appId, String deviceId) {
        return apiClient
                .createRequest(UrlHelper.withHost(ApiUrls.AppUrls.appDetailPath))
                .get()
                .addParameter("appid", appId)
                .observable(AppDetailResponse.class)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(BizResponseTransformers.<AppDetailResponse>checkOnly())
                .map(new Function<AppDetailResponse, AppDetailRoot>() {
                    @Override
                    public AppDetailRoot apply(AppDetailResponse appDetailResponse) {
                        return appDetailResponse.getRoot();
                    }
                });
    }


}
