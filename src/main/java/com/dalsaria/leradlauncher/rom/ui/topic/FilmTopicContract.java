/*
 * Declares the MVP pair for the film topic screen. The presenter loads a topic by its special id,
 * checks and changes its collected state, and receives head data. The view renders the head, the
 * film and topic lists, the network-error state and the collect icon.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import androidx.annotation.Nullable;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;

import java.util.List;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

/**
 * 影片专题页面的mvp接口
 */
public class FilmTopicContract {

    public interface Presenter extends FilmDetailPresenterContract {
        void loadTopic(String specialId);

        /**
         * The topic id is an int here, while loadTopic takes a String id.
         */
        void checkCollected(int topicId);

        /**
         * Takes the same arguments as View.showTopicHead, and both may be null.
         */
        void showTopicHead(@Nullable FilmTopicFilmHead head, @Nullable String poster);

        void collectTopic(int topicId, boolean isAdd);
    }

    public interface View extends BaseView {

        void showTopicHead(@Nullable FilmTopicFilmHead head, @Nullable String poster);

        /**
         * Either list may be null, so implementations must handle a missing films or topics list.
         */
        void showTopicLists(@Nullable List<FilmTopicFilmVM> films, @Nullable List<FilmTopicTopicVM> topics);

        void showNetError(boolean show);

        void setCollectedIcon(boolean isCollected);

        void onCollectResult(boolean isCollected);
    }
}
