/*
 * Presenter for the skip-tail screen: loadFunctions subscribes to the repository's getFunctionRoot
 * stream, registers the subscription through addDisposable, and forwards each FunctionRoot to
 * showFunctions on the weakly held view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.skiptail;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class SkipTailPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    WeakReference<SkipTailView> viewRef;

    @Inject
    FunctionRepository repository;

    public SkipTailPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        // The cast throws ClassCastException when the supplied BaseView is not a SkipTailView.
        this.viewRef = new WeakReference<>(((SkipTailView) view));
    }

    public void loadFunctions() {
        // The repository is set by member injection rather than by the constructor, so this call
        // needs that injection done first.
        repository
                .getFunctionRoot()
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

}
