/*
 * Drives the sport secondary screen: each public method shows the activity's loading indicator,
 * calls SportApi or MediaPlayRecordApi, turns the reply into view models and passes the result
 * back to the activity, with hideLoading attached through applyAction. Every subscription is
 * registered with addDisposable. The activity is reached only through activityRef. The two
 * repository fields are assigned from outside by SportPresenterMembersInjector, so both must be
 * set before any load or follow call. handleLoadState and scheduleRetry form a loop that re-checks
 * the load state every five seconds while retries remain.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.retry.PrimaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.retry.SecondaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception.ApiException;
import com.dalsaria.leradlauncher.rom.bll.api.MediaPlayRecordApi;
import com.dalsaria.leradlauncher.rom.bll.api.SportApi;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.BaseRecyclerAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.LeagueViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.TeamViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportLeftMenuViewModel;

import com.dalsaria.mvparchitecture.presenter.FilmDetailPresenterContract;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SportPresenter extends BaseRecyclerAdapter implements FilmDetailPresenterContract {
    // 视图相关对象用弱引用持有
    private WeakReference<SportSecondaryActivity> activityRef;

    /**
     * Supplies the left menu, sport lists, team feeds, leagues and the request used by
     * toggleTeamFollow. It is assigned by SportPresenterMembersInjector, not by the constructor.
     */
    SportApi sportRepository;

    /**
     * Saves follow state through saveMediaPlayRecord. Like sportRepository, it is injected after
     * construction.
     */
    MediaPlayRecordApi followRepository;

    SportPresenter(BaseView presenterView) {
        // The cast throws ClassCastException unless the view is a SportSecondaryActivity. Because
        // the reference is weak, the activity can be collected, and after that activityRef.get()
        // returns null.
        this.activityRef = new WeakReference<>((SportSecondaryActivity) presenterView);
    }

    // 延时后增加重试次数并重新处理加载状态
    private void scheduleRetry(SecondaryRetryState secondaryRetryState) {
        // Emits the same state object after a 5000 ms delay, raises its retry count by one and
        // feeds it back into handleLoadState, which decides whether to schedule again. For
        // example, a state at count 2 comes back at count 3 five seconds later.
        Observable.just(secondaryRetryState)
                .delay(5000L, TimeUnit.MILLISECONDS)
                .compose(SchedulerTransformers.subscribeOnMain())
                .doOnNext(subState -> subState.setRetryCount(subState.getRetryCount() + 1))
                .compose(SchedulerTransformers.observeOnImmediate())
                .subscribe(new SimpleObserver<SecondaryRetryState>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(SecondaryRetryState ss) {
                        handleLoadState(ss);
                    }
                });
    }

    // 取消关注
    public void cancelFollow(TeamViewModel teamViewModel) {
        // The final argument to saveMediaPlayRecord is always 0 here, whatever the team's current
        // state. The loading indicator shown here is hidden again through applyAction.
        activityRef.get().showLoadingAt(true, 925, 553);

        followRepository
                .saveMediaPlayRecord(UserUtil.getUserId2(), 11, teamViewModel.getModel().getId(), 0)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().hideLoading()))
                .doOnNext(r -> EventBus.getInstance().post(new PrimaryRetryState()))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        SportPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean result) {
                        activityRef.get().onTeamUnfollowed(teamViewModel, result);
                    }
                });
    }

    // 设置/取消关注
    public void setFollow(TeamViewModel teamViewModel, boolean followed) {

        // Makes the same save as cancelFollow, but sends 1 when followed is true and 0 otherwise,
        // and shows no loading indicator.
        followRepository
                .saveMediaPlayRecord(UserUtil.getUserId2(), 11, teamViewModel.getModel().getId(), followed ? 1 : 0)
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnNext(r -> EventBus.getInstance().post(new PrimaryRetryState()))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        SportPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(Boolean result) {
                        activityRef.get().onTeamFollowChanged(teamViewModel, result);
                    }
                });
    }

    /**
     * Has three outcomes. When getNotifyNoSense() is false, or when the activity is paused or the
     * app is in the background, focus is refreshed. Otherwise a retry is scheduled if canRetry()
     * allows it; if it does not, nothing happens. A null activity ends the check early.
     */
    public void handleLoadState(SecondaryRetryState loadState) {
        SportSecondaryView mvpView = activityRef.get();
        if (mvpView == null) {
            return;
        }
        if (!loadState.getNotifyNoSense()) {
            mvpView.refreshFocus();
        } else if (!((BaseNetworkActivity) mvpView).isPaused() && !BaseActivity2.isInBackground()) {
            if (loadState.canRetry()) {
                scheduleRetry(loadState);
            }
        } else {
            mvpView.refreshFocus();
        }
    }

    public void toggleTeamFollow(int teamId) {
        // Calls getSportLiveUrl with the team id and the arguments 0 and 1, shows the returned
        // string as a toast, then posts a SportMatchEvent carrying the same team id and 1. On an
        // ApiException the default handling runs first, then the exception's message is toasted.
        sportRepository
                .getSportLiveUrl(UserUtil.getUserId2(), teamId, 0, 1)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().hideLoading()))
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void doError(ApiException ex) {
                        super.doError(ex);
                        activityRef.get().showToast(ex.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(String msg) {
                        activityRef.get().showToast(msg);
                        SportMatchEvent event = new SportMatchEvent(teamId, 1);
                        EventBus.getInstance().post(event);
                    }
                });
    }

    // 加载左侧菜单
    public void loadLeftMenu(View firstFocusView, boolean isRefresh) {
        // The expanded-menu state chooses the second argument of showLoadingAt: 1095 when
        // expanded, 925 when not.
        boolean isSidebar = activityRef.get().isMenuExpanded();

        // 显示加载状态
        activityRef.get().showLoadingAt(true, isSidebar ? 1095 : 925, 553);
        // The SportLeftMenuViewModel constructor prepends a fixed entry, so the menu passed to
        // onMenuLoaded is one item longer than the server's menu and sidebar lists combined.
        // firstFocusView is passed through unchanged.
        sportRepository
                .getLeftMenu(UserUtil.getUserId2())
                .compose(SchedulerTransformers.observeOnMain())
                .map(SportLeftMenuViewModel::new)
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().hideLoading()))
                .subscribe(new SimpleObserver<SportLeftMenuViewModel>() {
                    @Override
                    public void doError(ApiException ex) {
                        super.doError(ex);
                        // On failure, only a refresh falls back to showLoadingState. A first load
                        // does nothing beyond the default error handling.
                        if (isRefresh) {
                            activityRef.get().showLoadingState();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        SportPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void doNext(SportLeftMenuViewModel leftMenu) {
                        activityRef.get().onMenuLoaded(leftMenu, firstFocusView);
                    }
                });
    }

    public void loadSportDetail(int sportType, int selectedPosition, int focusedPosition) {
        // 显示加载状态
        activityRef.get().showLoadingAt(true, 1095, 553);

        // Requests the list for sportType at focusedPosition. The background image is applied in
        // doOnNext, before showFeed runs, so the backdrop is set when the feed appears.
        // selectedPosition is only forwarded to showFeed.
        sportRepository
                .getSportList(sportType, focusedPosition)
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnNext(root -> activityRef.get().loadBackground(root.getBgImageUrl()))
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().hideLoading()))
                .subscribe(new SimpleObserver<SportRoot>() {
                    @Override
                    public void doError(ApiException ex) {
                        super.doError(ex);
                        activityRef.get().showLoadingState();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(SportRoot root) {
                        activityRef.get().showFeed(root, selectedPosition);
                    }
                });
    }

    // 加载球队动态列表
    public void loadTeamFeed(int teamId, int focusIndex) {
        // 显示加载状态
        activityRef.get().showLoadingAt(true, 1095, 553);

        // Fetches one SportTeamRoot, applies its image as the background, then flattens its feed
        // list into a single List<TeamFeedViewModel> with toList. An empty feed list still yields
        // one empty list, so showTeamList is called with zero cards. focusIndex is forwarded
        // unchanged.
        sportRepository
                .getTeamList(teamId)
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnNext(root -> activityRef.get().loadBackground(root.getImgUrl()))
                .compose(SchedulerTransformers.observeOnMain())
                .map(SportTeamRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(TeamFeedViewModel::new)
                .toList()
                .toObservable()
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().hideLoading()))
                .subscribe(new SimpleObserver<List<TeamFeedViewModel>>() {
                    @Override
                    public void doError(ApiException ex) {
                        super.doError(ex);
                        activityRef.get().showLoadingState();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(List<TeamFeedViewModel> cardVMs) {
                        activityRef.get().showTeamList(cardVMs, focusIndex);
                    }
                });
    }

    // 加载更多球队列表
    public void loadMoreTeamFeed(int index, SportTeamMore teamMore) {
        // Without a paging parameter there is nothing to request, so the method returns before
        // showing the loading indicator.
        if (teamMore.getParam() == null) {
            return;
        }
        // 显示加载状态
        activityRef.get().showLoadingAt(true, 925, 553);

        // Unlike loadTeamFeed, this sets no background and overrides no doError, so failures get
        // only SimpleObserver's default handling. The new cards go to updateTeamList with the
        // caller's index.
        sportRepository
                .getTeamMore(teamMore.getParam())
                .map(SportTeamRoot::getFeedList)
                .flatMap(Observable::fromIterable)
                .map(TeamFeedViewModel::new)
                .toList()
                .toObservable()
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().hideLoading()))
                .subscribe(new SimpleObserver<List<TeamFeedViewModel>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(List<TeamFeedViewModel> newFeedList) {
                        activityRef.get().updateTeamList(index, newFeedList);
                    }
                });
    }

    // 加载联赛列表
    public void loadLeagues(int selectedPosition) {
        // 显示加载状态
        activityRef.get().showLoadingAt(true, 1095, 553);

        // Follows the same shape as loadTeamFeed for leagues: the background comes from
        // getBgImageUrl, each league is wrapped in a LeagueViewModel, and one list is delivered to
        // showLeagueList with selectedPosition.
        sportRepository
                .getLeagueList()
                .compose(SchedulerTransformers.observeOnImmediate())
                .doOnNext(root -> activityRef.get().loadBackground(root.getBgImageUrl()))
                .compose(SchedulerTransformers.observeOnMain())
                .map(SportLeagueRoot::getLeagueList)
                .flatMap(Observable::fromIterable)
                .map(LeagueViewModel::new)
                .toList()
                .toObservable()
                .compose(SchedulerTransformers.observeOnImmediate())
                .compose(SchedulerTransformers.applyAction(() -> activityRef.get().hideLoading()))
                .subscribe(new SimpleObserver<List<LeagueViewModel>>() {
                    @Override
                    public void doError(ApiException ex) {
                        super.doError(ex);
                        activityRef.get().showLoadingState();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void doNext(List<LeagueViewModel> leagues) {
                        activityRef.get().showLeagueList(leagues, selectedPosition);
                    }
                });
    }

}
