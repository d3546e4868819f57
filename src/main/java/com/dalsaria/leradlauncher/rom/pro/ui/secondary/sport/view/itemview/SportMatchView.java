/*
 * Draws a match module: a gradient title on the left and a column of SportMatchItemView rows, one
 * per match. afterInflate fixes the size and focus scale, looks up the views and registers this
 * view as its own click listener. bind fills the rows from a SportMatchItem. onItemClick jumps
 * using the model stored in the view's tag, so a click does nothing unless whoever binds this view
 * also sets that tag.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.view.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItemWithInnerType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportMatchItem;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.glideimage.DrawableHelper;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.feed.wrapper.SportFeedWrapper;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

/**
 * @description:体育赛事模块
 */
public class SportMatchView extends XBaseItemLayout implements XBaseFocusItemLayout.ItemClickListener {

    private XTextView titleText; // 左侧文本
    private GonLinearLayout itemContainer; // 容器
    /**
     * Holds the child with id view_sport_math_three, whose divider is hidden once in afterInflate.
     */
    private SportMatchItemView firstItemView; // 第三个比赛的ItemView，不显示分割线

    public SportMatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void afterInflate() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGonHeight(376);
        setGonWidth(534);
        setFocusScale(1.1329787f, 1.1329787f);
        XRelativeLayout rootView = (XRelativeLayout) findViewById(R.id.view_sport_match_root);
        ViewHelper.setGone(rootView);
        titleText = ((XTextView) findViewById(R.id.tv_sport_match_text));
        itemContainer = (GonLinearLayout) findViewById(R.id.match_item_container_ll);
        firstItemView = (SportMatchItemView) findViewById(R.id.view_sport_math_three);
        firstItemView.hideDivider();
        titleText.setBackground(DrawableHelper.gradientDrawable(0, R.color.FF2FA0E3, R.color.FF1CC2C1));
        setOnItemClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_sport_match;
    }

    @Override
    public void onItemClick(View view) {
        // Reacts only to clicks on this view itself, and only when a tag exists. The tag must be a
        // SportFeedWrapper whose model is a SportFeedItemWithInnerType, or the casts throw
        // ClassCastException.
        if (view == this && getTag() != null) {
            ValueHolder holder = (SportFeedWrapper) getTag();
            SportFeedItemWithInnerType item = (SportFeedItemWithInnerType) holder.getModel();
            JumpHelper.jump(getContext(), item.getJumpConfig());
        }
    }

    public void bind(SportMatchItem item) {
        SportMatchItem.MatchItemExtra extra = item.getExtra();
        // Without extra data nothing is updated, not even the title, so a recycled view keeps its
        // previous content.
        if (extra == null) {
            return;
        }
        List<SportMatchItem.MatchDetailItem> matchDetailItemList = extra.getMatches();
        titleText.setText(item.getLeftTitle());
        // A null or empty match list hides the container with INVISIBLE, which keeps its space,
        // while the title still shows.
        if (com.dalsaria.xfunc.collection.search.CollectionUtils.isEmpty(matchDetailItemList)) {
            itemContainer.setVisibility(INVISIBLE);
            return;
        }
        itemContainer.setVisibility(VISIBLE);
        int viewSize = itemContainer.getChildCount();
        int modelSize = matchDetailItemList.size();
        // Loops over the existing child rows, not over the matches. With three rows and two
        // matches, rows 0 and 1 are bound and row 2 is hidden; matches beyond the row count are
        // ignored. Every child is cast to SportMatchItemView.
        for (int index = 0; index < viewSize; index++) {
            SportMatchItemView itemView = (SportMatchItemView) itemContainer.getChildAt(index);
            if (index < modelSize) {
                itemView.bindItem(matchDetailItemList.get(index));
                itemView.setVisibility(VISIBLE);
            } else {
                itemView.setVisibility(INVISIBLE);
            }
        }
    }
}
