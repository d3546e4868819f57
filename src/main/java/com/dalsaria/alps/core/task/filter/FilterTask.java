/*
 * Holds the set of event type names that should not be collected, built from a comma-separated
 * configuration string of numeric codes. generateFilterList replaces the list by mapping each code
 * to one or more event names through addFilterMode. isFilter then answers whether a given event
 * type is in the current list.
 */
package com.dalsaria.alps.core.task.filter;

import com.dalsaria.alps.core.task.base.AbstractBaseTask;
import com.dalsaria.alps.util.LogUtils;
import com.dalsaria.alps.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤不需要采集的页面数据
 */

public class FilterTask extends AbstractBaseTask {


    /**
     * Event type names to skip. A code repeated in the configuration adds its names twice, which
     * does not change the result of isFilter.
     */
    private List<String> filterList;


    public FilterTask() {
        init();
    }


    /**
     * 通过配置转化为具体需要过滤的页面
     * @param c c
     */
    private void addFilterMode(String c) {
        // Codes must match exactly, so " 2" with a space or any unknown code adds nothing.
        switch (c) {
            //首页
            case "1":
                filterList.add("home_top");
                filterList.add("home_re");
                filterList.add("home_nav");
                filterList.add("home_myapp");
                filterList.add("home_msg");
                break;
            //二级页面
            case "2":
                filterList.add("sec_nav");
                filterList.add("sec_content");
                break;
            //详情页
            case "3":
                filterList.add("detail_app_evaluate");
                filterList.add("detail_app_entire");
                break;
            //下载安装
            case "4":
                filterList.add("downloadInstall");
                break;
            //音视频宣传页
            case "5":
                filterList.add("detail_media_enter");
                filterList.add("detail_media_top");
                filterList.add("detail_media_body");
                break;
            //播放界面
            case "6":
                filterList.add("detail_media_play");
                break;
            //CPU信息
            case "7":
                filterList.add("device_status");
                break;
            // 影片状态
            case "8":
                filterList.add("content_status");
                break;
            default:
                break;
        }
    }

    /**
     * 构造
     */
    private void init() {
        filterList = new ArrayList<>();

    }

    /**
     * 通过後台配置产生过滤器
     * @param filterStr str
     */
    public void generateFilterList(String filterStr) {
        // Null or empty input keeps the previous list unchanged.
        if (TextUtil.isEmpty(filterStr)) {
            return;
        }
        // For example, "1,4" yields five home names plus "downloadInstall".
        String[] fillters = filterStr.split(",");
        // A string made only of commas, such as ",", splits to an empty array, so the old list is
        // kept.
        if (fillters.length <= 0) {
            return;
        }
        // Clearing first makes each configuration replace the previous one rather than merge with
        // it.
        filterList.clear();
        for (String s : fillters) {
            addFilterMode(s);
        }
        if (LogUtils.DEBUG) {
            LogUtils.d("yl", FilterTask.class.getSimpleName() + "--------------generateFilterList " + filterList);
        }
    }

    /**
     * 判断数据是否需要被过滤
     * @param evenType type
     * @return boolean
     */
    public boolean isFilter(String evenType) {
        // Matching is exact and case-sensitive.
        return filterList.contains(evenType);
    }


}
