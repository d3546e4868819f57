/*
 * Hosts a sport screen with a left menu and a right content pane that switches between a match
 * feed, a followed team's feed and a league list for adding teams. onCreate injects and attaches
 * the presenter and starts the menu load. The presenter then calls back into the show methods, and
 * selecting a menu position hides the content until one of them makes it visible again. Follow
 * changes keep three structures in step (menuList, the menu adapter's list and followedMenus) and
 * then post bus events. Bus subscriptions and registered releasables are torn down in onDestroy.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.a.AlpsHelper;
import com.dalsaria.leard.leradlauncher.provider.retry.PrimaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.retry.SecondaryRetryState;
import com.dalsaria.leard.leradlauncher.provider.sport.SportMatchEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.league.SportLeagueTeam;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.menu.SportLeftMenu;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leradlauncher.rom.secondary.base.SecondaryBaseActivity;
import com.dalsaria.leradlauncher.rom.secondary.anim.MenuAnimator;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SearchMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.filter.FilterListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team2.AddTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.event.TeamUpdateEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.LeagueViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.TeamViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.popup.UnfollowDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.SportTeamView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.SportContentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportLeftMenuViewModel;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SportSecondaryActivity extends SecondaryBaseActivity implements SportSecondaryView,
        UnfollowDialog.Listener {

  public static final String TAG = SportSecondaryActivity.class.getSimpleName();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter field is only set by this injection, so it must run before attachView and
    // every later presenter call.
    createPresenter().inject(this);
    presenter.attachView(this);
    // Intent extras choose the first page: pid defaults to 1, skip and type to 0. skipType is
    // later passed on to loadSportDetail.
    pageId = getIntent().getIntExtra("pid", 1);
    skipType = getIntent().getIntExtra("skip", 0);
    type = getIntent().getIntExtra("type", 0);
    rebuildMenu();
    initView();
    HadesManager.getInstance().trackSignal(this, "tiyu");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Both bus registrations made in subscribeEvents are undone here, then each object added
    // through addReleasable gets its release call in the order it was added.
    EventBus.getInstance().unregister(SecondaryRetryState.class, followSubscription);
    EventBus.getInstance().unregister(SportMatchEvent.class, teamSubscription);
    for (Releasable releasable : releasables) {
      releasable.release();
    }
  }

  @Override
  public void refreshFocus() {
    presenter.loadLeftMenu(getCurrentFocus(), false);
  }

  public void addReleasable(Releasable releasable) {
    releasables.add(releasable);
  }

  public interface Releasable {
    void release();
  }

  /**
   * Each registration returns a helper kept in a field so onDestroy can unregister it. Events are
   * observed on the main thread, where both observers call the presenter.
   */
  private void subscribeEvents() {
    followSubscription = EventBus.getInstance()
            .register(SecondaryRetryState.class);
    followSubscription.observeOn(SchedulerTransformers.mainThread())
            .subscribeOn(SchedulerTransformers.immediateThread())
            .subscribe(new FollowObserver(this, followSubscription));

    teamSubscription = EventBus.getInstance()
            .register(SportMatchEvent.class);
    teamSubscription.observeOn(SchedulerTransformers.mainThread())
            .subscribeOn(SchedulerTransformers.immediateThread())
            .subscribe(new TeamChangeObserver(this, teamSubscription));
  }

  /**
   * menuList is replaced with the view model's list, which has to stay index-aligned with the
   * adapter items set next; the entry matching pageId and type is then selected.
   */
  private void applyMenuData(SportLeftMenuViewModel viewModel) {
    menuList = viewModel.getMenuList();
    menu.setItems(viewModel.getMenuItemVMs());
    menu.selectItemByIdAndType(pageId, type);
  }

  /**
   * The menu load is requested with no view to refocus, before the bus subscriptions are made.
   */
  private void initView() {
    selectMenuItem(8);
    presenter.loadLeftMenu(null, true);
    subscribeEvents();
  }


  /**
   * Negative positions are clamped to 0, so a position of -1 loads the first menu entry.
   */
  private void selectMenu(int position) {
    if (position < 0) {
      position = 0;
    }
    selectedIndex = position;
    pageId = menuList.get(position).getItemId();
    View contentView = getContentView();
    // The content stays hidden while the new page loads; showFeed, showTeamList or showLeagueList
    // make it visible again.
    if (contentView != null && contentView.getVisibility() != View.INVISIBLE) {
      contentView.setVisibility(View.INVISIBLE);
    }
    // Item type 1 loads that team's feed, type 2 loads the league list for adding teams, and any
    // other type loads sport detail by id and type.
    int itemType = menuList.get(position).getItemType();
    if (itemType == 1) {
      presenter.loadTeamFeed(pageId, 1);
    } else if (itemType == 2) {
      presenter.loadLeagues(2);
    } else {
      presenter.loadSportDetail(menuList.get(position).getItemId(),
              menuList.get(position).getType(), skipType);
    }

    // The tracked label follows the same split (2 gives addteam, 1 gives team, anything else tab),
    // with position and pageId sent as strings.
    AlpsHelper.getInstance().recordPositionEvent("sec_nav", itemType == 2 ? "addteam" : itemType == 1 ? "team" : "tab",
            position + "", "2263", pageId + "", SportSecondaryActivity.class.getSimpleName(),
            "select");
  }

  /**
   * Clears any network error, opens and fills the menu; selectedView, when given, gets focus back
   * after the items are replaced.
   */
  public void onMenuLoaded(SportLeftMenuViewModel viewModel, View selectedView) {
    requestOpenMenu();
    showNetworkError(false);
    // Every team item id, of the menus and of the side bar, is recorded so league teams can later
    // be marked as followed.
    List<SportLeftMenu> menuList = viewModel.getMenuList();
    if (!CollectionUtils.isEmpty(menuList)) {
      for (SportLeftMenu sportLeftMenu : menuList) {
        // Only item type 1 entries go into followedMenus, keyed by id; its size later caps
        // following in onItemSelected.
        if (sportLeftMenu.getItemType() == 1) {
          followedMenus.put(sportLeftMenu.getId(), sportLeftMenu);
        }
      }
    }
    applyMenuData(viewModel);
    if (null != selectedView) {
      selectedView.requestFocus();
    }
  }

  /**
   * 赛程
   */
  public void showFeed(SportRoot sportRoot, int position) {
    showNetworkError(false);
    List<SportFeedViewModel> viewModels = new ArrayList<>();
    // The feed view is built once and reused across pages; replaceContent puts it back into the
    // content pane each time.
    if (null == feedView) {
      feedView = new SportContentView(this, this);
    }
    replaceContent(feedView);
    View contentView = getContentView();
    if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
      contentView.setVisibility(View.VISIBLE);
    }
    for (SportFeed feed : sportRoot.getFeedList()) {
      viewModels.add(new SportFeedViewModel(feed));
    }
    feedView.setTitle(sportRoot.getTitle());
    feedView.setData(viewModels);
    // The menu state is set from whether the feed list is empty, for the current pageId.
    setMenuState(CollectionUtils.isEmpty(sportRoot.getFeedList()), pageId);
  }

  /**
   * 球队
   */
  public void showTeamList(List<TeamFeedViewModel> teamFeedViewModels, int position) {
    showNetworkError(false);
    if (null == teamView) {
      teamView = new SportTeamView(this, this);
      teamView.setMoreClickListener(this);
    }
    replaceContent(teamView);
    View contentView = getContentView();
    if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
      contentView.setVisibility(View.VISIBLE);
    }
    teamView.setTeams(teamFeedViewModels);
    setMenuState(CollectionUtils.isEmpty(teamFeedViewModels), pageId);
  }

  /**
   * Replaces team feed items starting at position; teamView must already exist from showTeamList
   * or showTeamSearch.
   */
  public void updateTeamList(int position, List<TeamFeedViewModel> teamFeedViewModels) {
    teamView.replaceItems(position, teamFeedViewModels);
  }

  /**
   * Overwritten in onCreate from the pid extra and in selectMenu from the chosen entry's id.
   */
  private int pageId = 4;
  private int type = 0;
  private List<SportLeftMenu> menuList;
  SportContentView feedView;
  SportTeamView teamView;
  /**
   * Starts negative, below any position selectMenu stores, so canLeaveMenu is false until a page
   * has been selected.
   */
  private int selectedIndex = -900000;

  @Override
  public void onPositionChanged(int position) {
    selectMenu(position);
  }

  /**
   * 添加球队
   */
  public void showLeagueList(List<LeagueViewModel> list, int position) {
    showNetworkError(false);
    if (null == leagueView) {
      leagueView = new AddTeamView(this, this, this);
    }
    replaceContent(leagueView);
    View contentView = getContentView();
    if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
      contentView.setVisibility(View.VISIBLE);
    }
    // The league page uses the fixed id -102 for its menu state instead of pageId.
    setMenuState(CollectionUtils.isEmpty(list), -102);
    for (LeagueViewModel model : list) {
      List<TeamViewModel> teamViewModels = new ArrayList<>();
      // Only the league at index 0 is marked selected.
      if (list.indexOf(model) == 0) {
        model.setIsSelected(true);
      }
      List<SportLeagueTeam> teamList = model.getModel().getTeamList();
      if (!CollectionUtils.isEmpty(teamList)) {
        for (SportLeagueTeam menu : teamList) {
          TeamViewModel teamViewModel = new TeamViewModel(menu);
          // A team shows as selected when its id is in followedMenus, so the list reflects the
          // teams already in the menu.
          teamViewModel.setSelected(followedMenus.containsKey(menu.getId()));
          teamViewModels.add(teamViewModel);
        }
      }
      model.setTeamViewModelList(teamViewModels);
    }
    leagueView.setLeagues(list);
  }

  @Override
  public boolean onItemClicked(View view, SecondaryMenuItemWrapper state) {
    // Opens an unfollow dialog anchored to the clicked view with this activity as listener;
    // returning true reports the click handled.
    menuDialog = UnfollowDialog.create(view.getContext(), state);
    menuDialog.setListener(this);
    menuDialog.onContentAttached(view);
    return true;
  }

  @Override
  public boolean canLeaveMenu() {
    // Leaving the menu also requires that the last position loaded by selectMenu is the one the
    // menu now shows.
    return super.canLeaveMenu() && selectedIndex == menu.getSelectedPosition();
  }

  @Override
  public void onTitleConfirm() {
    super.onTitleConfirm();
  }

  @Override
  public SecondaryMenuView createMenu() {
    return new SearchMenuView(this);
  }

  @Override
  public boolean onClose() {
    // The right pane expands and zooms. Focus goes to the league view's team list when that view
    // is visible, otherwise to the pane, and the requestFocus result is returned.
    rightContainer.setExpanded(true);
    MenuAnimator.zoomIn(rightContainer, 0.823F);
    if (leagueView != null && leagueView.getVisibility() == View.VISIBLE) {
      return leagueView.teamListView.requestFocus();
    }
    return rightContainer.requestFocus();
  }


  @Override
  public void onUnfollow(SecondaryMenuItemWrapper state) {
    // The dialog is dismissed only when present and showing, then the presenter is asked to cancel
    // the follow for the item's team.
    if (menuDialog != null && menuDialog.isShowing()) {
      menuDialog.dismiss();
    }
    presenter.cancelFollow(state.toLeagueTeamItem());
  }

  /**
   * Only an unfollow (selected false) does anything. The matching entry is removed from menuList
   * and the adapter list at the same index, so both lists must share order.
   */
  public void onTeamUnfollowed(TeamViewModel model, boolean selected) {
    SportLeagueTeam team = model.getModel();
    FilterListAdapter adapter = menu.getAdapter();
    if (!selected) {
      showToast("球队取消关注成功");
      List<SecondaryMenuItemWrapper> items = adapter.getList();
      for (SecondaryMenuItemWrapper item : items) {
        if (item.getModel().getItemId() == team.getId()) {
          // Returning right after the removal keeps the for-each loop from going on over the
          // changed list.
          int index = items.indexOf(item);
          menuList.remove(index);
          items.remove(index);
          adapter.notifyItemRemoved(index);
          adapter.notifyItemRangeChanged(index, items.size());
          SecondaryMenuItemWrapper next = CollectionUtils.getOrNull(items, index);
          // When the entry that moved into the removed slot is another team, menu focus is
          // cleared.
          if (next != null && (next.getModel().getItemType() == 1)) {
            menu.clearFocus();
          }
          followedMenus.remove(team.getId());
          // These bus events are posted only when a matching menu entry was found.
          EventBus.getInstance().post(new TeamUpdateEvent(model));
          EventBus.getInstance().post(new PrimaryRetryState());
          return;
        }
      }
    }
  }


  /**
   * Makes sure the team view exists and loads a background for a non-empty search string; an empty
   * string only creates the view.
   */
  public void showTeamSearch(String s) {
    if (null == teamView) {
      teamView = new SportTeamView(this, this);
      teamView.setMoreClickListener(this);
    }
    if (!StringUtil.isEmpty(s)) {
      loadBackgroundWithFlag(s, true);
    }
  }

  /**
   * Unlike onTeamUnfollowed, this handles both directions and always updates the model and posts
   * the bus events, even when no menu entry matched.
   */
  public void onTeamFollowChanged(TeamViewModel model, boolean selected) {
    SportLeagueTeam team = model.getModel();
    FilterListAdapter adapter = menu.getAdapter();
    if (!selected) {
      showToast("球队取消关注成功");
      List<SecondaryMenuItemWrapper> items = adapter.getList();
      for (SecondaryMenuItemWrapper item : items) {
        if (item.getModel().getItemId() == team.getId()) {
          int index = items.indexOf(item);
          menuList.remove(index);
          items.remove(index);
          adapter.notifyItemRemoved(index);
          adapter.notifyItemRangeChanged(index, items.size());
          // break ends the loop right after the removal, before the iterator moves on over the
          // changed list.
          break;
        }
      }
      followedMenus.remove(team.getId());

    } else {
      showToast("球队关注成功");
      // A followed team becomes a new menu entry of type 1 built from its id, name and logo. It is
      // stored in followedMenus and inserted at index 1 of both lists, right after the first
      // entry, then the menu selects 0 and redraws everything.
      final SportLeftMenu leftMenu = new SportLeftMenu();
      leftMenu.setId(team.getId());
      leftMenu.setName(team.getName());
      leftMenu.setPic(team.getLogo());
      leftMenu.setType(1);
      followedMenus.put(team.getId(), leftMenu);
      menuList.add(1, leftMenu);
      adapter.getList().add(1, new SecondaryMenuItemWrapper(leftMenu));
      menu.selectItem(0);
      adapter.notifyDataSetChanged();
    }
    model.setSelected(selected);
    EventBus.getInstance().post(new TeamUpdateEvent(model));
    EventBus.getInstance().post(new PrimaryRetryState());
  }

  /**
   * Followed teams keyed by team id, kept in step with the menu so league lists mark them and
   * onItemSelected can limit their number.
   */
  private Map<Integer, SportLeftMenu> followedMenus = new androidx.collection.ArrayMap<>();

  @Override
  public void onItemSelected(TeamViewModel model, boolean selected) {
    // Following is refused once three teams are followed: with 3 entries a fourth follow only
    // shows a toast, while unfollowing always reaches the presenter.
    if (selected && followedMenus.size() >= 3) {
      showToast("最多只能关注3支球队");
      return;
    }
    presenter.setFollow(model, selected);
  }

  private RxRequestHelper<SecondaryRetryState> followSubscription;
  private RxRequestHelper<SportMatchEvent> teamSubscription;

  @Override
  public void onMoreClick(int pageId, SportTeamMore more) {
    presenter.loadMoreTeamFeed(pageId, more);
  }

  /**
   * Shows the network error state; onMenuLoaded and each show method clear it again.
   */
  public void showLoadingState() {
    showNetworkError(true);
  }

  private UnfollowDialog menuDialog;
  private List<Releasable> releasables = new ArrayList<>();

  private int skipType;

  private AddTeamView leagueView;
  SportPresenter presenter;
}
