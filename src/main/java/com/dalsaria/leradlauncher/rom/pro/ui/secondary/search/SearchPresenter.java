/*
 * Loads the two search data sets for SearchActivity: recommendations for a fid and paged keyword
 * results. Each call maps the repository response into view models using the feedMapper and
 * filterMapper fields. It shows a loading view on subscribe, hides it through applyAction, and
 * delivers the result to the weakly held SearchView. loadSearchResult keeps its latest
 * subscription in searchSubscription and disposes the previous one first, while recommendation
 * loads are tracked only through addDisposable.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search.SearchFilterItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.SearchRepository;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.page.recommend.SearchRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchFilterVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.viewmodel.SearchRootVM;
import com.dalsaria.xfunc.function.Function;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {

    /**
     * Package-private and not set by the constructor, so it must be assigned before either load
     * method runs.
     */
    SearchRepository searchService;

    private WeakReference<SearchView> viewReference;

    private Disposable searchSubscription;

    /**
     * The cast requires the view to implement SearchView.
     */
    public SearchPresenter(BaseView view) {
        viewReference = new WeakReference<>((SearchView) view);
    }

    private boolean isViewDetached() {
        return viewReference.get() == null;
    }


    public void loadSearchFeed(String fid) {
        searchService.getSearchRecommend(fid)
                .map(SearchRecommendVM::new)
                .doOnNext(new Consumer<SearchRecommendVM>() {
                    @Override
                    public void accept(SearchRecommendVM recommendVM) throws Exception {
                        // Raw SearchFeed entries are converted into SearchFeedVM items inside the
                        // recommendation VM before the result is delivered.
                        recommendVM.convertItems(SearchFeed.class, feedMapper);
                    }
                })
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnSubscribe(disposable -> viewReference.get()
                        .showLoadingView(true,
                                com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(450),
                                com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(450),
                                viewReference.get().getContentLayout()))
                .compose(SchedulerTransformers.applyAction(
                        () -> viewReference
                                .get()
                                .hideLoading()))
                .subscribe(new SimpleObserver<SearchRecommendVM>() {

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        // Only this one error code switches the view to the empty state. Any other
                        // error gets just the base handling in super.doError.
                        if (e.getCode() == 10061874 &&
                                viewReference.get() != null) {
                            viewReference.get().setEmptyState(true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(SearchRecommendVM items) {
                        // A successful load clears the empty state before the data is handed over.
                        if (!isViewDetached()) {
                            viewReference.get().setEmptyState(false);
                            viewReference.get().onRecommendLoaded(items);
                        }
                    }
                });
    }

    public void loadSearchResult(String keyword, String fid, int page) {
        // An older request is cancelled so that a stale response for a previous keyword or page
        // cannot arrive after a newer one.
        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
        searchService.searchApps(keyword, fid, page)
                .map(SearchRootVM::new)
                .map(rootVM -> {
                    // After the titles are built, the first selected one sets the position. For
                    // example, titles [unselected, selected, selected] give position 1. If none is
                    // selected, setSelectPosition is never called.
                    rootVM.buildTitles(SearchFilterItem.class, filterMapper);
                    List<SearchFilterVM> vmList = rootVM.getTitles();
                    if (vmList != null) {
                        for (int i = 0; i < vmList.size(); i++) {
                            if (vmList.get(i).isSelected()) {
                                rootVM.setSelectPosition(i);
                                break;
                            }
                        }
                    }
                    return rootVM;
                })
                .map(rootVM -> {
                    // Feed items are built next, so that the SearchPageMapper step after this one
                    // has items to stamp with totals.
                    rootVM.buildItemVMList(SearchFeed.class, feedMapper);
                    return rootVM;
                })
                .map(SearchPageMapper.INSTANCE)
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only the first page shows the loading view.
                        if (page > 1) {
                            return;
                        }
                        viewReference.get()
                                .showLoadingView(true,
                                        com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleX(450),
                                        com.dalsaria.gonzalez.ScreenAdapter.getInstance().scaleY(450),
                                        viewReference.get().getContentLayout());
                    }
                })
                .compose(SchedulerTransformers.applyAction(
                        () -> viewReference
                                .get()
                                .hideLoading()))
                .subscribe(new SimpleObserver<SearchRootVM>() {

                    @Override
                    public void doError(ApiException e) {
                        super.doError(e);
                        if (e.getCode() == 10061874 &&
                                viewReference.get() != null) {
                            viewReference.get().setEmptyState(true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                        // Stored so that the next loadSearchResult call can dispose this request.
                        SearchPresenter.this.searchSubscription = disposable;
                    }

                    @Override
                    public void doNext(SearchRootVM rootVM) {
                        if (!isViewDetached()) {
                            viewReference.get().setEmptyState(false);
                            viewReference.get().onSearchResultLoaded(rootVM);
                        }
                    }
                });
    }


    private Function<SearchFilterItem, SearchFilterVM> filterMapper = item -> {
        SearchFilterVM vm = new SearchFilterVM(item);
        // The check flag starts equal to the server's selected flag.
        vm.setCheck(vm.isSelected());
        return vm;
    };

    private Function<SearchFeed, SearchFeedVM> feedMapper = SearchFeedVM::new;
}
