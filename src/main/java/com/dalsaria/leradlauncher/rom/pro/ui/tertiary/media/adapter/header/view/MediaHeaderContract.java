/*
 * Links the media header play view to its presenter through an empty view contract and a click
 * callback that receives a PlaybackItem.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.playback.PlaybackItem;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

class MediaHeaderContract {

    /**
     * Adds nothing to BaseView, but PlaybackPresenter casts its injected view to this type.
     */
    interface PlaybackViewContract extends BaseView {
    }


    interface PlaybackClickListener extends FilmDetailPresenterContract {
        /**
         * 下载点击
         */
        void onPlaybackClick(PlaybackItem playbackItem);
    }

}
