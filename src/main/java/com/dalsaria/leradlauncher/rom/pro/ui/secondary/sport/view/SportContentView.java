/*
 * Builds the sport secondary page: a title header above a vertical recycler whose rows are drawn
 * by per-type holder factories. init inflates the layout, creates the SportAdapter, adds the title
 * as a header and registers one factory for each listed SportFeedItemType. It then attaches the
 * adapter and wraps it in a ScrollAwareAdapter for the recycler. Callers push content afterwards
 * with setData and setTitle, and the back-key listener given to the constructor is handed to most
 * factories so their rows can report left presses.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemType;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.bannerone.BannerOneHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.banner.BannerRowHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.FeedRowHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SubjectRowHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.people.SportBannerPeopleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.row.SportSubjectRowFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.teammatch.SportTeamMatchAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.title.BannerAdapterFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.viewmodel.SportFeedViewModel;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * @description:体育二级的视图容器
 */
public class SportContentView extends XRelativeLayout {

    private BaseSecondaryVerticalRecyclerView recyclerView;
    private SportAdapter adapter;

    private XTextView titleView;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public SportContentView(Context context, BackKeyListener listener) {
        // Both shorter constructors end in the full one, which stores the listener before init
        // runs.
        this(context, null, listener);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs   自定义属性集合
     */
    public SportContentView(Context context, AttributeSet attrs, BackKeyListener listener) {
        this(context, attrs, 0, listener);
    }

    /**
     * 构造器
     *
     * @param context  上下文
     * @param attrs    自定义属性集合
     * @param defStyle style的resId
     */
    public SportContentView(Context context, AttributeSet attrs, int defStyle, BackKeyListener listener) {
        super(context, attrs, defStyle);
        // Must be assigned before init, since init passes this value to the row factories; moving
        // it after init would hand them null.
        this.listener = listener;
        init();
    }

    /**
     * Declared after the constructors, but they set it before init.
     */
    private BackKeyListener listener;

    void init() {
        RelativeLayout.inflate(getContext(), R.layout.view_sencondary_content, this);
        recyclerView = (BaseSecondaryVerticalRecyclerView) findViewById(R.id.view_secondary_content_rv);
        // The offset is scaled through ResourceUtils, so alignment follows the screen scale.
        recyclerView.setItemAlignmentOffset(ResourceUtils.scale(70));
        adapter = new SportAdapter();

        // The title header is inflated without attaching it to this layout, then handed to the
        // adapter as a header row.
        titleView = (XTextView) createTitleView();
        adapter.addHeaderView(titleView);
        titleView.setTypeface(AppFonts.FocusedTypeface.get());

        // Each row's view type comes from SportFeedViewModel.getSize and is matched against the
        // types registered below. The title factory is the only one registered without the
        // listener.
        adapter.setItemTypeGetter(SportFeedViewModel::getSize);

        adapter.addSubAdapter(SportFeedItemType.TITLE.getType(), new BannerAdapterFactory(getContext(), adapter));
        adapter.addSubAdapter(SportFeedItemType.BANNER_ONE.getType(), new BannerOneHolderFactory(getContext(), adapter, listener));
        adapter.addSubAdapter(SportFeedItemType.BANNER_SIX.getType(), new BannerRowHolderFactory(getContext(), adapter, listener));
        adapter.addSubAdapter(SportFeedItemType.BANNER_SUBJECT_TWO.getType(), new SportSubjectRowFactory(getContext(), adapter, listener));
        adapter.addSubAdapter(SportFeedItemType.BANNER_SUBJECT_THREE.getType(), new SubjectRowHolderFactory(getContext(), adapter, listener));
        adapter.addSubAdapter(SportFeedItemType.BANNER_COMPLEX_THREE.getType(), new FeedRowHolderFactory(getContext(), adapter, listener));
        adapter.addSubAdapter(SportFeedItemType.BANNER_PEOPLE.getType(), new SportBannerPeopleAdapter(getContext(), adapter, listener));
        adapter.addSubAdapter(SportFeedItemType.SPORT_TEAM_MATCH.getType(), new SportTeamMatchAdapter(getContext(), adapter, listener));

        // The SportAdapter is attached to the recycler first, but the recycler itself receives the
        // ScrollAwareAdapter wrapper rather than the SportAdapter.
        adapter.attachRecyclerView(recyclerView);
        final ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        recyclerView.setAdapter(scrollAwareAdapter);
    }

    View createTitleView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.main_sport_title, this, false);
    }

    /**
     * 设置数据
     *
     * @param itemList 数据集合
     */
    public void setData(List<SportFeedViewModel> itemList) {
        // Selection goes back to the first position before the new list replaces the old one; a
        // full refresh then rebinds every row.
        recyclerView.setSelectedPosition(0);
        adapter.setList(itemList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Works any time after construction, because init creates the title view.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
