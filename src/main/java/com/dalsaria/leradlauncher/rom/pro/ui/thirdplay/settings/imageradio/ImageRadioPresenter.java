/*
 * Presenter for the image radio settings screen, which holds its view weakly. loadFunctions
 * fetches a FunctionRoot from the repository for the flag value that isFlagged returns and hands
 * each result to showFunctions. updateChecked wraps a checked state in a one-item stream, runs it
 * through applyChecked and reports it to showChecked. Both streams register their subscription
 * through addDisposable, and the injected repository must be set before loadFunctions runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.imageradio;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ImageRadioPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    @Inject
    FunctionRepository repository;

    /**
     * Held weakly so the presenter does not keep the view reachable; get() returns null once the
     * view has been collected.
     */
    private WeakReference<ImageRadioView> viewRef;

    ImageRadioPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        this.viewRef = new WeakReference<>((ImageRadioView) view);
    }

    // Reflects the "always false" placeholder flag used by loadFunctions
    private boolean isFlagged() {
        // The literal array holds 0, so the comparison is false and loadFunctions requests the
        // root for flag false.
        return new int[]{0}[0] == 1;
    }

    public void updateChecked(Integer groupId, boolean checked) {

        // Example: updateChecked(3, true) emits true once, applyChecked(true) runs in doOnNext
        // before delivery, and doNext then passes true to showChecked.
        io.reactivex.Observable
                .just(checked)
                .doOnNext(it -> applyChecked(it))
                .compose(SchedulerTransformers.subscribeOnMain())
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean aBoolean) {
                        viewRef.get().showChecked(aBoolean);
                    }
                });
    }


    public void loadFunctions() {
        io.reactivex.Observable
                .just(isFlagged())
                .concatMap(tt -> repository.getFunctionRootByFlag(tt))
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<FunctionRoot>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(FunctionRoot functionRoot) {
                        viewRef.get().showFunctions(functionRoot);
                    }
                });
    }

    private void applyChecked(boolean checked
    ) {

    }

}
