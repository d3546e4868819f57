package com.dalsaria.leradlauncher.rom.colorado.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.yangqi.rom.launcher.free.R;

/**
 * Option dialog that places itself beside the view it is attached to, with a pointer towards
 * that view. Subclasses give the content layout, the pointer layout and the content size.
 */
public abstract class BaseAutoLocationOptionDialog extends DelegatingDialog {

    public enum EmAutoLocationOptionDialogShowType {
        SHOW_TYPE_LEFT,
        SHOW_TYPE_RIGHT,
        SHOW_TYPE_RIGHT_CENTER
    }

    protected View rootView;
    protected View pointerView;
    private EmAutoLocationOptionDialogShowType showType;
    private LinearLayout container;

    public BaseAutoLocationOptionDialog(Context context) {
        super(context, R.style.DialogBase);
    }

    protected abstract int getLayoutId();

    protected abstract int getPointerLayoutId();

    /**
     * Width and height of the content in base units, before scaling.
     */
    protected abstract int[] getContentSize();

    protected abstract void onContentInflated(View contentView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        rootView = inflater.inflate(getLayoutId(), container, false);
        pointerView = inflater.inflate(getPointerLayoutId(), container, false);
        int[] size = getContentSize();
        container.addView(rootView, new LinearLayout.LayoutParams(ResourceUtils.scaleWidth(size[0]), ResourceUtils.scaleHeight(size[1])));
        setContentView(container);
        onContentInflated(rootView);
    }

    public void setShowType(EmAutoLocationOptionDialogShowType showType) {
        this.showType = showType;
    }

    public EmAutoLocationOptionDialogShowType getShowType() {
        return showType;
    }

    /**
     * Shows the dialog beside the given view: on its right when the content fits there, else on
     * its left. A show type set before keeps its side.
     */
    public void onContentAttached(View content) {
        int[] location = new int[2];
        content.getLocationOnScreen(location);
        int[] size = getContentSize();
        int width = ResourceUtils.scaleWidth(size[0]);
        int height = ResourceUtils.scaleHeight(size[1]);
        int screenWidth = content.getResources().getDisplayMetrics().widthPixels;
        if (showType == null) {
            showType = location[0] + content.getWidth() + width <= screenWidth
                    ? EmAutoLocationOptionDialogShowType.SHOW_TYPE_RIGHT : EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT;
        }
        // onCreate runs inside show(), so the views are placed once they exist.
        show();
        container.removeView(pointerView);
        boolean left = showType == EmAutoLocationOptionDialogShowType.SHOW_TYPE_LEFT;
        container.addView(pointerView, left ? 1 : 0);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP | Gravity.START;
            int pointerWidth = pointerView.getLayoutParams().width;
            if (pointerWidth < 0) {
                int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                pointerView.measure(spec, spec);
                pointerWidth = pointerView.getMeasuredWidth();
            }
            params.x = left ? location[0] - width - pointerWidth : location[0] + content.getWidth();
            params.y = showType == EmAutoLocationOptionDialogShowType.SHOW_TYPE_RIGHT_CENTER
                    ? location[1] + (content.getHeight() - height) / 2 : location[1];
            window.setAttributes(params);
        }
    }
}
