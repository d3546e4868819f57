/*
 * Contract the presenter uses to drive the star topic page; extending BackKeyListener and
 * View.OnClickListener lets the implementing activity also handle back keys and act as the collect
 * button's click listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.TopicFeedViewModel;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface StarTopicDetailView extends BaseView, BackKeyListener, View.OnClickListener {


    void setTopicId(Integer topicId);

    void setHeadPortraitRootVisible(boolean isHide);

    void showCollectResult(Boolean data);

    void showHeadImage(String mHeadImageUrl);

    void updateCollectState(Boolean data);

    void showTopicItems(List<TopicFeedViewModel> databaseValue);
}
