package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.AppDetailEvaluateDetailsComb;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailsEvaluateEntity;

import io.reactivex.Observable;

/**
 * App IDs are typed differently per call: int for the review list, String for review details, long
 * for submitting a review. praiseEvaluate takes cancel as a String, not a boolean.
 */
public interface AppDetailApi {
    /**
     * 获取应用详情
     *
     * @param packageId int
     * @param channel   String
     * @return entity
     */
    Observable<AppDetailRoot> getAppDetail(int packageId, String channel);

    /**
     * 获取当前版本评论列表
     *
     * @param appId   int
     * @param page    int
     * @param version String
     * @return g_2<Entity>
     */
    Observable<AppDetailsEvaluateEntity> getEvaluateList(int appId, int page, String version);

    /**
     * 获取当前版本单个评论详细
     *
     * @param appId      String
     * @param evaluateId String
     * @return g_2<Entity>
     */
    Observable<AppDetailEvaluateDetailsComb> getEvaluateDetails(String appId, String evaluateId);

    /**
     * 评论点赞
     *
     * @param evaluateId int
     * @param cancel     String
     * @return g_2<Entity>
     */
    Observable<Boolean> praiseEvaluate(int evaluateId, String cancel);

    /**
     * 评论-提交评论
     */
    Observable<Boolean> submitEvaluate(long appId, int grade, String remark, int applyVersionCode, String applyVersionNum);
}
