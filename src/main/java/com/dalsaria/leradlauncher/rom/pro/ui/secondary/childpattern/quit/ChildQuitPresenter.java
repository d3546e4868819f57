/*
 * Loads the child-mode exit data from ChildModeApi, wraps it in a ChildModeQuitHolder and delivers
 * it to the bound ChildQuitView. The view is held through a weak reference, so a collected view is
 * skipped rather than kept alive. modelRepository must be injected before loadQuitData runs.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.item.ChildModeQuitHolder;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class ChildQuitPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    
    ChildModeApi modelRepository;
    
    private WeakReference<ChildQuitView> viewRef;
    
    public ChildQuitPresenter(BaseView view) {
        // The given view must be a ChildQuitView, or this cast throws.
        viewRef = new WeakReference<>((ChildQuitView) view);
    }
    
    public void loadQuitData() {
        modelRepository.getChildModeQuit().map(ChildModeQuitHolder::new)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(new SimpleObserver<ChildModeQuitHolder>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is handed to the inherited addDisposable.
                        ChildQuitPresenter.this.addDisposable(d);
                    }
                    
                    @Override
                    public void doNext(ChildModeQuitHolder holder) {
                        // Delivery is skipped once the view has been garbage-collected.
                        if (viewRef.get() != null) {
                            viewRef.get().onQuitDataLoaded(holder);
                        }
                    }
                });
    }
}
