/*
 * Saves a content item as a favorite for the current user through MediaPlayRecordApi and reports
 * the outcome to a weakly held FavoriteView. The view arrives through the constructor, while the
 * repository field is filled in later by FavoritePresenterMembersInjector, so collect works only
 * after that injection has run.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;

import java.lang.ref.WeakReference;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

public class FavoritePresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * Weak so that a pending request does not keep the view alive; each callback checks get() for
     * null before touching it.
     */
    private WeakReference<FavoriteView> view;

    MediaPlayRecordApi feedRepository;

    public FavoritePresenter(BaseView view) {
        // The passed view must implement FavoriteView, or this cast throws ClassCastException
        // during construction.
        this.view = new WeakReference<>((FavoriteView) view);
    }

    public void collect(int contentId, int type) {
        long userId = UserUtil.getUserId2();
        feedRepository.saveMediaPlayRecord(userId,contentId,type,1)
                .compose(SchedulerTransformers.subscribeOnIo())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        FavoriteView v = view.get();
                        if (v != null) {
                            v.showToast("收藏失败");
                        }
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Registers the subscription through addDisposable instead of keeping it
                        // in a local field.
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(Boolean o) {
                        FavoriteView v = view.get();
                        if (v == null) {
                            return;
                        }
                        // The view first receives the raw Boolean result, and only then is the
                        // success toast shown.
                        v.onCollectResult(o);
                        v.showToast("收藏成功");
                    }
                });
    }

}
