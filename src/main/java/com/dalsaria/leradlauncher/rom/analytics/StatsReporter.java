/*
 * Forwards launcher statistics events to the tracker held in the static field
 * ProviderApplication.statisticsTracker, through one shared instance reached by getInstance().
 * Each tracker-based method reads that field at call time. If the field is null, the method drops
 * the event without error, so events sent before the tracker is set are lost. Menu clicks go
 * instead to HadesManager as named signals chosen by a numeric menu index.
 */
package com.dalsaria.leradlauncher.rom.analytics;

import android.content.Context;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.ralrerix.hades.statistics.StatisticsTracker;

/**
 * 统计上报
 */
public class StatsReporter {

    /**
     * Lazy holder idiom: the JVM loads InstanceHolder, and so builds the instance, on the first
     * call only, and class loading guarantees that creation happens once.
     */
    public static StatsReporter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void onEvent(Context context, String eventId) {
        StatisticsTracker statisticsTracker = ProviderApplication.statisticsTracker;
        if (statisticsTracker != null) {
            // Only the event id carries data; the tracker's two remaining arguments are sent as
            // empty strings.
            statisticsTracker.trackAssetPlay(context, eventId, "", "");
        }
    }

    public void onEventWithParams(Context context, String key, String eventId, String params) {
        StatisticsTracker statisticsTracke = ProviderApplication.statisticsTracker;
        if (statisticsTracke != null) {
            // The key, event id and params are passed through unchanged and in the same order.
            statisticsTracke.trackEventWithParams(context, key, eventId, params);
        }
    }

    public void onSearchItemClick(Context context, String keyword, String type, String id) {
        StatisticsTracker statisticsTracker = ProviderApplication.statisticsTracker;
        if (statisticsTracker != null) {
            statisticsTracker.trackSearch(context, keyword, type, id);
        }
    }

    public void reportRecommend(Context context, Integer  i, Integer j, Integer  channelCode, Integer contentId) {
        String message = StatsReporter.class.getName() + "--------------统计二级列表推荐数据: " + i + " " + j + " " + channelCode + " " + contentId;
        StatisticsTracker statisticsTracker = ProviderApplication.statisticsTracker;
        if (statisticsTracker != null) {
            // String.valueOf turns each Integer into its decimal text and a null argument into the
            // text "null" rather than failing; the last tracker argument is always empty.
            statisticsTracker.trackListClick(context, String.valueOf(i), String.valueOf(j), String.valueOf(channelCode), String.valueOf(contentId), "");
        }
    }

    /**
     * Maps a menu index to a signal name, e.g. 102 sends "click_tvplay". Index 112 only builds the
     * log text and sends no signal. Any index not listed matches no case and has no effect.
     */
    public void reportMenuClick(Context context, int index) {
        String message;
        switch (index) {
            case 101: // 电影
                HadesManager.getInstance().trackSignal(context, "click_movie");
                message = StatsReporter.class.getName() + "---------------统计menu电影";
                break;
            case 102:// 电视剧
                HadesManager.getInstance().trackSignal(context, "click_tvplay");
                message = StatsReporter.class.getName() + "---------------统计menu电视剧";
                break;
            case 103:// 综艺
                HadesManager.getInstance().trackSignal(context, "click_variety");
                message = StatsReporter.class.getName() + "---------------统计menu综艺";
                break;
            case 104:// 体育
                HadesManager.getInstance().trackSignal(context, "click_sport");
                message = StatsReporter.class.getName() + "---------------统计menu体育";
                break;
            case 119:// 记录片
                HadesManager.getInstance().trackSignal(context, "click_documentary");
                message = StatsReporter.class.getName() + "---------------统计menu纪录片";
                break;
            case 112:// 健身
                message = StatsReporter.class.getName() + "---------------统计menu健身";
                break;
            case 113:// 应用
                HadesManager.getInstance().trackSignal(context, "click_appmarket");
                message = StatsReporter.class.getName() + "---------------统计menu应用";
                break;
            case 120:// 少儿
                HadesManager.getInstance().trackSignal(context, "click_child");
                message = StatsReporter.class.getName() + "---------------统计menu少儿";
                break;
        }

    }


    private static class InstanceHolder {
        static StatsReporter INSTANCE = new StatsReporter();
    }
}
