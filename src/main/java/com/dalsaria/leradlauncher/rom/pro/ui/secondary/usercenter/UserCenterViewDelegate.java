/*
 * Creates and caches the user center's content views and reports whichever one is shown to a
 * single Listener. createView builds at most one layout per UcViewType on the first request and
 * returns the cached one afterwards. showList picks the layout for a type, fills it and notifies
 * the listener, while showFeedPage does the same with a shared empty-state view. showFeedPage does
 * nothing until a listener is set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base.UserCenterBaseLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.empty.UserCenterEmptyView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.favorite.FavoriteView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.EmptyItemViewModel;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.recent.RecentView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.CollectView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.FavoriteLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vipview.UserCenterVipView;
import com.dalsaria.xfunc.collection.search.CollectionUtils;

import java.util.List;

public class UserCenterViewDelegate {

    private Context context;
    private BackKeyListener controlHost;
    /**
     * The layout most recently filled by showList.
     */
    private UserCenterBaseLayout currentView;

    private RecentView recentView;
    private FavoriteView filmView;
    private FavoriteLayout topicView;
    private CollectView starView;
    private UserCenterVipView vipView;
    /**
     * Shared empty-state view, created lazily by showFeedPage and reused for every view type.
     */
    private UserCenterEmptyView noDataView;

    public UserCenterViewDelegate(Context context, BackKeyListener controlHost) {
        this.context = context;
        this.controlHost = controlHost;
        init();
    }

    private void init() {
    }

    /**
     * Returns null for UC_VIEW_TYPE_EMPTY, which has no case here. The context and host passed in
     * are used only when a layout is first created; later calls get the cached layout whatever is
     * passed.
     */
    public UserCenterBaseLayout createView(UcViewType type, Context context, BackKeyListener controlHost) {
        UserCenterBaseLayout layout = null;
        switch (type) {
            case UC_VIEW_TYPE_RECENT:
                if (recentView == null) {
                    recentView = new RecentView(context, controlHost);
                }
                layout = recentView;
                break;
            case UC_VIEW_TYPE_COLLECTION_FILM:
                if (filmView == null) {
                    filmView = new FavoriteView(context, controlHost);
                }
                layout = filmView;
                break;
            case UC_VIEW_TYPE_COLLECTION_TOPIC:
                if (topicView == null) {
                    topicView = new FavoriteLayout(context, controlHost);
                }
                layout = topicView;
                break;
            case UC_VIEW_TYPE_COLLECTION_ACTOR:
                if (starView == null) {
                    starView = new CollectView(context, controlHost);
                }
                layout = starView;
                break;
            case UC_VIEW_TYPE_VIP:
                if (vipView == null) {
                    vipView = new UserCenterVipView(context, controlHost);
                }
                layout = vipView;
                break;
        }
        return layout;
    }

    /**
     * Later pages go through even when empty, so an empty page 2 still reaches the layout's
     * showList.
     */
    public <T> void showList(List<T> models, UcViewType type, int page, int pagerNum) {
        // An empty first page shows nothing
        if (CollectionUtils.isEmpty(models) && page == 1) {
            return;
        }

        currentView = createView(type, context, controlHost);
        // The layout gets the current listener on every call, so a listener set after the layout
        // was created still reaches it.
        currentView.setListener(listener);
        currentView.showList(models, type, page, pagerNum);
        if (listener != null) {
            listener.onViewShown(currentView);
        }
    }

    public void showFeedPage(EmptyItemViewModel emptyItemViewModel) {
        if (listener != null) {
            if (noDataView == null) {
                noDataView = new UserCenterEmptyView(context);
                noDataView.setCallback(controlHost);
            }

            // The view type comes from the model itself, so it is whatever type the caller tagged
            // the model with.
            noDataView.bindData(emptyItemViewModel, emptyItemViewModel.getType());
            listener.onViewShown(noDataView);
        }
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onViewTypeChanged(int index, UcViewType type);

        void onViewShown(View view);
    }

    /**
     * The presenter's toViewType and RecentViewMapper choose among these; createView has a case
     * for every value except UC_VIEW_TYPE_EMPTY.
     */
    public enum UcViewType {
        UC_VIEW_TYPE_COLLECTION_FILM,
        UC_VIEW_TYPE_RECENT,
        UC_VIEW_TYPE_COLLECTION_ACTOR,
        UC_VIEW_TYPE_COLLECTION_TOPIC,
        UC_VIEW_TYPE_VIP,
        UC_VIEW_TYPE_EMPTY
    }
}
