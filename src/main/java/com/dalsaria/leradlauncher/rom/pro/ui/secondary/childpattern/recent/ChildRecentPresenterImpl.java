/*
 * Loads one page of user-center film data for the child recent screen and routes the result to the
 * activity. A single reactive chain does the work. A film-line feed is turned into item
 * view-models and shown directly from inside a filter, while an empty-type feed continues down the
 * chain to become an empty-state model. A loading flag drops overlapping requests, and the
 * activity is reached through a weak reference.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent;

import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import android.annotation.SuppressLint;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterEmptyItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserSession;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.datasource.UserCenterDataSource;
import com.dalsaria.leradlauncher.rom.pro.ui.base.holder.ItemBaseHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmEmptyVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.viewer.BaseView;

public class ChildRecentPresenterImpl extends ItemBaseHolder
    implements ChildRecentContract.ChildRecentPresenter {
  /**
   * Set after construction by a member injector; it is null until then, so a fetch before
   * injection fails.
   */
  @Inject UserCenterDataSource filmRepository;
  /**
   * Held weakly so the presenter does not keep the activity alive; each use calls get() again.
   */
  private final WeakReference<ChildRecentActivity> activityRef;
  /**
   * Raised when a request starts and cleared only in the completion and error callbacks.
   */
  private boolean isLoading;

  @Inject
  public ChildRecentPresenterImpl(BaseView baseView) {
    // The view must be a ChildRecentActivity, otherwise this cast throws ClassCastException.
    activityRef = new WeakReference<>((ChildRecentActivity)baseView);
  }


  @SuppressLint("CheckResult")
  private void fetchFilmPage(int page, int pageSize) {
    // A second call while a request is in flight is dropped, not queued.
    if (isLoading) {
      return;
    }
    final long userId = UserSession.getUserId();

    activityRef.get().setViewerEnabled(true);
    // The flag is raised before subscribing, so any further call during the chain returns at the
    // guard above.
    isLoading = true;
    ChildRecentPresenterImpl self = this;
    // Roots with no feed entries are discarded by the first filter, so later steps can read entry
    // 0 without an index error.
    filmRepository
            .getUserCenterFavorites(userId, page, pageSize)
            .filter(root -> !CollectionUtils.isEmpty(root.getFilmFeedList()))

            .filter(
                    new Predicate<UserCenterFilmRoot>() {
                      // Holds the mapped items between the film-line branch and the return value;
                      // it stays null when the first feed is not a film line.
                      List<FilmItemVM> items;

                      @Override
                      public boolean test(UserCenterFilmRoot root) throws Exception {
                        FilmFeedVM filmFeedVM = new FilmFeedVM(root.getFilmFeedList().get(0));
                        // getType takes the UNKNOWN code as its fallback; only a film-line feed is
                        // rendered in this branch.
                        if (filmFeedVM.getModel().getType(UserCenterItemType.UNKNOWN.getCode())
                                == UserCenterItemType.FiLM_LINE.getCode()) {
                          // Each film entry is wrapped in an item model tagged with the recent
                          // view type.
                          items = (filmFeedVM.getItemList(UserCenterFilmItem.class, uc -> {
                            FilmItemVM itemVM = new FilmItemVM(uc);
                            itemVM.setViewType(UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT);
                            return itemVM;
                          }));
                          // The list is posted to the UI thread together with the page number and
                          // total page count read from the root.
                          activityRef
                                  .get()
                                  .runOnUiThread(
                                          () -> {
                                            activityRef.get().hideLoading();

                                            activityRef
                                                    .get()
                                                    .showFilmList(items, root.getPage(), root.getPageNum());
                                          });
                        }
                        // Returning false for a rendered film line ends that root here; only roots
                        // without film items go on toward the empty-state branch.
                        return items == null;
                      }
                    })
            .map(root -> new FilmFeedVM(root.getFilmFeedList().get(0)))
            .filter(
                    filmFeedVM ->
                            filmFeedVM.getModel().getType(UserCenterItemType.UNKNOWN.getCode())
                                    == UserCenterItemType.EMPTY.getCode())
            .filter(filmFeedVM -> self.toEmptyVm(filmFeedVM) != null)
            .map(
                    filmFeedVM -> {
                      // toEmptyVm runs twice per feed, once in the filter above and once here, and
                      // each call builds a new list from the same feed.
                      return self.toEmptyVm(filmFeedVM);
                    })
            .filter(
                    new Predicate<FilmEmptyVM>() {
                      @Override
                      public boolean test(FilmEmptyVM filmEmptyVM) throws Exception {
                        return filmEmptyVM != null;
                      }
                    })
            .map(RecentViewTypeMapper.INSTANCE)
            .compose(SchedulerTransformers.applySchedulers())
            .compose(SchedulerTransformers.withFinally(() -> activityRef.get().hideLoading()))
            .subscribe(
                    new SimpleObserver<FilmEmptyVM>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                        ChildRecentPresenterImpl.this.addDisposable(d);
                      }

                      @Override
                      public void doNext(FilmEmptyVM filmEmptyVM) {
                        // Reached only for an empty-type feed; a film-line feed never arrives
                        // here.
                        activityRef.get().showEmpty(filmEmptyVM);
                      }

                      @Override
                      public void doComplete() {
                        super.doComplete();
                        // Clearing the flag after completion lets the next loadFilmPage call pass
                        // the guard.
                        isLoading = false;
                      }

                      @Override
                      public void doError(ApiException e) {
                        super.doError(e);
                        // The flag is cleared on error too, so a failed request does not block
                        // later loads; the background is shown only if the activity has not been
                        // collected.
                        isLoading = false;
                        if (activityRef.get() != null) {
                          activityRef.get().showFullscreenBackground(true);
                        }
                      }
                    });
  }

  @Override
  public void loadFilmPage(int page) {
    // Page size is fixed at 1: loadFilmPage(3) calls fetchFilmPage(3, 1).
    fetchFilmPage(page, 1);
  }



  /**
   * Returns the first empty item of an EMPTY-type feed as a view model, or null for any other type
   * or when the feed has no empty items.
   */
  private FilmEmptyVM toEmptyVm(FilmFeedVM filmFeedVM) {
    if (filmFeedVM.getModel().getType(UserCenterItemType.UNKNOWN.getCode())
        != UserCenterItemType.EMPTY.getCode()) {
      return null;
    }
    // Each UserCenterEmptyItem in the feed is wrapped by the FilmEmptyVM constructor.
    List<FilmEmptyVM> emptyVMS = filmFeedVM.getItemList(UserCenterEmptyItem.class, FilmEmptyVM::new);
    return CollectionUtils.isEmpty(emptyVMS) ? null : emptyVMS.get(0);
  }
}
