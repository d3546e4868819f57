/*
 * Callbacks FilmTopicPresenter uses to push results to the screen: the topic lists, a no-network
 * flag, head info with a background URL, the stored collect state and the result of a collect
 * request.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leradlauncher.rom.ui.topic.model.FilmItem;
import com.dalsaria.leradlauncher.rom.ui.topic.model.TopicItem;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.List;

public interface FilmTopicView extends BaseView {
    void showTopicContent(List<FilmItem> filmList, List<TopicItem> topicItemList);

    void showNoNet(boolean is);

    void showTopicHead(FilmTopicFilmHead head, String imageUrl);

    void showCollectState(boolean isCollected);

    void onCollectResult(boolean isCollected);
}
