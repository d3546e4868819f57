/*
 * A layout that shows a focus background on an inner full-size layer and reacts to its own focus
 * changes in one of three ways. It can swap the background only, swap it and animate the scale, or
 * swap it and dim its other children to half opacity while unfocused. The background, mode, scale
 * and margins come from XML attributes or setters, and the margins are converted through
 * ScreenAdapter. On each focus change the item can first be raised among its siblings, then any
 * listener is told, and then the visual change is applied.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.yggdrasill.filemanager.R;

public class FileManagerFocusedBgItem extends DBRelativeLayout implements View.OnFocusChangeListener {
    public static final String TAG = FileManagerFocusedBgItem.class.getSimpleName();
    private int bgResourceId;
    private boolean bringToFrontWhenFocused;
    private FocusedBgMargin focusedBgMargin;
    private DBImageView focusedIv;
    private DBRelativeLayout focusedRl;
    /**
     * Holds the int value of a FocusedType, so the XML integer and the enum compare directly. A
     * value that matches no constant makes focus changes only notify the listener.
     */
    private int focusedType;
    private OnFileManagerFocusedBgItemListener listener;
    /**
     * Stays 1.0 when the view is built without attributes, so scale mode then animates from 1.0 to
     * 1.0 with no visible change; the XML default is 1.1.
     */
    private float scaleSize = 1.0f;

    public enum FocusedType {
        type_none(1),
        type_scale(2),
        type_alpha(3);
        
        public final int value;

        FocusedType(int value) {
            this.value = value;
        }
    }

    public interface OnFileManagerFocusedBgItemListener {
        void onFocusedListener(View view, boolean hasFocus);
    }

    public FileManagerFocusedBgItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initData(context, attributeSet);
    }

    public FileManagerFocusedBgItem(Context context) {
        super(context);
        initData(context, null);
    }

    /**
     * Margins are read as plain integers and only converted in setFocusedMargin. The TypedArray is
     * recycled after all reads.
     */
    private void initData(Context context, AttributeSet attributeSet) {
        int bottomMargin;
        int leftMargin;
        int topMargin;
        int rightMargin;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FileManagerFocusedBgItem);
            this.bgResourceId = obtainStyledAttributes.getResourceId(R.styleable.FileManagerFocusedBgItem_fm_bg_resource, 0);
            this.focusedType = obtainStyledAttributes.getInteger(R.styleable.FileManagerFocusedBgItem_fm_focused_type, FocusedType.type_none.value);
            this.scaleSize = obtainStyledAttributes.getFloat(R.styleable.FileManagerFocusedBgItem_fm_bg_scale_size, 1.1f);
            leftMargin = obtainStyledAttributes.getInteger(R.styleable.FileManagerFocusedBgItem_fm_bg_resource_left_margin, 0);
            topMargin = obtainStyledAttributes.getInteger(R.styleable.FileManagerFocusedBgItem_fm_bg_resource_top_margin, 0);
            rightMargin = obtainStyledAttributes.getInteger(R.styleable.FileManagerFocusedBgItem_fm_bg_resource_right_margin, 0);
            bottomMargin = obtainStyledAttributes.getInteger(R.styleable.FileManagerFocusedBgItem_fm_bg_resource_bottom_margin, 0);
            obtainStyledAttributes.recycle();
        } else {
            rightMargin = 0;
            topMargin = 0;
            leftMargin = 0;
            bottomMargin = 0;
        }
        // ViewGroups skip their own drawing by default; this turns drawing back on for this
        // layout.
        setWillNotDraw(false);
        setOnFocusChangeListener(this);
        // Added during construction, so children inflated from XML come after it and are drawn
        // above the focus background.
        this.focusedRl = new DBRelativeLayout(getContext());
        addView(this.focusedRl, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Must follow addView, because setFocusedMargin casts the layer's existing layout params
        // to RelativeLayout params.
        setFocusedMargin(leftMargin, topMargin, rightMargin, bottomMargin);
    }

    /**
     * Scales the whole item, children included, over 80 ms. With scaleSize 1.1, gaining focus goes
     * from 1.0 to 1.1 and losing it goes back.
     */
    private void scaleFocusedView(boolean scaleUp) {
        if (scaleUp) {
            ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("scaleX", 1.0f, this.scaleSize), PropertyValuesHolder.ofFloat("scaleY", 1.0f, this.scaleSize)).setDuration(80L).start();
        } else {
            ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("scaleX", this.scaleSize, 1.0f), PropertyValuesHolder.ofFloat("scaleY", this.scaleSize, 1.0f)).setDuration(80L).start();
        }
    }

    private void setFocusedMargin(int left, int top, int right, int bottom) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.focusedRl.getLayoutParams();
        layoutParams.setMargins(ScreenAdapter.getInstance().scaleX(left), ScreenAdapter.getInstance().scaleY(top), ScreenAdapter.getInstance().scaleX(right), ScreenAdapter.getInstance().scaleY(bottom));
        this.focusedRl.setLayoutParams(layoutParams);
    }

    /**
     * The listener is registered on the item itself, so view is this item, and bringToFront raises
     * it within its parent.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && this.bringToFrontWhenFocused) {
            view.bringToFront();
        }
        OnFileManagerFocusedBgItemListener onFileManagerFocusedBgItemListener = this.listener;
        if (onFileManagerFocusedBgItemListener != null) {
            onFileManagerFocusedBgItemListener.onFocusedListener(view, hasFocus);
        }
        if (this.focusedType == FocusedType.type_scale.value) {
            if (hasFocus) {
                this.focusedRl.setBackgroundResource(this.bgResourceId);
                scaleFocusedView(true);
                return;
            }
            this.focusedRl.setBackgroundColor(Color.TRANSPARENT);
            scaleFocusedView(false);
        } else if (this.focusedType == FocusedType.type_alpha.value) {
            if (hasFocus) {
                this.focusedRl.setBackgroundResource(this.bgResourceId);
                // Every child except the background layer returns to full opacity. Until the first
                // loss of focus, children keep whatever alpha they already had.
                for (int i = 0; i < getChildCount(); i++) {
                    View childAt = getChildAt(i);
                    if (childAt != this.focusedRl) {
                        childAt.setAlpha(1.0f);
                    }
                }
                return;
            }
            this.focusedRl.setBackgroundColor(Color.TRANSPARENT);
            for (int i2 = 0; i2 < getChildCount(); i2++) {
                View childAt2 = getChildAt(i2);
                if (childAt2 != this.focusedRl) {
                    childAt2.setAlpha(0.5f);
                }
            }
        } else if (this.focusedType == FocusedType.type_none.value) {
            if (hasFocus) {
                this.focusedRl.setBackgroundResource(this.bgResourceId);
            } else {
                this.focusedRl.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    /**
     * Takes effect only at the next focus change; the current background is not redrawn.
     */
    public void setBgResourceId(int bgResourceId) {
        this.bgResourceId = bgResourceId;
    }

    public void setBringToFrontWhenFocused(boolean bringToFrontWhenFocused) {
        this.bringToFrontWhenFocused = bringToFrontWhenFocused;
    }

    /**
     * Passing null stores null and leaves the current margins as they are.
     */
    public void setFocusedBgMargin(FocusedBgMargin focusedBgMargin) {
        this.focusedBgMargin = focusedBgMargin;
        FocusedBgMargin focusedBgMargin2 = this.focusedBgMargin;
        if (focusedBgMargin2 != null) {
            setFocusedMargin(focusedBgMargin2.margin[0], this.focusedBgMargin.margin[1], this.focusedBgMargin.margin[2], this.focusedBgMargin.margin[3]);
        }
    }

    public void setFocusedType(FocusedType focusedType) {
        this.focusedType = focusedType.value;
    }

    public void setListener(OnFileManagerFocusedBgItemListener onFileManagerFocusedBgItemListener) {
        this.listener = onFileManagerFocusedBgItemListener;
    }

    /**
     * Stores the margins in the order left, top, right, bottom at indices 0 to 3, which is the
     * order setFocusedMargin reads them.
     */
    public static class FocusedBgMargin {
        int[] margin;

        public FocusedBgMargin(int left, int top, int right, int bottom) {
            this.margin = new int[4];
            this.margin[0] = left;
            this.margin[1] = top;
            this.margin[2] = right;
            this.margin[3] = bottom;
        }
    }

    public FileManagerFocusedBgItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initData(context, attributeSet);
    }
}
