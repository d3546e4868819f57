/*
 * Builds the launcher's top row of title buttons (search, setting, HDMI signal source, message and
 * file manager) and a status bar that shows time and weather. After inflation, initTitleViews
 * finds each TitlePictureView, gives it a scaled label width and its focused and unfocused images
 * and backgrounds, and collects the buttons in titleViews in left-to-right order. focusSearch uses
 * that list to move focus across the visible buttons only. Each click posts a
 * HomeFirstScreenClickEvent on the EventBus and records analytics. Public setters let callers swap
 * badge images, hide the HDMI button, or pass time and weather to the status bar.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.gonzalez.ScreenAdapter;
import com.dalsaria.leanback.component.widget.TitleViewAdapter;
import com.dalsaria.leard.leradlauncher.provider.analytics.EventParams;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.hades.statistics.StatisticsAgent;
import com.dalsaria.leradlauncher.rom.bean.WeatherEnEntity;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.ui.setting.event.HomeFirstScreenClickEvent;
import com.dalsaria.leradlauncher.rom.ui.statusbar.StateBarView;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

public class MainTitleView extends XRelativeLayout implements TitleViewAdapter.Provider, View.OnClickListener {

    public static final String TAG = MainTitleView.class.getSimpleName();
    public static final int FALLBACK_SIZE = 240;
    public static final int DEFAULT_SIZE = 100;

    /**
     * Buttons in the order initTitleViews adds them. focusSearch treats this order as the
     * left-to-right focus order, so a new button must be added at its matching position.
     */
    private List<TitlePictureView> titleViews = new ArrayList<>();
    private TitlePictureView settingView;
    private TitlePictureView hdmiView;
    private TitlePictureView messageView;
    private TitlePictureView fileManagerView;
    private StateBarView stateBarView;


    /**
     * Inflation constructor. The child buttons do not exist yet at this point, so their setup
     * waits for onFinishInflate.
     */
    public MainTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void initTitleViews() {
        // The value passed to setWidth is the width a button's description label grows to when
        // focused. Search and message get DEFAULT_SIZE (100), setting and file manager get 170,
        // and HDMI gets 135, each scaled by ScreenAdapter for the screen.
        int titleMiniSize = ScreenAdapter.getInstance().scale(DEFAULT_SIZE);

        TitlePictureView searchView = findViewById(R.id.main_title_view_search_tpv);
        searchView.setWidth(titleMiniSize);
        searchView.setFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_search_btn_focused));
        searchView.setUnfocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_search_btn_default));
        searchView.setFocusedBackground(R.drawable.circle_fade_bg_2fa0e3);
        searchView.setUnfocusedBackground(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_btn_bg_default));
        // updateImages(false) applies the unfocused image and background right away, because no
        // focus change has happened yet to trigger it.
        searchView.updateImages(false);
        titleViews.add(searchView);

        settingView = findViewById(R.id.main_title_view_setting_tpv);
        settingView.setWidth(ScreenAdapter.getInstance().scale(170));
        settingView.setFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_setting_btn_focused));
        settingView.setUnfocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_setting_btn_default));
        settingView.setFocusedBackground(R.drawable.circle_fade_bg_2fa0e3);
        settingView.setUnfocusedBackground(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_btn_bg_default));
        settingView.updateImages(false);
        titleViews.add(settingView);

        hdmiView = findViewById(R.id.main_title_view_hdmi_tpv);
        hdmiView.setWidth(ScreenAdapter.getInstance().scale(135));
        hdmiView.setFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_hdmi_btn_focused));
        // TitlePictureView uses the secondary focused image only while an icon URL is set. Here it
        // is the same attribute as the normal focused image.
        hdmiView.setSecondaryFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_hdmi_btn_focused));
        hdmiView.setUnfocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_hdmi_btn_default));
        hdmiView.setFocusedBackground(R.drawable.circle_fade_bg_2fa0e3);
        hdmiView.setUnfocusedBackground(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_btn_bg_default));
        hdmiView.updateImages(false);
        titleViews.add(hdmiView);
        // Only the key-down of MENU on the HDMI button is consumed, and it posts a
        // MENU_SIGNAL_SOURCE jump. The matching key-up and all other keys return false and go
        // through normal handling, including the click listener.
        hdmiView.setOnKeyListener((v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                if(keyCode == KeyEvent.KEYCODE_MENU){
                    EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.MENU_SIGNAL_SOURCE));
                    return true;
                }
            }

            return false;
        });
        messageView = findViewById(R.id.main_title_view_message_tpv);
        messageView.setWidth(titleMiniSize);
        messageView.setFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_msg_btn_focused));
        messageView.setUnfocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_msg_btn_default));
        messageView.setFocusedBackground(R.drawable.circle_fade_bg_2fa0e3);
        messageView.setUnfocusedBackground(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_btn_bg_default));
        messageView.setFocusRightView(fileManagerView);
        messageView.updateImages(false);
        titleViews.add(messageView);

        fileManagerView = findViewById(R.id.main_title_view_file_manager_tpv);
        fileManagerView.setWidth(ScreenAdapter.getInstance().scale(170));
        fileManagerView.setFocusedImage(R.drawable.ic_head_usb_focused);
        fileManagerView.setUnfocusedImage(R.drawable.ic_head_usb_default);
        fileManagerView.setFocusedBackground(R.drawable.circle_fade_bg_2fa0e3);
        fileManagerView.setUnfocusedBackground(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_btn_bg_default));
        fileManagerView.setFocusRightView(fileManagerView);
        fileManagerView.updateImages(false);
        titleViews.add(fileManagerView);


        searchView.setFocusLeftView(searchView);
        searchView.setOnClickListener(this);
        settingView.setOnClickListener(this);
        messageView.setOnClickListener(this);
        hdmiView.setOnClickListener(this);
        fileManagerView.setOnClickListener(this);
        defaultFocusView = searchView;

        // The status bar must be found here before setWeather, setStateBarText or stopStateBar are
        // called, since those use it without a null check.
        stateBarView = findViewById(R.id.main_title_view_state_bar_view);
    }

    private void init() {
        setChildFocusEnabled(true);
    }

    public void setWeather(WeatherEnEntity entity) {
        stateBarView.showWeather(entity);
    }

    public void setStateBarText(String time) {
        stateBarView.setTime(time);
    }

    /**
     * Builds a fresh list on each call, so buttons hidden later (such as HDMI via setHdmiVisible)
     * drop out of the focus order. INVISIBLE buttons are excluded as well as GONE ones.
     */
    private List<TitlePictureView> getVisibleTitleViews() {
        List<TitlePictureView> list = new ArrayList<>();
        for (TitlePictureView tv : titleViews) {
            if (tv.getVisibility() == View.VISIBLE) {
                list.add(tv);
            }
        }
        return list;
    }

    // Left/right moves between the visible title buttons and stops at both ends
    @Override
    public View focusSearch(View focused, int direction) {
        // Example: with HDMI hidden, the list is search, setting, message, file manager. Focus on
        // search plus LEFT gives index -1, which is clamped to 0, so search keeps focus. Focus on
        // file manager plus RIGHT gives 4, which is clamped to 3. Up and down, or focus outside
        // the buttons, fall through to the default search.
        List<TitlePictureView> visibleTitleViews = getVisibleTitleViews();
        for (int i = 0; i < visibleTitleViews.size(); i++) {
            if (visibleTitleViews.get(i).hasFocus()) {
                if (direction == View.FOCUS_LEFT) {
                    i--;
                    return visibleTitleViews.get(i >= 0 ? i : 0);
                } else if (direction == View.FOCUS_RIGHT) {
                    i++;
                    return visibleTitleViews.get(i > visibleTitleViews.size() - 1 ? visibleTitleViews.size() - 1 : i);
                }
            }
        }
        return super.focusSearch(focused, direction);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are set up here rather than in the constructor because findViewById only finds
        // them once the layout has been inflated.
        initTitleViews();
    }

    public void stopStateBar() {
        // Only delegates to StateBarView.refreshData.
        stateBarView.refreshData();
    }

    @Override
    public TitleViewAdapter getTitleViewAdapter() {
        // Returns a new adapter on each call, with a null search affordance view.
        return new TitleViewAdapter() {
            @Override
            public View getSearchAffordanceView() {
                return null;
            }
        };
    }

    @Override
    public void onClick(View v) {
        // One EventParams record is submitted for every click. "model" is always "home_top" and
        // "function" names the button; an unknown id submits the record with no function.
        EventParams eventParams = new EventParams();
        eventParams.put("model", "home_top");
        switch (v.getId()) {
            case R.id.main_title_view_search_tpv:
                StatisticsAgent.getInstance().onEvent(getContext(), "home_click_search");
                eventParams.put("function", "search");
                // Search and message jump by URI string, while the other buttons use a JumpType.
                EventBus.getInstance().post(new HomeFirstScreenClickEvent("dbl://search"));
                break;
            case R.id.main_title_view_setting_tpv:
                StatisticsAgent.getInstance().onEvent(getContext(), "home_click_setting");
                eventParams.put("function", "setting");
                EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.SETTING));
                break;
            case R.id.main_title_view_message_tpv:
                StatisticsAgent.getInstance().onEvent(getContext(), "home_click_message");
                eventParams.put("function", "message");
                EventBus.getInstance().post(new HomeFirstScreenClickEvent("db://messagelist"));
                break;
            case R.id.main_title_view_hdmi_tpv:
                StatisticsAgent.getInstance().onEvent(getContext(), "home_click_hdmi");
                eventParams.put("function", "hdmi");
                EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.SIGNAL_SOURCE));
                break;

            // The file manager case records only the EventParams function, with no StatisticsAgent
            // event.
            case R.id.main_title_view_file_manager_tpv:
                eventParams.put("function", "file");
                EventBus.getInstance().post(new HomeFirstScreenClickEvent(HomeFirstScreenClickEvent.JumpType.FILE_MANAGER));
                break;
            default:
                break;

        }
        eventParams.submit();
    }

    /**
     * 设置了新消息
     */
    public void setMessageNew(boolean newMessage) {
        // Returns quietly if called before onFinishInflate has assigned the button.
        if (messageView == null) return;
        if (newMessage) {
            messageView.setFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_new_msg_btn_focused));
            messageView.setUnfocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_new_msg_btn_default));
        } else {
            messageView.setFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_msg_btn_focused));
            messageView.setUnfocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_msg_btn_default));
        }
        // Reapplies the images at once using the button's current focus, so the badge change shows
        // without waiting for a focus change. setIconUrl(null) then clears any remote icon URL and
        // its image.
        messageView.updateImages(messageView.isFocused());
        messageView.setIconUrl(null);
    }

    public void setSettingNew(boolean newVersion) {
        if (settingView == null) return;
        if (newVersion) {
            settingView.setFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_new_setting_btn_focused));
            settingView.setUnfocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_new_setting_btn_default));
        } else {
            settingView.setFocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_setting_btn_focused));
            settingView.setUnfocusedImage(ResourceUtils.resolveAttr(getContext(), R.attr.theme_main_head_setting_btn_default));
        }
        // Same order as in setMessageNew: reapply the images for the current focus state, then
        // clear any remote icon.
        settingView.updateImages(settingView.isFocused());
        settingView.setIconUrl(null);
    }
    /**
    * 设置了是否开启hdmi信号源
    */
    public void setHdmiVisible(boolean visible) {
        // GONE also removes the button from getVisibleTitleViews, so left/right focus skips it.
        hdmiView.setVisibility(visible?View.VISIBLE:View.GONE);
    }
}
