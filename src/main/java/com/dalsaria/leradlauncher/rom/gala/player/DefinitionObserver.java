/*
 * Receives aspect-ratio change events from the event bus and forwards the chosen ratio id to the
 * view's player layer. IqiyiPlayView subscribes it in subscribeEvents and unregisters its source
 * in release. Events that arrive before a player layer is set are dropped.
 */
package com.dalsaria.leradlauncher.rom.gala.player;

import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion.event.ProportionChangedEvent;

class DefinitionObserver extends RxRequestHelper<ProportionChangedEvent>.BaseSubscriber<ProportionChangedEvent> {
    final IqiyiPlayView playView;

    DefinitionObserver(IqiyiPlayView playView, RxRequestHelper rxRequestHelper) {
        rxRequestHelper.super();
        this.playView = playView;
    }


    @Override
    public void doNext(ProportionChangedEvent proportionChangedEvent) {
        if (playView.playSession == null) return;
        // The default id is never forwarded, so choosing it leaves the ratio the layer already
        // uses in place.
        if (!proportionChangedEvent.getRationId().equals(ProportionChangedEvent.DEFAULT_ID)) {
            String message = "onNextCompat: --t.getRationId()--" + proportionChangedEvent.getRationId();
            playView.playSession.setVideoRatio(proportionChangedEvent.getRationId());
        }

    }
}
