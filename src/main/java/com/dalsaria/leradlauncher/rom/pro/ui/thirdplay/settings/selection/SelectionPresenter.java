/*
 * Loads the mode selection list and saves the chosen mode through FunctionRepository, reporting
 * results to a weakly held SelectionView. loadSelection marks one row as current in doOnNext,
 * after observeOnImmediate and before the view receives the root. saveSelection calls
 * getVideoConfigMode, and when a result arrives it tells the view which position to highlight.
 * Both subscriptions are registered with addDisposable. The repository comes from
 * SelectionPresenter_MembersInjector and must be set before a load or save runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.selection;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.SelectionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.ralrerix.api.PlatFormFrameworkApi;
import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class SelectionPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    FunctionRepository service;
    WeakReference<SelectionView> view;

    public SelectionPresenter(BaseView viewer) {
        // The cast happens at construction, so the viewer must implement SelectionView or a
        // ClassCastException is thrown here.
        this.view = new WeakReference<>((SelectionView) viewer);
    }

    public void loadSelection() {
        service.getSelectionRoot().compose(SchedulerTransformers.observeOnImmediate())
                .doOnNext(selectionRoot -> applyCurrentSelection(selectionRoot))
                .subscribe(new SimpleObserver<SelectionRoot>() {
                    @Override
                    public void doNext(SelectionRoot selectionRoot) {
                        view.get().onRootLoaded(selectionRoot);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        SelectionPresenter.this.addDisposable(disposable);
                    }
                });
    }

    public void saveSelection(final Integer pid, Integer cid, String title, final int position) {
        // pid, cid and title go straight to the repository call, while position is kept only for
        // the callback.
        service.getVideoConfigMode(pid, cid, title)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        SelectionPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode emVideoConfigMode) {
                        // Only the arrival of a mode matters here: the view gets back the cid and
                        // position that were captured from the call.
                        view.get().onItemSelected(cid, position);
                    }
                });
    }


    /**
     * Turns a mode into a row index through modeToIndex, marks that row as selected and stores the
     * index on the root. The feed list must have an entry at that index, or get throws.
     */
    private void applyCurrentSelection(SelectionRoot selectionRoot) {
        int mode = 0;
        int result[] = new int[]{mode};
        int index = modeToIndex(PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode.fromCode(result[0]));
        TextOneSelection selection = (TextOneSelection) selectionRoot.getFunctionFeedList().get(index).getItem();
        selection.setSelected(true);
        selectionRoot.setCurrentSelectionPosition(index);
        String message = "index：" + index;
    }

    private int modeToIndex(PlatFormFrameworkApi.Display.Image.VideoConfig.EmVideoConfigMode mode) {
        // Mode 2 maps to row 1 and mode 3 to row 2, and every other mode maps to row 0. A null
        // mode makes the switch throw a NullPointerException.
        int index = 0;
        switch (mode) {
            case EM_VIDEO_CONFIG_MODE_2:
                index = 1;
                break;
            case EM_VIDEO_CONFIG_MODE_3:
                index = 2;
                break;
            default:
                break;
        }
        return index;
    }

}
