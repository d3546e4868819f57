/*
 * Builds the team page as a vertical list whose rows are drawn by one sub-adapter per feed item
 * type, and relays more-clicks from the highlights-more rows to an outside listener. init inflates
 * the layout, sets the list spacing, registers six sub-adapters keyed by each view model's view
 * type, and installs the adapter on the list wrapped in a ScrollAwareAdapter. setTeams swaps in a
 * whole new list. replaceItems splices one row out and puts several rows in its place. Both
 * methods edit the same list the adapter reads.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamFeedItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.team.SportTeamMore;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.SportTeamAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.banner.BannerTitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.HighlightsViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.info.TeamInfoAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.more.MoreAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.more.MoreViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.people.PeopleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.season.SeasonAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.feed.TeamFeedViewModel;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * The view is the more-click listener of the MoreAdapter it creates, so a click passes from
 * MoreAdapter to this view and then on to moreClickListener.
 */
public class SportTeamView extends XRelativeLayout implements MoreViewHolder.OnMoreClickListener {

    private BaseSecondaryVerticalRecyclerView recyclerView;
    private SportTeamAdapter adapter;

    /**
     * This outer interface has the same signature as MoreViewHolder.OnMoreClickListener, and
     * callers register it through setMoreClickListener.
     */
    public interface OnMoreClickListener {
        void onMoreClick(int position, SportTeamMore more);
    }

    private OnMoreClickListener moreClickListener;
    /**
     * This callback goes to the season, people, highlights and more sub-adapters. It stays null
     * when the view is built from XML, because only the constructor taking a BackKeyListener
     * assigns it.
     */
    private BackKeyListener itemCallback;

    public SportTeamView(Context context, BackKeyListener itemCallback) {
        super(context);
        this.itemCallback = itemCallback;
        // init must run after itemCallback is assigned, because it passes the field's current
        // value to the sub-adapters when it constructs them.
        init();
    }

    public SportTeamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        RelativeLayout.inflate(getContext(), R.layout.view_sencondary_content, this);

        recyclerView = findViewById(R.id.view_secondary_content_rv);
        recyclerView.setItemAlignmentOffset(ResourceUtils.scale(70));
        recyclerView.setTopSpace(ResourceUtils.scale(80));

        adapter = new SportTeamAdapter();

        // Each view model reports its own view type, which picks the sub-adapter registered below
        // under the matching SportTeamFeedItemType value.
        adapter.setItemTypeGetter(teamFeedViewModel -> teamFeedViewModel.getViewType());

        adapter.addSubAdapter(SportTeamFeedItemType.TITLE.getType(), new BannerTitleAdapter(getContext(), adapter));
        adapter.addSubAdapter(SportTeamFeedItemType.TEAM_SEASON.getType(), new SeasonAdapter(getContext(), adapter, itemCallback));
        adapter.addSubAdapter(SportTeamFeedItemType.PEOPLE.getType(), new PeopleAdapter(getContext(), adapter, itemCallback));
        adapter.addSubAdapter(SportTeamFeedItemType.HIGHLIGHTS.getType(), new HighlightsViewHolderFactory(getContext(), adapter, itemCallback));
        adapter.addSubAdapter(SportTeamFeedItemType.HIGHLIGHTS_MORE.getType(), new MoreAdapter(getContext(), adapter, this, itemCallback));
        adapter.addSubAdapter(SportTeamFeedItemType.TEAM_INFO.getType(), new TeamInfoAdapter(getContext(), adapter));
        // The inner adapter is attached to the list, but the list receives the ScrollAwareAdapter
        // wrapper around it. Later notifications go through the inner adapter.
        adapter.attachRecyclerView(recyclerView);
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        recyclerView.setAdapter(scrollAwareAdapter);
    }

    @Override
    public void onMoreClick(int position, SportTeamMore more) {
        // Nothing happens until setMoreClickListener has been called.
        if (moreClickListener != null) {
            moreClickListener.onMoreClick(position, more);
        }
    }

    public void setTeams(List<TeamFeedViewModel> feeds) {
        // A null or empty list returns early, so the previous rows and selection stay on screen
        // instead of the page going blank.
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(feeds)) {
            return;
        }
        // Selection moves back to the first row before the new data is shown.
        recyclerView.setSelectedPosition(0);
        adapter.setList(feeds);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the row at position with models. For example, position 3 with two models removes
     * row 3, inserts the two at 3 and 4, and shifts the later rows down by one. With empty models
     * the row is only removed. position must be a valid index, or List.remove throws.
     */
    public void replaceItems(int position, List<TeamFeedViewModel> models) {
        // The adapter's list is edited in place, and the targeted remove and insert notifications
        // mean only the affected rows change rather than the whole list.
        adapter.getList().remove(position);
        adapter.notifyItemRemoved(position);
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(models)) {
            return;
        }
        adapter.getList().addAll(position, models);
        adapter.notifyItemRangeInserted(position, models.size());
    }

    public void setMoreClickListener(OnMoreClickListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
}
