/*
 * Row view holder for a horizontal home-feed row that loads its items page by page. The
 * constructor injects the presenter through a new Dagger component, observes the hosting lifecycle
 * and subscribes RowFeedSubscriber to SearchHistoryItem events on the EventBus. bindRow stores the
 * row model and adapter. Selecting an item near the end of the row asks the presenter for the next
 * page, and showPaging replaces or extends the row's items when a page is applied. The loading,
 * dialog and toast calls of the view contracts are forwarded to a BaseBackgroundLayout, and
 * onDestroy drops the event subscription.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ListRowPresenter;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.HomeFeedItem;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.di.ref.WeakRefHolder;
import com.dalsaria.leradlauncher.rom.di.component.ActivityInjector;
import com.dalsaria.leradlauncher.rom.di.component.DaggerRomComponent;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseBackgroundLayout;
import com.dalsaria.leradlauncher.rom.search.model.SearchHistoryItem;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.rowpage.MainRowPage;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomeFragmentPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.home.HomeFragmentView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.viewmodel.HomeFeedVM;
import com.dalsaria.palaemon.leanback.HorizontalGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.function.Function;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.ArrayList;
import java.util.List;

public class BaseListRowViewHolder extends ListRowPresenter.ListRowViewHolder
    implements BaseView, HomeFragmentView, DefaultLifecycleObserver {
  private final HorizontalGridView rowGrid;
  private final Function<HomeFeedItem, HomeFeedItemVM> itemMapper;
  /**
   * Package-private: BaseListRowViewHolderInjector writes it, and RowFeedSubscriber and the paging
   * listener read it.
   */
  HomeFragmentPresenter presenter;
  /**
   * Set by bindRow. showPaging stores the last applied page number in its viewType and the total
   * page count in its spanCount, and the selection listener reads both back to decide when to
   * page.
   */
  HomeFeedVM rowData;
  /**
   * Set by bindRow. showPaging edits its item list directly, and RowFeedSubscriber removes items
   * from it by index.
   */
  ArrayObjectAdapter rowAdapter;
  /**
   * Kept so that onDestroy can unregister this same subscription from the EventBus.
   */
  private final RxRequestHelper<SearchHistoryItem> feedSubscription;
  private BaseBackgroundLayout loadingView;

  public BaseListRowViewHolder(View view, HorizontalGridView gridView, ListRowPresenter p, Function<HomeFeedItem, HomeFeedItemVM> itemMapper) {
    super(view, gridView, p);
    // Builds a separate component for each holder and injects presenter into it; see
    // buildComponent.
    buildComponent().inject(this);

    // Only a context that is a LifecycleOwner registers this holder, so onDestroy, and the
    // unregister inside it, runs only in that case.
    if (view.getContext() instanceof LifecycleOwner) {
      ((LifecycleOwner) view.getContext()).getLifecycle().addObserver(this);
    }

    this.itemMapper = itemMapper;
    this.rowGrid = gridView;
    loadingView = new BaseBackgroundLayout(view.getContext());

    // The subscriber forwards each event to this holder's adapter, row data and presenter.
    feedSubscription = EventBus.getInstance().register(SearchHistoryItem.class);
    feedSubscription.observeOn(SchedulerTransformers.mainThread())
        .observeOn(SchedulerTransformers.immediateThread())
        .subscribe(new RowFeedSubscriber(this, feedSubscription));

    // load the next page when the selection comes close to the end of the row
    gridView.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
      @Override
      public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
        // Selections made before injection or before bindRow has supplied a row are ignored.
        if (presenter != null && rowData != null) {
          List<HomeFeedItemVM> items = rowData.getConvertedItems();
          if (items == null) return;

          // This fires only when the fourth item from the end is selected exactly and more pages
          // remain. For example, with 20 items, current page (viewType) 2 and total pages
          // (spanCount) 5, selecting position 16 requests page 3. A selection that jumps past that
          // position does not trigger paging.
          if (position == items.size() - 4 &&
              rowData.getViewType() < rowData.getSpanCount()) {
            int rid = rowData.getFeed().getId();
            int page = rowData.getViewType() + 1;
            // Requests with a null keyword and last argument 2, while RowFeedSubscriber passes 1
            // or 2 there.
            presenter.requestPaging(rid, page, null, 2);
          }
        }
      }
    });
  }

  /**
   * Must run before paging or events arrive. The casts expect a HomeFeedVM item and an
   * ArrayObjectAdapter and throw ClassCastException for anything else.
   */
  @Override public void bindRow(ObjectAdapter adapter, Object item) {
    super.bindRow(adapter, item);
    rowData = (HomeFeedVM) item;
    rowAdapter = (ArrayObjectAdapter) adapter;
  }

  @Override public void unbindRow() {
    super.unbindRow();

  }

  @Override
  public void showDefaultLoading(boolean isFocus) {
    loadingView.showDefaultLoading(isFocus);
  }

  /**
   * Combines the application's dependency graph with a WeakRefHolder wrapping this holder as the
   * app module. The constructor calls it once.
   */
  public ActivityInjector buildComponent() {
    DaggerRomComponent.Builder builder = DaggerRomComponent.builder();
    builder.setDependencies(RalrerixApplication.instance.dependencyGraph);
    builder.setAppModule(new WeakRefHolder(this));
    return builder.build();
  }

  @Override
  public void dismissLoading() {
    loadingView.dismissLoading();
  }

  @Override
  public void showLoadingView(boolean emptyShow, int emptyType, int categoryId, FrameLayout mainContainer) {
    loadingView.showLoadingView(emptyShow, emptyType, categoryId, mainContainer);
  }

  @Override
  public void showLoadingWithTopMargin(boolean retryShow, int retryType) {
    loadingView.showLoadingWithTopMargin(retryShow, retryType);
  }

  /**
   * Applies one page: it records the current and total page numbers and maps the raw items to view
   * models. Page 1 then replaces the row's contents, and any later page is appended.
   */
  @Override
  public void showPaging(MainRowPage page) {
    RecyclerView.Adapter rowGridAdapter = rowGrid.getAdapter();
    // Without a grid adapter the page is dropped before any state changes.
    if (rowGridAdapter == null) return;

    List<HomeFeedItem> rawDataList = page.getMainRowItem();
    // These two values drive the paging check in the selection listener.
    rowData.setViewType(page.getCurPage());
    rowData.setSpanCount(page.getTotalPage());

    List<Object> rows = rowAdapter.getItems();
    // Page 1 counts as a reload, so both the converted-item list and the adapter list are emptied
    // together to keep them in step.
    if (page.getCurPage() == 1) {
      rowData.clearConvertedItems();
      rows.clear();
    }

    if (rawDataList != null) {
      // Start offset for the change notifications. For example, 20 existing items plus 10 new ones
      // notify the range starting at 20 with count 10.
      int pos1 = rows.size();
      List<HomeFeedItemVM> itemsVM = new ArrayList<>();
      for (HomeFeedItem homeFeedItem : rawDataList) {
        itemsVM.add(itemMapper.apply(homeFeedItem));
      }

      for (HomeFeedItemVM itemVM : itemsVM) {
        HomeFeedItem item = (HomeFeedItem) itemVM.getModel();
        // sType is a boxed value, so null is ruled out before the comparison unboxes it. Items
        // with sType 2 get this row's feed id as their rid.
        if (item.getsType() != null && item.getsType() == 2) {
          itemVM.setRid(rowData.getFeed().getId());
        }
      }

      // Both lists receive the same view models in the same order, keeping their indexes aligned.
      // RowFeedSubscriber relies on this when it removes from both by one index.
      rowData.getConvertedItems().addAll(itemsVM);
      rows.addAll(itemsVM);

      // A full reload refreshes everything and moves the selection back to the first item. An
      // appended page notifies only the new range.
      if (page.getCurPage() == 1) {
        rowGridAdapter.notifyDataSetChanged();
        rowGrid.setSelectedPosition(0);
      } else {
        rowGridAdapter.notifyItemRangeInserted(pos1, itemsVM.size());
        rowGridAdapter.notifyItemRangeChanged(pos1, itemsVM.size());
      }
    }
  }

  @Override
  public void cancelLoadingDialog() {
    if (null != loadingView) {
      loadingView.cancelLoadingDialog();
    }
  }

  /**
   * Returns null when there is no loading view; otherwise the context comes from the loading view.
   */
  @Override
  public Context context() {
    if (null == loadingView) {
      return null;
    }
    return loadingView.context();
  }

  /**
   * Runs when the host lifecycle is destroyed. It releases the loading view and unregisters the
   * subscription made in the constructor.
   */
  @Override
  public void onDestroy(LifecycleOwner owner) {
    if (null != loadingView) {
      loadingView.onViewerDestroy();
    }

    EventBus.getInstance().unregister(SearchHistoryItem.class, feedSubscription);
  }

  @Override
  public void showLoadingDialog(String content) {
    if (null != loadingView) {
      loadingView.showLoadingDialog(content);
    }
  }

  @Override
  public void showToast(String toast) {
    if (null != loadingView) {
      loadingView.showToast(toast);
    }
  }

  @Override
  public void removeLoadingView() {
    loadingView.removeLoadingView();
  }

  @Override
  public void showLoadingAt(boolean displayShow, int failType, int categoryId) {
    loadingView.showLoadingAt(displayShow, failType, categoryId);
  }

  /**
   * Hands the presenter to the loading view and returns that layout, not this holder, as the
   * attached view.
   */
  @Override
  public BaseView attachPresenter(FilmDetailPresenterContract presenter) {
    if (null == loadingView) {
      return null;
    }
    loadingView.attachPresenter(presenter);
    return loadingView;
  }


  /**
   * These lifecycle overrides only call the default no-op implementations.
   */
  @Override
  public void onCreate(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onCreate(owner);
  }

  @Override
  public void onPause(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onPause(owner);
  }

  @Override
  public void onResume(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onResume(owner);
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStart(owner);
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    DefaultLifecycleObserver.super.onStop(owner);
  }


}
