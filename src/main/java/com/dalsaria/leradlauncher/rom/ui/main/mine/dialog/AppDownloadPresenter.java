/*
 * Presenter that asks an injected AppDownloadRepository to check, prepare or start an app
 * download, then runs a caller-supplied Action once the resulting stream emits. Each of the three
 * methods subscribes with a SimpleObserver and passes its Disposable to addDisposable, so the
 * subscriptions are tracked by BasePresenter. The repository field is filled from outside after
 * construction by AppDownloadPresenterMembersInjector. It must be set before any method here is
 * called, or the first call to downloadService throws. The view is only reached through a weak
 * reference, to get a Context for the two download methods.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.dialog;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.AppDownloadRepository;
import com.dalsaria.xfunc.function.Action;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class AppDownloadPresenter extends BasePresenter
        implements FilmDetailPresenterContract {

    /**
     * Package-private so the members injector in this package can assign it; stays null until
     * injectMembers or injectService runs.
     */
    AppDownloadRepository downloadService;

    /**
     * Held weakly so the presenter does not keep the view alive; get() returns null once the view
     * has been collected.
     */
    private WeakReference<BaseView> viewRef;

    public AppDownloadPresenter(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * The Action runs from doNext, so it fires only if isDownloadable emits; an error goes to
     * SimpleObserver's default handling and the Action is skipped.
     */
    public void checkDownloadComb(AppDownloadComb downloadComb, Action action) {
        downloadService.isDownloadable(downloadComb)
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                    }

                    @Override
                    public void doNext(Boolean aBoolean) {
                        // Called for every emitted value; the Boolean itself is not inspected, so
                        // false triggers the Action as well as true.
                        action.call();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }

    public void startDownload(AppDownloadComb downloadComb, Action action) {
        // A null comb is ignored silently, with no callback.
        if (downloadComb != null) {
            // Catches exceptions thrown while building and subscribing the chain, such as one from
            // a view that has already been collected; errors emitted later by the stream reach
            // doError instead.
            try {
                downloadService.prepareAppDownload(
                        viewRef.get().context(), downloadComb)
                        .compose(SchedulerTransformers.subscribeOnIo())
                        .compose(SchedulerTransformers.observeOnImmediate())
                        .subscribe(new SimpleObserver<AppDownloadComb>() {

                            @Override
                            public void doError(ApiException error) {
                                super.doError(error);
                                String info = "onErr = " + error.toString();
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                addDisposable(disposable);
                            }

                            @Override
                            public void doNext(AppDownloadComb appDownloadComb) {
                                // The prepared comb emitted by the repository is not passed on;
                                // the Action only signals completion.
                                action.call();
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param pkn  应用下载包名
     */
    public void startDownloadByPackage(String pkn, boolean recy, Action action) {
        // Null or empty package names are skipped, so the Action never runs for them; a non-empty
        // name needs the view to still be reachable for its Context.
        if (!TextUtils.isEmpty(pkn)) {
            downloadService.downloadApp(
                    viewRef.get().context(), pkn, recy)
                    .compose(SchedulerTransformers.subscribeOnMain())
                    .compose(SchedulerTransformers.observeOnImmediate())
                    .subscribe(new SimpleObserver() {

                        @Override
                        public void doError(ApiException error) {
                            super.doError(error);
                            String info = "onErr = " + error.toString();
                        }

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        @Override
                        public void doNext(Object object) {
                            action.call();

                        }
                    });
        }
    }
}
