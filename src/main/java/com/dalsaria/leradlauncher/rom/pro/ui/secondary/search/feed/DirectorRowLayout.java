/*
 * Lays out director chips in one horizontal row of fixed scaled size and stops adding once the row
 * fills. populate builds a chip per item and remeasures the whole row after each add. When the
 * total reaches the limit, the chip just added is narrowed and turned into the "all" entry that
 * opens the full list. The session, if set, is handed to each chip created afterwards.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.feed.people.item.PeopleItem;

import java.util.List;

public class DirectorRowLayout extends XLinearLayout {

    private SearchResultList.SearchSession session;

    public DirectorRowLayout(Context context) {
        this(context, null);
    }

    /**
     * Children wrap their width and fill the row height, with a scaled gap on the right that
     * measureTotalWidth counts.
     */
    private LinearLayout.LayoutParams createItemParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.rightMargin = ResourceUtils.scaleWidth(30);
        return params;
    }

    public void init() {

        // Fixes the row's own size and bottom gap in scaled units.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ResourceUtils.scaleWidth(1096), ResourceUtils.scaleHeight(80));
        params.bottomMargin = ResourceUtils.scaleHeight(20);
        this.setLayoutParams(params);
        this.setOrientation(LinearLayout.HORIZONTAL);

        // Lets a focused chip, scaled up by 1.2, draw past the row's edges instead of being cut
        // off.
        this.setClipChildren(false);
        this.setClipToPadding(false);
    }

    /**
     * Sums each child's natural width plus its right margin, e.g. chips 100 and 120 wide with
     * margin m give 220 + 2m, and pins each child's layout width to its measured width.
     */
    public int measureTotalWidth() {
        int totalWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
            childView.measure(0, 0);

            int width = childView.getMeasuredWidth();

            totalWidth += (width + layoutParams.rightMargin);
            layoutParams.width = width;
        }

        return totalWidth;
    }

    public void populate(List<PeopleItem> directions) {
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // Items after the one that fills the row are never added.
        for (PeopleItem data : directions) {
            DirectorItemView child = new DirectorItemView(getContext());

            // setSession must run before populate for the chips to receive it.
            if (session != null) {
                child.setSession(session);
            }

            child.bind(data);
            // Every chip gets the whole list, so the "all" entry's dialog can show every director,
            // including those not added.
            child.setDirectors(directions);

            addView(child, createItemParams());

            int width = measureTotalWidth();
            if (width < ResourceUtils.scaleWidth(972)) {
                continue;
            }

            // Row is full: turn the last item into the "all" entry
            DirectorItemView last = (DirectorItemView) getChildAt(getChildCount() - 1);
            // The chip that reached the limit itself becomes the "all" entry, at a fixed width.
            last.setGonWidth(124);

            // Sets the flag on the caller's own item, which stays flagged in the list each chip
            // holds; bind runs before showAll so the label replaces the name.
            data.setAll(true);
            last.bind(data);
            last.showAll(true);
            break;
        }
    }

    public void setSession(SearchResultList.SearchSession session) {
        this.session = session;
    }

    public DirectorRowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DirectorRowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }
}
