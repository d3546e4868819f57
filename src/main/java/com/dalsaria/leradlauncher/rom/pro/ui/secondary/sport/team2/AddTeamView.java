/*
 * Panel for choosing teams to follow, with a horizontal list of leagues above a six-column grid of
 * the chosen league's teams. Moving onto a league starts a 300 ms timer. If that league is still
 * selected when the timer fires, it is marked selected and its teams are loaded into the grid. The
 * whole panel slides up when grid focus crosses from the first row into the second and slides back
 * down on the reverse crossing or on league selection. setLeagues resets positions and selects the
 * first league, and the latest pending timer is disposed on detach.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.ControlCallback;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter2.TeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.select.LeagueTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.LeagueViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.model.TeamViewModel;
import com.dalsaria.leradlauncher.rom.ui.view.EdgeXVerticalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddTeamView extends AnimationLayout {

    public EdgeXVerticalRecyclerView teamListView;
    private XBlurHorizontalRecyclerView leagueListView;
    private XTextView tipView;
    private BaseGridAdapter<LeagueViewModel> leagueAdapter;
    private BaseGridAdapter<TeamViewModel> teamAdapter;
    /**
     * The league currently flagged as selected; selectFilter clears its flag before flagging
     * another.
     */
    private IFilterItem selectedItem;
    private BackKeyListener focusHandler;
    private ItemSelectListener selectionCallback;
    private ObjectAnimator translationAnimator;
    /**
     * 1-based row of the last selected team, used to detect a crossing between rows 1 and 2; it
     * starts at 0, so the first selection only records the row.
     */
    private int currentPage;

    /**
     * Only the latest league-switch timer is kept, because each new subscription overwrites it.
     */
    private io.reactivex.disposables.Disposable pendingSubscription;

    public AddTeamView(Context context, BackKeyListener focusHandler, ItemSelectListener onTeamSelectSection) {
        super(context);
        this.focusHandler = focusHandler;
        this.selectionCallback = onTeamSelectSection;
        initViews();
    }

    /**
     * Colors the characters from start up to but not including end; with 1 and 4, the second
     * through fourth characters are colored.
     */
    private void setHighlightText(String str, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.FF2FA0E3)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(builder);
    }

    private void setTeams(List<TeamViewModel> teamViewModelList) {
        teamAdapter.setList(teamViewModelList);
        teamAdapter.notifyDataSetChanged();
    }

    /**
     * 联赛选中
     */
    private void selectFilter(LeagueViewModel league) {
        // A null league only clears the old flag; selectedItem still points at the old league and
        // the grid keeps its teams.
        if (selectedItem != null) {
            selectedItem.setIsSelected(false);
        }
        if (league != null) {
            league.setIsSelected(true);
            selectedItem = league;
            setTeams(league.getTeamViewModelList());
        }
    }

    protected void initViews() {
        RelativeLayout.inflate(getContext(), R.layout.view_sport_add_team, this);
        leagueListView = (XBlurHorizontalRecyclerView) findViewById(R.id.view_sport_add_team_league_hrv);
        teamListView = (EdgeXVerticalRecyclerView) findViewById(R.id.view_sport_add_team_vrv);

        // Down from the leagues goes to the team grid, while up stays on the league list itself.
        leagueListView.setFocusDownView(teamListView);
        leagueListView.setFocusUpId(R.id.view_sport_add_team_league_hrv);
        // The paging, left-edge and top-row checks below all assume this same column count of 6.
        teamListView.setNumColumns(6);
        tipView = (XTextView) findViewById(R.id.view_sport_add_team_title_tip_tv);
        setOffset(340);
        setHighlightText("按OK键关注或取消关注球队", 1, 4);

        //联赛
        leagueAdapter = new BaseGridAdapter<>();
        // Every item maps to one view type, so the single sub-adapter registered under that type
        // renders all leagues.
        leagueAdapter.setItemTypeGetter(item -> -214340);
        leagueAdapter.addSubAdapter(-214340, new TeamAdapter(getContext(), leagueAdapter));
        leagueAdapter.attachRecyclerView(leagueListView);
        RecyclerView.Adapter leagueAwareAdapter = ScrollAwareAdapter.create(leagueAdapter);
        leagueAwareAdapter.setHasStableIds(true);
        leagueListView.setAdapter(leagueAwareAdapter);
        leagueListView.setKeyHandler(new BackKeyDelegate(focusHandler));

        //球队
        teamAdapter = new BaseGridAdapter<>();
        teamAdapter.setItemTypeGetter(item -> -214340);
        teamAdapter.addSubAdapter(-214340, new LeagueTeamAdapter(getContext(), teamAdapter, selectionCallback));
        teamAdapter.attachRecyclerView(teamListView);
        ScrollAwareAdapter adapter = ScrollAwareAdapter.create(teamAdapter);
        teamListView.setAdapter(adapter);

        leagueListView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, final int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Any league selection asks the panel to slide back to rest; slideView ignores
                // this when the panel is already at rest.
                slideView(false, 1);
                // Selection changes made while focus is elsewhere start no switch.
                if (leagueListView.findFocus() != null) {
                    if (leagueListView.getSelectedPosition() == -1) {
                        return;
                    }
                    // Landing on the league that is already shown does nothing.
                    if (selectedItem == leagueAdapter.getList().get(position)) {
                        return;
                    }

                    // switch teams only if the league stays selected for a short delay
                    Observable.timer(300L, TimeUnit.MILLISECONDS)
                            .compose(SchedulerTransformers.<Long>observeOnImmediate())
                            .subscribe(new SimpleObserver<Long>() {
                                @Override
                                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                    pendingSubscription = d;
                                }

                                @Override
                                public void doNext(Long aLong) {
                                    // position is the value captured when the timer started, so
                                    // this check fails if the user moved on within 300 ms; moving
                                    // quickly from 0 to 1 to 2 starts three timers, and only the
                                    // timer for 2 still matches.
                                    if (position == leagueListView.getSelectedPosition()) {
                                        selectFilter(leagueAdapter.getList().get(position));
                                        // Redraws the league list so both the old and the new
                                        // selection flags show.
                                        leagueAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                }
            }
        });

        teamListView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // Positions 0 to 5 give page 1, positions 6 to 11 give page 2, and 12 and above
                // give page 3 or higher.
                int page = position / 6 + 1;
                // Only a crossing between rows 1 and 2 slides the panel: moving from position 4 to
                // 10 gives page 2 with currentPage 1, so the panel slides up, while moving from 10
                // to 14 (page 3) does not slide it.
                if ((page == 2 && currentPage == 1) || (currentPage == 2 && page == 1)) {
                    slideView(page > currentPage, page);
                }
                currentPage = page;
            }
        });

        teamListView.setControlListener(new ControlCallback() {
            @Override
            public boolean onLeft() {
                // True in the first column: positions 0, 6 and 12 give 1, 7 and 13, and each
                // leaves remainder 1, so pressing left there hands control to focusHandler instead
                // of moving.
                if ((teamListView.getSelectedPosition() + 1) % 6 == 1) {
                    focusHandler.onBackPressed2();
                    return true;
                }
                return super.onLeft();
            }

            @Override
            public boolean onUp() {
                // Positions 0 to 5 form the top row, so pressing up from there moves focus to the
                // league list and consumes the key.
                if (teamListView.getSelectedPosition() < 6) {
                    leagueListView.requestFocus();
                    return true;
                }
                return super.onUp();
            }
        });
    }

    public void setLeagues(List<LeagueViewModel> leagues) {
        // A null list is ignored entirely, leaving the previous leagues and teams in place.
        if (leagues == null) {
            return;
        }

        // Both lists and the grid's own offset are reset before the new data goes in.
        leagueListView.setSelectedPosition(0);
        teamListView.setTranslationY(0F);
        teamListView.setSelectedPosition(0);
        if (selectedItem != null) {
            // The old league is dropped here, so the next selectFilter leaves the previous list's
            // flags as they are.
            selectedItem = null;
        }
        // With an empty list nothing is selected below, so the team grid keeps whatever teams it
        // showed before.
        leagueAdapter.setList(leagues);
        leagueAdapter.notifyDataSetChanged();
        // The first league, if there is one, is selected after a load.
        if (!leagues.isEmpty()) {
            selectFilter(leagueAdapter.getList().get(0));
        }
    }

    public void slideView(boolean isUp, int currentPage) {
        // The panel is already at rest and page 1 is requested, so there is nothing to do.
        if (getTranslationY() == 0F && currentPage == 1) {
            return;
        }

        // An upward slide is skipped when the panel is already raised, and a downward slide is
        // skipped when the offset is positive.
        if (isUp && getTranslationY() < 0F) {
            return;
        }

        if (!isUp && getTranslationY() > 0F) {
            return;
        }

        // The animation runs between 0 and a screen-scaled -300 and starts from its fixed start
        // value rather than the current offset, so a slide begun mid-animation jumps to that start
        // value.
        translationAnimator = ObjectAnimator.ofFloat(this, "translationY", isUp ? 0F : ScreenAdapter.getInstance().scaleY(-300), isUp ? ScreenAdapter.getInstance().scaleY(-300) : 0F);
        translationAnimator.setDuration(150);
        translationAnimator.setInterpolator(AnimUtil.DECELERATE);
        translationAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing the pending timer keeps a late league switch from touching the lists after the
        // view has left the window.
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            pendingSubscription.dispose();
        }
    }

    /**
     * Handed to LeagueTeamAdapter when the team grid is built.
     */
    public interface ItemSelectListener {
        void onItemSelected(TeamViewModel teamViewModel, boolean itemStatus);
    }
}
