/*
 * Sends the dialog's two delete requests to injected APIs and delivers each Boolean result back to
 * the dialog. The dialog is held only through a weak reference, so a result that arrives after the
 * dialog is gone is dropped. Both API fields are package-visible and are set by the members
 * injector, which must run before deleteTopic or deleteAll. Each subscription's disposable is
 * handed to addDisposable so the base presenter can dispose it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.UserCenterApi;
import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.lang.ref.WeakReference;

public class FavoritePresenter extends BasePresenter implements FilmDetailPresenterContract {
    private WeakReference<FavoriteMenuDialog> viewRef;

    public FavoritePresenter(BaseView view) {
        // The view is cast to FavoriteMenuDialog, so passing any other BaseView throws
        // ClassCastException.
        viewRef = new WeakReference<>((FavoriteMenuDialog) view);
    }

    MediaPlayRecordApi topicCase;
    UserCenterApi allCase;

    /**
     * Arguments reach the API in a different order, as userId, category, id, type; for the
     * dialog's call that is userId, 2, item id, 0.
     */
    public void deleteTopic(int id, int type, int category) {
        long userId = UserUtil.getUserId2();
        topicCase.saveMediaPlayRecord(userId, category, id, type)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        FavoritePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean aBoolean) {
                        // A null check here skips delivery once the dialog has been collected.
                        if (viewRef.get() != null) {
                            viewRef.get().onSingleResult(aBoolean);
                        }
                    }
                });
    }

    /**
     * The current user id and the given type go to the user-center API, and the Boolean result
     * goes to onAllResult.
     */
    public void deleteAll(int type) {
        long userId = UserUtil.getUserId2();
        allCase.checkVipEligibility(userId, type)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        FavoritePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean aBoolean) {
                        if (viewRef.get() != null) {
                            viewRef.get().onAllResult(aBoolean);
                        }
                    }
                });
    }


}
