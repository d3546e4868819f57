/*
 * Supplies the screensaver list to a ScreensaverView. loadScreensavers subscribes to the stored
 * list from dataRepository; when that yields nothing or fails, it falls back to a one-item default
 * list. Whatever arrives goes to showScreensavers, but only while the view is still alive. The
 * view is held through a weak reference, and the subscription's Disposable is registered with the
 * base presenter.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverStore;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ScreensaverPresenter extends BasePresenter implements FilmDetailPresenterContract {

    /**
     * Assigned by ScreensaverPresenterMembersInjector.injectRepository; the constructor does not
     * set it.
     */
    ScreensaverStore dataRepository;
    private WeakReference<ScreensaverView> viewRef;

    public ScreensaverPresenter(BaseView view) {
        // Any other BaseView type throws ClassCastException here. A null view, as from the
        // factory's get(), passes the cast and later makes doNext skip delivery.
        viewRef = new WeakReference<>((ScreensaverView) view);
        attachView(view);
    }

    private Observable<List<Screensaver>> defaultScreensavers() {
        return Observable.just(new ArrayList<Screensaver>() {
            {
                // A new Screensaver with its constructor defaults; if its image string is empty,
                // the activity shows its bundled default drawable.
                add(new Screensaver());
            }
        });
    }

    private Observable<List<Screensaver>> cachedScreensavers() {
        return Observable.create(new ObservableOnSubscribe<List<Screensaver>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Screensaver>> e) {
                // An exception here, including one caused by a null dataRepository, is routed by
                // Observable.create to onError and then to the empty fallback below.
                List<Screensaver> cached = dataRepository.getScreensavers();
                // A null or empty result emits nothing, so the stream completes empty and
                // switchIfEmpty supplies the default.
                if (cached != null && cached.size() > 0) {
                    e.onNext(cached);
                }
                e.onComplete();
            }
        }).subscribeOn(SchedulerTransformers.mainThread())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends List<Screensaver>>>() {
                    @Override
                    public ObservableSource<? extends List<Screensaver>> apply(Throwable throwable) throws Exception {
                        // Errors complete without emitting, so the default screensavers are used.
                        return Observable.<List<Screensaver>>empty();
                    }
                });


    }

    public void loadScreensavers() {

        List<Observable<List<Screensaver>>> sources = new ArrayList<>();
        // This source yields one list: the stored one when it is non-empty, otherwise the single
        // default entry.
        sources.add(cachedScreensavers().switchIfEmpty(defaultScreensavers()));

        Observable.concat(sources)
                .subscribeOn(SchedulerTransformers.mainThread())
                .observeOn(SchedulerTransformers.immediateThread())
                .subscribe(new SimpleObserver<List<Screensaver>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(List<Screensaver> films) {
                        // Skips delivery when the view has been collected or reports no context.
                        if (viewRef != null && viewRef.get() != null && viewRef.get().context() != null) {
                            viewRef.get().showScreensavers(films);
                        }
                    }

                });
    }
}
