/*
 * Wraps one AppTopicRecommend so that the click listener receives the app's model, from which the
 * jump config and icon are read.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.adapter.model;

import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicRecommend;

public class RecommendViewModel extends ValueHolder<AppTopicRecommend> {

    public RecommendViewModel(AppTopicRecommend appTopicRecommend) {
        super(appTopicRecommend);
    }
}
