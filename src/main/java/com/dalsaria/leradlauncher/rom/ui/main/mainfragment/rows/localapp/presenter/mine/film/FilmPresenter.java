/*
 * Fetches the current user's favorites, keeps at most three items from the film-line feed, and
 * hands them to a weakly held view. It also runs a caller's callback when the auto-login setting
 * is true. Both data sources are field-injected after construction, so neither method can run
 * before injection has finished. Both subscriptions pass their Disposable to addDisposable from
 * the ItemBaseHolder base.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.mine.film;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserSession;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.bll.datasource.AppSettingsDataSource;
import com.dalsaria.leradlauncher.rom.bll.datasource.UserCenterDataSource;
import com.dalsaria.leradlauncher.rom.pro.ui.base.holder.ItemBaseHolder;
import com.dalsaria.xfunc.function.Action;
import com.dalsaria.xfunc.collection.search.Finders;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilmPresenter extends ItemBaseHolder implements FilmContract.Presenter {

    /**
     * Held weakly so the presenter does not keep the view alive; get() returns null once the view
     * is collected, which doNext checks.
     */
    private WeakReference<FilmContract.View> viewRef;

    @Inject
    AppSettingsDataSource appSettingsDataSource;
    @Inject
    UserCenterDataSource userCenterDataSource;

    /**
     * The injected BaseView must implement FilmContract.View, or this cast throws
     * ClassCastException.
     */
    @Inject
    public FilmPresenter(com.dalsaria.mvparchitecture.viewer.BaseView baseView) {
        viewRef = new WeakReference<>((FilmContract.View) baseView);
    }

    @Override
    public void loadFilms() {
        //查询收藏的影片
        userCenterDataSource.getUserCenterFavorites(UserSession.getUserId(), 1, 0)
                .map(new Function<UserCenterFilmRoot, List<UserCenterFilmItem>>() {
                    @Override
                    public List<UserCenterFilmItem> apply(UserCenterFilmRoot userCenterFilmRoot) throws Exception {
                        // Selects the feed whose getType, called with UNKNOWN's ordinal as
                        // argument, equals FiLM_LINE's ordinal; the null check below covers the
                        // case where no feed matches.
                        UserCenterFilmFeed filmFeed = Finders.find(UserCenterItemType.FiLM_LINE, userCenterFilmRoot.getFilmFeedList(), (type, feed) -> feed.getType(UserCenterItemType.UNKNOWN.ordinal()) == type.ordinal());
                        List<UserCenterFilmItem> userCenterFilmItemList = new ArrayList<>();
                        // A missing film feed or a missing item list yields an empty list, so the
                        // view still gets showFilms, with nothing to show.
                        if (filmFeed == null) return userCenterFilmItemList;
                        List<UserCenterFilmFeedItem> filmFeedItemList = filmFeed.getItemList();
                        if (filmFeedItemList == null) return userCenterFilmItemList;
                        for (UserCenterFilmFeedItem filmFeedItem : filmFeedItemList) {
                            // Each feed item is cast to UserCenterFilmItem, and the loop stops at
                            // three, so a feed of five items yields only its first three.
                            userCenterFilmItemList.add((UserCenterFilmItem) filmFeedItem);
                            if (userCenterFilmItemList.size() >= 3) {
                                break;
                            }
                        }

                        return userCenterFilmItemList;
                    }
                })
                .compose(SchedulerTransformers.observableIoToMain())
                .subscribe(new SimpleObserver<List<UserCenterFilmItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands this request's subscription to the ItemBaseHolder base so it is
                        // tracked with the holder's other subscriptions.
                        FilmPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void doNext(List<UserCenterFilmItem> userCenterFilmItems) {
                        // Results that arrive after the view is gone are dropped silently.
                        FilmContract.View view = viewRef.get();
                        if (view != null) {
                            view.showFilms(userCenterFilmItems);
                        }
                    }
                });
    }

    /**
     * Runs callback at most once, and only when getAutoLogin emits true; a false value is filtered
     * out and ends in onComplete, which does nothing.
     */
    public void observeAutoLogin(Action callback) {
        appSettingsDataSource.getAutoLogin()
                .filter((aBoolean)->aBoolean)
                .observeOn(SchedulerTransformers.mainThread())
                .subscribe(new MaybeObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Same registration as in loadFilms, so this subscription is tracked
                        // alongside the film request.
                        FilmPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        callback.call();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
