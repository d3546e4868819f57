/*
 * Binds the abstract look-at-it presenter to LookAtItApi. Page fetches, action requests and play
 * reports go to the repository, and the auto-play setting is stored there too, while the
 * settings-guide flag is kept in SpUtil config. Every repository call needs the repository field,
 * which LookAtItPresenterMembersInjector sets after construction.
 */
package com.dalsaria.leradlauncher.rom.ui.lookatit;

import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.LookAtItResponse;
import com.dalsaria.leard.leradlauncher.provider.dal.prefs.SpUtil;
import com.dalsaria.leradlauncher.rom.bll.api.LookAtItApi;
import com.dalsaria.leradlauncher.rom.ui.lookatit.look.AbstractLookAtItPresenter;

import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class LookAtItPresenter extends AbstractLookAtItPresenter {

    public LookAtItPresenter(BaseView v) {
        super(v);
    }

    /**
     * Null until LookAtItPresenterMembersInjector assigns it; each overridden repository call
     * dereferences it.
     */
    LookAtItApi repository;

    @Override
    protected Observable<LookAtItResponse.DataBean> fetchPage(int page, String previousPlayJson) {
        return repository.getLookAtItData(page, previousPlayJson);
    }

    @Override
    protected Observable<BaseHttpResponse> requestAction(int scene, String operate, String txt) {
        // getLookAtItResponse receives its arguments as scene, txt, operate, so txt comes before
        // operate.
        return repository.getLookAtItResponse(scene, txt, operate);
    }

    @Override
    protected void reportPlayState(int id, long playTime, long totalTime, int state) {
        // Reports are sent and forgotten: the observer ignores both the subscription and the
        // result.
        repository.reportLookAtIt(id, playTime, totalTime, state)
                .subscribe(new SimpleObserver<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void doNext(Void s) {

                    }
                });
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        repository.setLookAtItEnabled(autoPlay);
    }

    @Override
    public boolean isAutoPlay() {
        return repository.isLookAtItEnabled();
    }

    @Override
    public boolean isSettingGuideShown() {
        // Reads true when the key has never been stored.
        return SpUtil.getConfigBoolean(SpUtil.SpKey.LOOK_AT_IT_SETTING_GUIDE_UPDATE, true);
    }

    @Override
    public void setSettingGuideShown(boolean shown) {
        SpUtil.putConfigBoolean(SpUtil.SpKey.LOOK_AT_IT_SETTING_GUIDE_UPDATE, shown);
    }
}
