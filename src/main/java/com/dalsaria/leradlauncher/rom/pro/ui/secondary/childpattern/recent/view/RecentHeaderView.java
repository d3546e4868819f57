/*
 * Supplies a header for the recent-viewing list. Construction inflates a layout into this frame,
 * looks up the title and subtitle text views, and fills both with fixed labels. The two-argument
 * constructor delegates to the three-argument one, so initViews runs exactly once per instance.
 * Only the subtitle can be replaced from outside afterwards.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.recent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.yangqi.rom.launcher.free.R;

public class RecentHeaderView extends XFrameLayout {
    private XTextView titleView;
    private XTextView subTitleView;

    public RecentHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the inflated children to this frame, which is why the
        // findViewById lookups below can find them; they must come after this call.
        FrameLayout.inflate(getContext(), R.layout.head_view_recent, this);
        XTextView tipView = findViewById(R.id.head_view_tip_tv);
        subTitleView = findViewById(R.id.head_view_sub_title_tv);
        titleView = findViewById(R.id.head_view_title_tv);

        setTitle("观看记录");
        setSubTitle("近一周");
    }

    /**
     * Private, so the title stays the fixed label set in initViews, while the public setSubTitle
     * lets callers overwrite the default subtitle.
     */
    private void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }
}
