/*
 * Loads the function settings list from FunctionRepository, trims it and passes it to the attached
 * FunctionView. The view is held weakly. The repository is set later by
 * FunctionPresenter_MembersInjector, so loadFunctions must be called only after injection. The
 * subscription is registered with addDisposable so it can be disposed together with the
 * presenter's other work. removeTailFeed runs in the map step, before observeOnImmediate, and
 * edits the root's feed list in place.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.function;

import com.dalsaria.leard.leradlauncher.provider.player.gala.GalaPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.FunctionRepository;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class FunctionPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    FunctionRepository service;

    /**
     * Weak so that the presenter does not keep the fragment alive. get() returns null once the
     * fragment has been collected.
     */
    private WeakReference<FunctionView> view;

    public FunctionPresenter(BaseView viewer) {
        // The cast happens at construction, so the viewer passed in must implement FunctionView or
        // a ClassCastException is thrown here.
        this.view = new WeakReference<>((FunctionView) viewer);
    }


    public void loadFunctions() {
        service.getFunctionList()
                .map(this::removeTailFeed)
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<FunctionRoot>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void doNext(FunctionRoot functionRoot) {
                        // Hands over the same root object that removeTailFeed edited, so the view
                        // receives the trimmed list.
                        view.get().onFunctionsLoaded(functionRoot);
                    }
                });
    }

    // Unless the player has streams and ad data, the entry with link id 1701 is dropped
    private FunctionRoot removeTailFeed(FunctionRoot functionRoot) {
        GalaPlayerManager manager = GalaPlayerManager.getInstance();
        // Every part of this check must hold to keep the list whole: a non-null manager, a
        // non-empty stream list and an ad model with non-null content. If any one is missing, the
        // code falls through to the trimming below.
        if (manager != null && manager.getStreams() != null && manager.getStreams().size() != 0 && manager.getAdModel() != null && manager.getAdModel().content != null) {
            return functionRoot;
        }

        List<FunctionFeed> functionFeedList = functionRoot.getFunctionFeedList();
        // A null or empty feed list is returned unchanged.
        if (CollectionUtils.isEmpty(functionFeedList)) {
            return functionRoot;
        }
        // Removes only the first feed whose item has link id 1701. The break right after remove
        // ends the loop before the iterator can notice the change. For example, with feeds whose
        // link ids are 1700, 1701 and 1701, only the middle feed is removed.
        for (FunctionFeed functionFeed : functionFeedList) {
            if (1701 == functionFeed.getItem().getLinkId()) {
                functionFeedList.remove(functionFeed);
                break;
            }
        }
        return functionRoot;
    }
}
