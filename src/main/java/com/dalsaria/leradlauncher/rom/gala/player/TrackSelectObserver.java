/*
 * Switches the player to the bitstream chosen on the bus. The event's id is looked up in the
 * stream map from GalaPlayerManager, and a found entry goes to switchBitStream together with a
 * toast naming the stream. If the map is not available yet, the id is kept in the view's
 * pendingTrackId instead.
 */
package com.dalsaria.leradlauncher.rom.gala.player;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leradlauncher.rom.videoplay.detail.presenter.model.BitStream;
import com.norlelor.sdk.player.BitStreamType;
import com.norlelor.sdk.player.VideoPlayer;

import java.util.Map;

class TrackSelectObserver extends RxRequestHelper<BitStream>.BaseSubscriber<BitStream> {
    final IqiyiPlayView playView;

    TrackSelectObserver(IqiyiPlayView playView, RxRequestHelper rxRequestHelper) {
        rxRequestHelper.super();
        this.playView = playView;
    }


    @Override
    public void doNext(BitStream bitStream) {
        VideoPlayer player = playView.getPlayer();

        Map map = GalaPlayerManager.getInstance().getStreams();
        if (map == null) {
            playView.pendingTrackId = bitStream.getBitStreamId();
            return;
        }
        // An id with no entry, or with a null entry, changes nothing and shows no toast.
        if (map.get(bitStream.getBitStreamId()) != null) {
            // The value is cast to BitStreamType, so the map must hold BitStreamType values.
            player.switchBitStream((BitStreamType) map.get(bitStream.getBitStreamId()));

            Log.d("fx_test change :", "Value : " + bitStream.getBitStreamId() + " key ：" + map.get(bitStream.getBitStreamId()));
            playView.showToast("正在切换" + bitStream.getBitStreamStr());
        }
    }
}
