/*
 * Row of small dot views that marks the current page of a list, acting as a NavigatorCallback.
 * setCount builds one dot per page and tags each with a prefix plus its index. onPageChanged then
 * finds dots by tag, resets the old one to the dim drawable and gives the new one the bright
 * drawable, wrapping positions into the dot range.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.navigator.NavigatorCallback;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

public class NavigatiorView extends XLinearLayout implements NavigatorCallback {

    private final String itemTagPrefix = "Navigatior-item-";

    private int itemCount;

    public NavigatiorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void buildItems(int count) {
        // A count of zero or less leaves the existing dots in place; only a positive count
        // replaces them all.
        if (count <= 0) {
            return;
        }
        removeAllViews();
        {
            for (int i = 0; i < count; i++) {
                XTextView textView = new XTextView(getContext());
                textView.setTag(itemTagPrefix + i);
                textView.setBackground(ResourceUtils.getDrawable(R.drawable.shape_r90_cor33ffffff));
                textView.setScaleX(1);
                textView.setScaleY(1);
                int width = ResourceUtils.scaleWidth(10);
                int height = ResourceUtils.scaleHeight(10);
                int margin = ResourceUtils.scaleWidth(30);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                // The first dot sits flush left, and each later one is offset by one dot width
                // plus the gap.
                layoutParams.leftMargin = (i == 0) ? 0 : width + margin;
                addView(textView, layoutParams);
            }
        }
    }

    /**
     * Maps any position into 0..itemCount-1, negatives included: with 5 dots, 7 gives 2, and -1
     * gives -1 % 5 = -1, then 4. itemCount must be positive here, which onPageChanged checks
     * first.
     */
    private int wrapIndex(int target) {
        int index = target % itemCount;
        return index < 0 ? index + itemCount : index;
    }

    // NavigatorCallback impl

    @Override
    public void setCount(int count) {
        if (count <= 0) {
            return;
        }
        this.itemCount = count;
        buildItems(count);
    }

    @Override
    public void onPageChanged(int oldPosition, int newPosition) {
        // No dots exist until setCount receives a positive count.
        if (itemCount <= 0) {
            return;
        }
        // When old and new are the same, the dot is only set bright and is not dimmed first.
        if (oldPosition != newPosition) {
            View oldItem = findViewWithTag(itemTagPrefix + wrapIndex(oldPosition));
            if (oldItem != null) {
                oldItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_r90_cor33ffffff));
            }
        }
        View newItem = findViewWithTag(itemTagPrefix + wrapIndex(newPosition));
        if (newItem != null) {
            newItem.setBackground(ResourceUtils.getDrawable(R.drawable.shape_r90_corffffff));
        }
    }
}
