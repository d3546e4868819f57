/*
 * Renders one filter chip of a horizontal filter row: the FilterItem's text, colored by its
 * checked state, the row's highlighted state and focus, over a background sized to the text. A
 * click on an unchecked chip checks it, unchecks every other item in the adapter's list and posts
 * a FilterData event on EventBus. Gaining or losing focus swaps the chip background, sets
 * highlighted on every chip in the parent recycler and recolors the row title. afterInflate must
 * run before setItem, and setItem before setHighlighted, onItemClick or any focus change, since
 * those read nameText, bgView and currentItem.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.extension.compat.view.ViewSetupUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterData;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.filter.FilterItem;
import com.dalsaria.palaemon.view.DBTextView;
import com.yangqi.rom.launcher.free.R;

public class VideoFilterItemView extends XBaseItemLayout implements XBaseFocusItemLayout.ItemClickListener, XBaseFocusItemLayout.FocusChangeListener {

    private XTextView nameText;
    private FilterItem currentItem;
    private XView bgView;
    private int focusedBgResId;
    /**
     * selectedColor, normalColor and focusedColor hold color resource ids, not color values; each
     * use passes them through ResourceUtils.getColor.
     */
    private int selectedColor;
    private int normalColor;
    /**
     * clearSelection walks this adapter's list, so only chips given the same adapter keep a single
     * checked item; null until setAdapter.
     */
    private FocusListAdapter<FilterItem> adapter;

    /**
     * True while any chip in the same row has focus, set on every sibling by updateParentFocus.
     */
    private boolean highlighted;
    private int focusedColor;

    public VideoFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Despite the name, this checks currentItem, unchecks every other item in adapter.getList(), then
     * calls notifyDataSetChanged(). Without an adapter nothing changes.
     */
    private void clearSelection() {
        if (adapter != null) {
            for (FilterItem item : adapter.getList()) {
                if (item == currentItem) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Text color rule, shared with setHighlighted: a focused chip in a highlighted row gets the
     * FEFFFFFF color; otherwise a checked item takes selectedColor, then a highlighted row
     * focusedColor, else normalColor.
     */
    private void updateView() {
        nameText.setText(currentItem.getModel());
        if (highlighted && hasFocus()) {
            nameText.setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));

        } else {
            nameText.setTextColor(ResourceUtils.getColor(currentItem.isChecked() ? selectedColor : (highlighted ? focusedColor : normalColor)));
        }
        // Measuring with an UNSPECIFIED spec yields the text's natural width whatever the current
        // layout; a text measuring 100 px gives a background and shadow width of 100 px plus
        // scaleX(70), with shadow height scaleY(80).
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        nameText.measure(measureSpec, measureSpec);
        int textWidth = nameText.getMeasuredWidth() + ResourceUtils.scaleX(70);
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        layoutParams.width = textWidth;
        bgView.setLayoutParams(layoutParams);
        setShadowSize(textWidth, ResourceUtils.scaleY(80));
    }

    private void updateParentFocus(boolean focused) {
        // Requires every child of the parent recycler to be a VideoFilterItemView, and the
        // recycler's grandparent to be an XRelativeLayout whose first child is the title text;
        // other hierarchies fail at these casts.
        XBlurHorizontalRecyclerView parent = (XBlurHorizontalRecyclerView) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            VideoFilterItemView child = (VideoFilterItemView) parent.getChildAt(i);
            child.setHighlighted(focused);
        }
        XRelativeLayout parent2 = (XRelativeLayout) parent.getParent().getParent();
        if (parent2 != null) {
            DBTextView title = (DBTextView) parent2.getChildAt(0);
            title.setTextColor(ResourceUtils.getColor(focused ? focusedColor : normalColor));
        }
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        // Recolors only; unlike updateView it neither resets the text nor resizes the background.
        if (highlighted && hasFocus()) {
            nameText.setTextColor(ResourceUtils.getColor(R.color.FEFFFFFF));
        } else {
            nameText.setTextColor(ResourceUtils.getColor(currentItem.isChecked() ? selectedColor : (highlighted ? focusedColor : normalColor)));
        }
    }

    public void setFocusedColor(int focusedColor) {
        this.focusedColor = focusedColor;
    }

    @Override
    public void onItemClick(View view) {
        // A click on the chip that is already checked posts nothing, so FilterData goes out only
        // when the selection changes.
        if (currentItem.isChecked()) {
            return;
        }
        clearSelection();
        EventBus.getInstance().post(new FilterData());
    }

    @Override
    protected void afterInflate() {
        // The focused background is resolved from the theme attribute once here, so later theme
        // changes don't reach it.
        super.afterInflate();
        nameText = (XTextView) findViewById(R.id.view_video_filter_name_tv);
        bgView = (XView) findViewById(R.id.view_video_filter_bg_view);
        ViewSetupUtil.setup(bgView);
        setShadowActive(true);
        setOnItemClickListener(this);
        setOnFocusChangeListener(this);
        setShadowEnabled(true);
        setShadowColor(ResourceUtils.getColor(R.color.FF2FA0E3));
        setShadowRadius(.5f);
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.secondary_menu_focused_bg, typedValue, true);
        focusedBgResId = typedValue.resourceId;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_video_filter;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus applies the themed drawable and blur the _00000000 color; both then update every
        // chip in the row and the title.
        if (hasFocus) {
            bgView.setBackground(ResourceUtils.getDrawable(focusedBgResId));
        } else {
            bgView.setBackgroundColor(ResourceUtils.getColor(R.color._00000000));
        }
        updateParentFocus(hasFocus);
    }

    public void setItem(FilterItem item) {
        // A null item is ignored, keeping the previous item and its display.
        if (item == null) {
            return;
        }
        currentItem = item;
        updateView();
    }

    public void setAdapter(FocusListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
