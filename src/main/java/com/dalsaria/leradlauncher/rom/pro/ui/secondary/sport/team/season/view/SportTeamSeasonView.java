/*
 * Shows two stacked horizontal rows for one team: seasons on top and the matches of the selected
 * season below. setSeasons fills the season row and calls selectSeason, which moves the selected
 * mark, swaps the match list and gives the season to the match delegate for click statistics. When
 * the focused season row moves to another season and stays there for 300 ms, the same selectSeason
 * path runs again. Both rows send back keys to the shared BackKeyListener, and a
 * SportMatchReserveSubscriber stays subscribed to the match adapter until release.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.view;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.IFilterItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamSeasonMatch;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.reserve.SportMatchReserveSubscriber;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.BaseGridAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.SportSecondaryActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.season.model.SeasonItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.row.SeasonItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.row.SportMatchAdapter;
import com.dalsaria.leradlauncher.rom.util2.ContextHelper;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SportTeamSeasonView extends XRelativeLayout implements SportSecondaryActivity.Releasable, BaseGridView.OnUnhandledKeyListener {

    private XBlurHorizontalRecyclerView seasonView;
    private BaseSecondaryRowRecyclerView matchView;

    private BaseGridAdapter<SeasonItem> seasonAdapter;
    private BaseGridAdapter<SportTeamSeasonMatch> matchAdapter;

    /**
     * Season currently marked; it is typed as IFilterItem but only ever set to a SeasonItem or
     * null, and selectSeason clears its mark before marking the next one.
     */
    private IFilterItem selectedSeason;

    /**
     * The same SportMatchAdapter that is registered in matchAdapter, kept so selectSeason can pass
     * it the season used when reporting clicks.
     */
    private SportMatchAdapter matchReporter;
    /**
     * Subscribed to matchAdapter in init and unsubscribed in release.
     */
    private SportMatchReserveSubscriber statisticsReporter;

    private BackKeyListener clickListener;
    public SportTeamSeasonView(Context context, BackKeyListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        init();
    }

    private void showMatches(List<SportTeamSeasonMatch> list) {
        if (list == null) return;
        // Defaults to 0; otherwise it is the first match whose getSelected(0) returns 1. For
        // example, if only the third match returns 1, the row is positioned at index 2. The
        // position is set before the new list is installed.
        int selectedIndex = 0;
        for (SportTeamSeasonMatch item : list) {
            if (item.getSelected(0) == 1) {
                selectedIndex = list.indexOf(item);
                break;
            }
        }

        matchView.setSelectedPosition(selectedIndex);

        matchAdapter.setList(list);
        matchAdapter.notifyDataSetChanged();
    }

    /**
     * Limits the quick-back hint to one toast per view instance.
     */
    private boolean toastShown;

    @Override
    public boolean onUnhandledKey(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Fires only on the left press whose repeat count is exactly 5 while the key is
                // held on the match row. Returning false reports the key as not handled.
                if (keyEvent.getRepeatCount() == 5 && !toastShown) {
                    toastShown = true;
                    Toast.makeText(getContext(), "按返回键快速返回", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return false;
    }

    private void selectSeason(SeasonItem selectItem) {
        // Unmarking the previous season first keeps a single flagged item. A null argument only
        // clears the old mark and leaves the matches and selectedSeason as they were.
        if (this.selectedSeason != null) {
            this.selectedSeason.setIsSelected(false);
        }
        if (selectItem != null) {
            selectItem.setIsSelected(true);
            this.selectedSeason = selectItem;
            showMatches(selectItem.getSeason().getItemList());

            matchReporter.setSeason(selectItem.getSeason());
        }
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(getContext()).inflate(R.layout.view_sport_team_season, this, true);

        // 栏目列表
        seasonView = findViewById(R.id.view_sport_team_season_season_hrv);
        seasonView.setHorizontalSpacing(15);

        matchView = findViewById(R.id.view_sport_team_season_match_hrv);
        matchView.setOnUnhandledKeyListener(this);

        seasonAdapter = new BaseGridAdapter<>();
        // Every season gets the same constant type, which is the key SeasonItemAdapter is
        // registered under, so all rows come from that one delegate; the match row repeats this
        // pattern.
        seasonAdapter.setItemTypeGetter(baseItem -> 0xFFFCBABC);
        seasonAdapter.addSubAdapter(0xFFFCBABC, new SeasonItemAdapter(getContext(), seasonAdapter));

        seasonAdapter.attachRecyclerView(seasonView);
        seasonView.setAdapter(ScrollAwareAdapter.create(seasonAdapter));
        seasonView.setKeyHandler(new BackKeyDelegate(clickListener));

        matchAdapter = new BaseGridAdapter<>();
        matchAdapter.setItemTypeGetter(match -> 0xFFFCBABC);
        matchReporter = new SportMatchAdapter(getContext(), matchAdapter);
        matchAdapter.addSubAdapter(0xFFFCBABC, matchReporter);

        matchAdapter.attachRecyclerView(matchView);
        matchView.setAdapter(ScrollAwareAdapter.create(matchAdapter));
        matchView.setHandler(new BackKeyDelegate(clickListener));

        seasonView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                super.onChildViewHolderSelected(parent, child, position, subposition);
                // 获取焦点处理
                if (seasonView.findFocus() == null || seasonView.getSelectedPosition() == -1) return;
                SeasonItem selected = seasonAdapter.getList().get(position);
                // The 300 ms wait keeps a quick move across several seasons from reloading matches
                // for each one. When the timer fires, the season is applied only if the row still
                // selects the same position, so timers from earlier moves do nothing.
                if (selectedSeason == selected) return;
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .compose(SchedulerTransformers.observeOnImmediate())
                        .subscribe(new SimpleObserver<Long>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Only the latest timer is kept, for disposal in
                                // onDetachedFromWindow.
                                seasonSubscription = d;
                            }

                            @Override
                            public void doNext(Long second) {
                                if (position == seasonView.getSelectedPosition()) {
                                    selectSeason(selected);
                                    // Refreshes every season row so both the old and the new
                                    // selected marks are redrawn.
                                    seasonAdapter.notifyDataSetChanged();
                                }
                            }
                        });
            }
        });

        statisticsReporter = new SportMatchReserveSubscriber();
        statisticsReporter.subscribe(matchAdapter);
        Activity activity = ContextHelper.getActivity(this);
        if (activity instanceof SportSecondaryActivity) {
            ((SportSecondaryActivity) activity).addReleasable(this);
        }

    }

    public void setSeasons(List<SeasonItem> filterItems) {
        // Null or empty lists leave the current seasons and matches unchanged.
        if (!CollectionUtils.isEmpty(filterItems)) {
            SeasonItem initialSeason = filterItems.get(0);
            // The loop does not stop at the first marked item, so if several are marked, the last
            // one sets both the row position and the initial season.
            for (SeasonItem seasonItem : filterItems) {
                if (seasonItem.getIsSelected()) {
                    seasonView.setSelectedPosition(filterItems.indexOf(seasonItem));
                    initialSeason = seasonItem;
                }
            }

            this.seasonAdapter.setList(filterItems);
            this.seasonAdapter.notifyDataSetChanged();

            // 默认选择已标记的季，否则第一个
            this.selectedSeason = null;
            selectSeason(initialSeason);
        }
    }

    @Override
    public void release() {
        statisticsReporter.unsubscribe();
    }


    private Disposable seasonSubscription;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (seasonSubscription != null && !seasonSubscription.isDisposed()) {
            seasonSubscription.dispose();
        }
    }
}
