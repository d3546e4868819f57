/*
 * Builds statistics events as string maps, keyed by a "method" name plus event fields. It sends
 * them to HadesManager as type 3 events aimed at the index/statistics URL built by ApiUrls. Each
 * trackXxx helper fills a fresh HashMap and calls track, which drops a null map. track then calls
 * trackWithCallback, which drops a map that lacks a method. No result callback is passed along
 * that path.
 */
package com.dalsaria.ralrerix.hades.statistics;

import android.content.Context;

import com.dalsaria.ralrerix.hades.url.ApiUrls;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.ralrerix.hades.dispatch.ResultCallback;
import com.dalsaria.ralrerix.hades.handler.BaseTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 埋点统计辅助类
 */

public class StatisticsTracker extends BaseTracker {

    @Override
    public void send() {
        // Injects this tracker's members through the shared request injector whenever dispatch
        // runs.
        getManager().injectMembers(this);
    }

    public void track(final Context context, Map<String, String> params) {
        if (params == null) {
            return;
        }
        trackWithCallback(context, params, null);
    }

    /**
     * Unlike track, this method does not check params for null, so direct callers must pass a map.
     */
    public void trackWithCallback(final Context context, Map<String, String> params, ResultCallback callback) {
        String method = params.get("method");
        // A missing or null method drops the event silently, and the callback is never invoked.
        if (method == null) {
            return;
        }
        String url = ApiUrls.buildUrl("index/statistics");
        HadesManager.getInstance().trackWithParams(context, params, url, callback);
    }

    /**
     * 下载仓库中应用
     */
    public void trackAppDownload(final Context context, String aid, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "detail_app_download");
        // Null arguments are stored as null values, since HashMap permits them, and the event is
        // still sent.
        params.put("aid", aid);
        params.put("type", type);
        track(context, params);
    }

    /**
     * 展示仓库中应用
     */
    public void trackAppShow(final Context context, String aid) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "detail_app_show");
        params.put("aid", aid);
        track(context, params);
    }

    /**
     * 仓库中资源播放
     */
    public void trackAssetPlay(final Context context, String aid, String epId, String playTime) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "detail_asset_play");
        params.put("aid", aid);
        params.put("ep_id", epId);
        // The play time is sent as the caller's string, with no format check.
        params.put("play_time", playTime);
        track(context, params);
    }


    /**
     * 榜单点击
     */
    public void trackListClick(final Context context, String aid, String rid, String bid, String vodid, String position) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "list_click");
        params.put("aid", aid);
        params.put("rid", rid);
        params.put("bid", bid);
        params.put("vodid", vodid);
        params.put("position", position);
        track(context, params);
    }


    /**
     * 消息推送点击
     */
    public void trackMsgClick(final Context context, String aid) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "msg_click");
        params.put("aid", aid);
        track(context, params);
    }

    /**
     * 消息推送展示
     */
    public void trackMsgShow(final Context context, String aid) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "msg_show");
        params.put("aid", aid);
        track(context, params);
    }

    /**
     * 自定义事件
     */
    public void trackEventWithParams(final Context context, String key, String eventId, String value) {
        Map<String, String> params = new HashMap<>();
        // A null eventId leaves the method null, so trackWithCallback drops the event.
        params.put("method", eventId);
        // If key is "method", this line overwrites eventId, so value becomes the method name.
        params.put(key, value);
        track(context, params);
    }

    /**
     * 搜索关键字
     */
    public void trackSearch(final Context context, String key, String rtype, String aid) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "search_key");
        params.put("key", key);
        params.put("rtype", rtype);
        params.put("aid", aid);
        track(context, params);
    }
}
