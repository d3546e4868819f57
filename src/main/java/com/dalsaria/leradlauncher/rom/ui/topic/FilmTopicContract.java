package com.dalsaria.leradlauncher.rom.ui.topic;

import androidx.annotation.i0;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;

import java.util.List;

import mvp.lib.base.core.presenter.Presenter2;
import mvp.lib.base.core.view.BaseView;

/**
 * 影片专题页面的mvp接口
 */
public class FilmTopicContract {

    /**
     * loadTopic takes the topic id as a String; the other calls take it as an int.
     */
    public interface Presenter extends Presenter2 {
        void loadTopic(String specialId);

        void checkCollected(int topicId);

        /**
         * Both arguments may be null.
         */
        void showTopicHead(@i0 FilmTopicFilmHead head, @i0 String poster);

        void collectTopic(int topicId, boolean isAdd);
    }

    public interface View extends BaseView {

        void showTopicHead(@i0 FilmTopicFilmHead head, @i0 String poster);

        /**
         * Either list may be null; the view then keeps that section unchanged.
         */
        void showTopicLists(@i0 List<FilmTopicFilmVM> films, @i0 List<FilmTopicTopicVM> topics);

        void showNetError(boolean show);

        void setCollectedIcon(boolean isCollected);

        /**
         * isCollected is the state after the request, not the requested change.
         */
        void onCollectResult(boolean isCollected);
    }
}
