/*
 * Presenter for the proportion settings screen. loadProportions subscribes to the repository's
 * getFunctions stream and passes each FunctionRoot to showProportions on the weakly held view,
 * registering the subscription with addDisposable. The repository field is filled by member
 * injection, so it must be set before loadProportions runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.proportion;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ProportionPresenter extends BaseRecyclerAdapter implements com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract {

    WeakReference<ProportionView> viewRef;

    @Inject
    FunctionRepository repository;

    /**
     * Resolved once from string resources through ResourceUtils when the class is initialised.
     */
    private static final String PROPORTION_TITLE = ResourceUtils.getString(R.string.paly_view_proportion);
    private static final String[] PROPORTION_OPTIONS = new String[]{
            ResourceUtils.getString(R.string.paly_view_proportion_default),
            ResourceUtils.getString(R.string.paly_view_proportion_16_9),
            ResourceUtils.getString(R.string.paly_view_proportion_4_3)

    };
    public ProportionPresenter(com.dalsaria.mvparchitecture.viewer.BaseView view) {
        // The cast throws ClassCastException if the given BaseView is not a ProportionView.
        this.viewRef = new WeakReference<>(((ProportionView) view));
    }

    public void loadProportions() {
        repository
                .getFunctions()
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<FunctionRoot>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(FunctionRoot functionRoot) {
                        // The view may have been collected since the subscription started;
                        // returning here drops the result instead of calling through a null
                        // reference.
                        if (viewRef.get() == null) {
                            return;
                        }
                        viewRef.get().showProportions(functionRoot);
                    }
                });
    }
}
