/*
 * Base layout for the user-center pages: it inflates a header above a vertical recycler view,
 * fills in default title and tip text, and slides itself up or down by a scaled 300 pixels as the
 * selection moves between the first rows. The constructor runs initView, so a subclass that
 * overrides setTitleText or setTipText replaces these defaults before its own constructor body
 * runs. Subclasses override showList to fill the list and call slideTo from their selection
 * listener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.ui.view.EdgeXVerticalRecyclerView;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class UserCenterBaseLayout<T> extends AnimationLayout {
    public EdgeXVerticalRecyclerView recyclerView;
    protected UserCenterHeaderView headerView;
    public UserCenterViewDelegate.Listener listener;
    private ObjectAnimator animator;
    /**
     * Row the subclass last saw selected, counted from 1; it starts at 1 while translationY is
     * still 0.
     */
    protected int state = 1;

    public UserCenterBaseLayout(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        RelativeLayout.inflate(getContext(), R.layout.view_user_center_base, this);
        this.recyclerView = (EdgeXVerticalRecyclerView) findViewById(R.id.view_user_center_base_rv);
        this.headerView = findViewById(R.id.view_user_center_base_header_view);
        this.headerView.setTipVisible(true);
        setOffset(340);
        setTitleText("观看记录");
        setTipText("按菜单键删除记录", 1, 4);
    }

    public void setListener(UserCenterViewDelegate.Listener listener) {
        this.listener = listener;
    }

    // Slides the layout up to hide the header, or back down to show it again.
    public void slideTo(boolean up, int targetState) {
        // Returning to row 1 while translationY is still 0 means the layout never moved, so no
        // animation runs.
        if (getTranslationY() == 0.0f && targetState == 1) {
            return;
        }
        // Already slid up, so a second upward request would only replay the animation from 0.
        if (up && getTranslationY() < 0.0f) {
            return;
        }
        if (up || getTranslationY() <= 0.0f) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "translationY",
                    new float[]{up ? 0.0f : ScreenAdapter.getInstance().scaleY(-300), up ? ScreenAdapter.getInstance().scaleY(-300) : 0.0f});
            this.animator = ofFloat;
            ofFloat.setDuration(150);
            this.animator.setInterpolator(AnimUtil.DECELERATE);
            this.animator.start();
        }
    }

    protected void setTipText(String txt, int start, int len) {
        this.headerView.setTipSpan(txt, start, len);
    }

    protected void setTitleText(String title) {
        this.headerView.setHeaderText(title);
    }

    public void showList(List<T> list, UserCenterViewDelegate.UcViewType type, int currPage, int totalPage) {
    }
}
