/*
 * Single shared helper working on the view cache of a FadeEdgeLayout. cacheNextItemView stores a
 * selected item's frame under the next position. refreshItemViews later either makes the view
 * cached at the selected position and the given item invisible, or hides every cached view. Any
 * parent or recycler view that is not a FadeEdgeLayout is ignored.
 */
package com.dalsaria.leradlauncher.rom.ui.util;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.fade.view.FadeEdgeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.FocusListAdapter;

/**
 * description: 选择过的View 缓存对象
 */
public class SelectedViewCache {

    private SelectedViewCache() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes it a single instance.
     */
    private static class SingletonHolder {
        private static final SelectedViewCache instance = new SelectedViewCache();
    }

    public static SelectedViewCache getInstance() {
        return SelectedViewCache.SingletonHolder.instance;
    }

    /**
     * 缓存下游条目的数据
     *
     * @param positionNow  当前的位置
     * @param adapter      当前选择关联的adapter
     * @param chesserFrame 选中的item的底板
     */
    public void cacheNextItemView(int positionNow, FocusListAdapter adapter, View chesserFrame) {
        // Returns early on null inputs or when no next item exists. For example, with 5 items
        // positions 0 to 3 continue and position 4 returns.
        if (null == chesserFrame || null == adapter || null == adapter.getRecyclerView()
                || positionNow >= adapter.getList().size() - 1) {
            return;
        }
        if (adapter.getRecyclerView() instanceof FadeEdgeLayout) {
            View view = ((FadeEdgeLayout) adapter.getRecyclerView()).getViewCache().get(positionNow + 1);
            // Only an empty slot is filled, so the first frame cached for a position is kept over
            // later ones.
            if (null == view) {
                ((FadeEdgeLayout) adapter.getRecyclerView()).getViewCache().put(positionNow + 1, chesserFrame);
            }
        }
    }

    /**
     * 刷新ViewParent中View的可见性
     *
     * @param showStatus  是否显示这一条
     * @param p           父view
     * @param chesserItem 选中的item的底板
     */
    public void refreshItemViews(boolean showStatus, ViewParent p, View chesserItem) {
        if (null == chesserItem || null == p) {
            return;
        }

        if (p instanceof FadeEdgeLayout) {
            int selectedPosition = ((FadeEdgeLayout) p).getSelectedPosition();
            SparseArray<View> viewCache = ((FadeEdgeLayout) p).getViewCache();
            // true uses invisible, so the two views keep their space. false sets every cached view
            // gone, not only the one at the selected position.
            if (showStatus) {
                View upItemView = viewCache.get(selectedPosition);
                if (null != upItemView) {
                    ViewVisibility.setInvisible(upItemView);
                }
                ViewVisibility.setInvisible(chesserItem);
            } else {
                for (int i = 0; i < viewCache.size(); i++) {
                    ViewVisibility.setGone(viewCache.valueAt(i));
                }
            }
        }
    }


}
