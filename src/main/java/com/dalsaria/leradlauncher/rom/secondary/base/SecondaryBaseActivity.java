/*
 * Base screen for secondary pages with a background image, a left menu built by the subclass, and
 * a right container that holds one content view at a time. The menu reports through MenuListener
 * callbacks. When a menu item is shown, the right container is collapsed and shrunk to 0.823; when
 * the menu closes, the container is expanded, zoomed back to full size and given focus. The menu
 * field is only assigned in rebuildMenu here, so that call must come before any method that
 * touches the menu. replaceContent swaps the content view, and showNetworkError overlays an error
 * image in the same container.
 */
package com.dalsaria.leradlauncher.rom.secondary.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.util.StringUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.secondary.anim.MenuAnimator;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseNetworkActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.SecondaryMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.right.BaseRightContainer;
import com.yangqi.rom.launcher.free.R;

public abstract class SecondaryBaseActivity extends BaseNetworkActivity
		implements SecondaryMenuView.MenuListener, BackKeyListener {

	protected CImageView backgroundView;
	protected BaseRightContainer rightContainer;
	protected SecondaryMenuView menu;
	private ViewGroup menuContainer;
	private View contentView;
	/**
	 * Set by a successful requestOpenMenu, so later requests return false instead of opening the
	 * menu again.
	 */
	private boolean pendingRequest;
	/**
	 * Compared with the menu's selected item id in canLeaveMenu; setMenuState replaces this
	 * initial value.
	 */
	private int menuIndex = -20000;

	private CImageView networkErrorView;

	private ViewGroup drawerContainer;
	/**
	 * Starts true, so canLeaveMenu refuses until setMenuState reports the menu as not hidden.
	 */
	private boolean hidden = true;

	protected void onInitialize() {
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setWrapContent(false);
		this.setNoBackground(true);
		// onInitialize runs after the flag setters and before setContentView, so subclass setup
		// happens before the layout is inflated.
		onInitialize();
		setContentView(R.layout.activity_base_secondary);
		getWindow().setBackgroundDrawable(null);

		backgroundView = (CImageView) findViewById(R.id.activity_base_second_bg_v);
		rightContainer = (BaseRightContainer) findViewById(R.id.activity_base_secondary_container);
		menuContainer = (ViewGroup) findViewById(R.id.activity_base_secondary_menu_container);
		drawerContainer = (ViewGroup) findViewById(R.id.activity_base_secondary_drawermenu_container);


		// Checks the parent class's content view, not the contentView field returned by this
		// class's getContentView override; if it is missing, a toast is shown and the activity
		// finishes before setup.
		if (null == super.getContentView()) {
			showToast("rootView is null");
			this.finish();
			return;
		}
		setupContent();
	}
	
	@Override
	protected void onDestroy() {
		if (backgroundView != null) {
			// Clears the image loaded into the background view so the loader lets go of it along
			// with the activity.
			ImageLoader.clearImage(backgroundView);
		}
		super.onDestroy();

		menu.cancelTimer();
	}

	public abstract SecondaryMenuView createMenu();
	
	protected void rebuildMenu() {
		// Any previous menu is detached from its parent first, so a rebuild replaces the old menu
		// instead of stacking a second one in the container.
		if (menu != null) {
			if (menu.getParent() instanceof ViewGroup) {
				((ViewGroup) menu.getParent()).removeView(menu);
			}
		}
		menu = createMenu();
		
		if (menu == null) {
			throw new RuntimeException("the menu can not be null");
		}
		
		// The menu fills the container's height, with its width overridden to a scaled 442.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		lp.width = ResourceUtils.scaleWidth(442);
		menuContainer.addView(menu, lp);
		menu.setCallback(this);
	}

	public void clearMenuBackground() {
		menuContainer.setBackground(null);
	}

	public ViewGroup getContentView() {
		return (ViewGroup) contentView;
	}

	private void setupContent() {
	}
	
	@Override	
	public void onTitleConfirm() {
	}

	@Override
	public boolean canLeaveMenu() {
		// Leaving is allowed only when the drawer is not visible, the menu is not hidden, and the
		// selected item id equals the index from setMenuState. For example, after
		// setMenuState(false, 3) with item 3 selected, this returns true.
		if (drawerContainer.getVisibility() == View.VISIBLE) {
			return false;
		}

		if (hidden) {
			return false;
		}

		if (menu.getSelectedItemId() != menuIndex) {
			return false;
		}

		return true;
	}

	@Override
	public boolean onItemClicked(View view, SecondaryMenuItemWrapper item) {
		return false;
	}

	@Override
	public boolean onClose() {
		// The container is marked expanded first, then animated from 0.823 back to 1; the return
		// value tells the menu whether focus actually moved into the content.
		rightContainer.setExpanded(true);
		MenuAnimator.zoomIn(rightContainer, 0.823F);
		return rightContainer.requestFocus();
	}

	@Override
	public void onDismiss() {
		// Pins the container at the 0.823 scale without animating, which matches the end state of
		// the zoom-out in onItemShown.
		MenuAnimator.applyScale(rightContainer, 0.823F);
	}

	@Override
	public void onContentRightKey() {
		rightContainer.requestFocus();
	}
	
	@Override
	public void onItemShown(int menuIndex) {
		// Marks the container collapsed and shrinks it to 0.823; the callback's index argument is
		// passed on as the zoom-out start delay.
		rightContainer.setExpanded(false);
		MenuAnimator.zoomOut(rightContainer, 0.823F, menuIndex);
    }
	
	@Override
	public void onPositionChanged(int elementIndex) {
	}

	public boolean requestOpenMenu() {
		if (pendingRequest) {
			return false;
		}
		// The flag is set only after the open call, so a second call after a successful one
		// returns false.
		menu.openWithCallback(50);
		pendingRequest = true;
		return true;
	}

	public final boolean isMenuExpanded() {
		return menu.isMenuOpenState();
	}

	public final void collapseMenu() {
		menu.focusContent(true);
	}

	@Override
	public boolean onBackPressed2() {
		collapseMenu();
		return false;
	}

	public void setMenuState(boolean hidden, int index) {
		this.hidden = hidden;
		this.menuIndex = index;
	}

	public void loadBackground(String mSceneBackgroundImgUrl) {
		this.loadBackgroundImage(mSceneBackgroundImgUrl, true, true);
	}
	
	public void loadBackgroundWithFlag(String mSceneBackgroundImgUrl, boolean loadSuccess) {
		this.loadBackgroundImage(mSceneBackgroundImgUrl, false, loadSuccess);
	}

	public void loadBackgroundImage(final String mSceneBackgroundImgUrl, final boolean mIsLoading,
                                    final boolean loadSuccess) {
		// Empty URLs and the URL already shown are skipped, so loading the same address twice
		// starts only one load. curBackground is updated before the load begins, and neither
		// boolean flag affects the result.
		if (StringUtil.isEmpty(mSceneBackgroundImgUrl) || mSceneBackgroundImgUrl.equals(curBackground)) {
			return;
		}
		curBackground = mSceneBackgroundImgUrl;
		ImageLoader.loadCenterCrop(mSceneBackgroundImgUrl, backgroundView);
	}

	/**
	 * Currently displayed background image url.
	 */
	private String curBackground;

	@Override
	public void onBackPressed() {
		// Back goes to the default handler only when the menu is already open or the network error
		// image is visible; otherwise the first back press collapses the menu by focusing the
		// content.
		if (isMenuExpanded() || (networkErrorView != null && networkErrorView.getVisibility() == View.VISIBLE)) {
			super.onBackPressed();
		} else {
			collapseMenu();
		}
	}
	
	protected void selectMenuItem(int position) {
		//设置标题的显示
		menu.setTitleVisibility(position);
	}

	public void setContentVisible(boolean visible) {
		if (visible) {
			ViewVisibility.show(contentView);
		} else {
			ViewVisibility.hide(contentView);
		}
	}

	public void showNetworkError(boolean isShow) {
		if (isShow) {
			// A single error view is created on first use and reused. Detaching it from any
			// previous parent avoids adding a view that already has one, which Android rejects.
			if (networkErrorView == null)
				networkErrorView = new CImageView(this);
			if (networkErrorView.getParent() != null) {
				((ViewGroup) networkErrorView.getParent()).removeView(networkErrorView);
			}
			rightContainer.addView(networkErrorView);
			// These params come from rightContainer.addView, so the cast depends on the container
			// producing FrameLayout params.
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)networkErrorView.getLayoutParams();
			lp.gravity = Gravity.CENTER_HORIZONTAL;
			lp.width = ResourceUtils.scaleWidth(660);
			lp.height = ResourceUtils.scaleHeight(420);
			// The top margin is a scaled 368 when the menu is open and 330 when it is closed.
			lp.topMargin = ResourceUtils.scaleHeight(menu.isMenuOpenState() ? 368 : 330);
			networkErrorView.setLayoutParams(lp);
			ImageLoader.loadResourceImage(R.drawable.icon_not_net_work, networkErrorView);
		} else {
			// Hiding does nothing if the error view was never created.
			if (networkErrorView != null)
				rightContainer.removeView(networkErrorView);
		}
	}

	/**
	 * 用新的view把之前的Content替换掉
	 *
	 * @param newContentView 目标View
	 */
	public void replaceContent(View newContentView) {
		// 新view就是当前的contentView时，显示它，不在容器中则重新添加
		if (contentView == newContentView) {
			// When the same view is passed again, it is shown and re-added only if detached,
			// leaving its layout params and focus untouched.
			ViewVisibility.show(contentView);
			if (null != contentView) {
				if (contentView.getParent() == null) {
					rightContainer.addView(contentView);
				}
			}
			return;
		}

		//删除上一个view，换上新的view
		rightContainer.removeView(contentView);
		// The old view is removed before the field changes, so the container never holds two
		// content views from this method.
		contentView = newContentView;
		setupContent();

		// 添加view
		ViewGroup.LayoutParams cur_lp = newContentView.getLayoutParams();
		// The content height is forced to a scaled 1360 whether or not the view already had
		// params; a view without params also gets match-parent width.
		int titleMenuHeight = ResourceUtils.scaleHeight(1360);
		if (null == cur_lp) {
			cur_lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, titleMenuHeight);
			newContentView.setLayoutParams(cur_lp);
		} else {
			cur_lp.height = titleMenuHeight;
		}

		rightContainer.addView(contentView);

		// Focus moves to the new content only when the container is expanded, so a collapsed
		// container does not take focus from the menu.
		boolean mIsRightContainerExpanded = rightContainer.getExpanded();

		// 请求焦点
		if (mIsRightContainerExpanded) {
			newContentView.requestFocus();
		}
	}

}
