/*
 * Loads one page of home-page content and hands it to the view. requestPaging asks the repository
 * for the page, copies the current page, total page count and item list into a MainRowPage, and
 * passes the result to HomeFragmentView.showPaging. The repository field is not set by the
 * constructor; HomeFragmentPresenterMembersInjector assigns it, and that must happen before
 * requestPaging is called. Each subscription's Disposable goes to the base adapter's
 * addDisposable. The view is held only through a weak reference.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.api.HomePageApi;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.rowpage.MainRowPage;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class HomeFragmentPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * Package-private so HomeFragmentPresenterMembersInjector, in the same package, can assign it
     * directly.
     */
    HomePageApi repository;

    /**
     * A weak reference means this presenter alone does not keep the view reachable.
     */
    private WeakReference<HomeFragmentView> viewRef;

    public HomeFragmentPresenter(BaseView view) {
        // The BaseView passed in must also be a HomeFragmentView, or this cast throws
        // ClassCastException.
        viewRef = new WeakReference<>((HomeFragmentView) view);
    }

    /**
     * All four arguments go to the repository unchanged; nothing is validated here.
     */
    public void requestPaging(int paging, int pageSize, String channelId, int sortType) {
        repository.getHomePagePaging(paging, pageSize, channelId, sortType)
                .map(homePagePaging -> {
                    // Each paging result becomes a fresh MainRowPage, so the view never receives
                    // the repository's own response object.
                    MainRowPage mainRowPage = new MainRowPage();
                    mainRowPage.setCurPage(homePagePaging.getCurPage());
                    mainRowPage.setTotalPage(homePagePaging.getTotalPage());
                    mainRowPage.setMainRowItem(homePagePaging.getItemList());
                    return mainRowPage;
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<MainRowPage>() {
                           @Override
                           public void onSubscribe(Disposable disposable) {
                               // Handing the Disposable to the base class lets it manage the
                               // subscription along with the others it holds.
                               HomeFragmentPresenter.this.addDisposable(disposable);
                           }

                           @Override
                           public void doNext(MainRowPage page) {
                               viewRef.get().showPaging(page);
                           }
                       }
                );
    }
}
