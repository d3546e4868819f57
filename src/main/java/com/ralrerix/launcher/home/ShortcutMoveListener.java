/*
 * Handles the shortcut-move dialog. Each left or right press moves the focused shortcut one slot
 * in the current adapter's list, slides the dialog to follow it and updates the arrows. Exit
 * passes the list and a confirm action to the home presenter.
 */
package com.ralrerix.launcher.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.home.adapter.ShortcutAdapter;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutMoveDialog;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.xfunc.function.Action;

import java.util.List;

class ShortcutMoveListener implements ShortcutMoveDialog.MoveListener {

    final MainActivity activity;
    final RecyclerView.LayoutManager layoutManager;
    final BaseGridView leanbackHelper;

    ShortcutMoveListener(MainActivity activity, RecyclerView.LayoutManager layoutManager, BaseGridView leanbackHelper) {
        this.activity = activity;
        this.layoutManager = layoutManager;
        this.leanbackHelper = leanbackHelper;
    }

    @Override
    public void onExit(Action confirm) {
        activity.homePresenter.runIfFirstRowContains(activity.getCurrentAdapter().getShortcuts(), confirm);
    }

    @Override
    public void onMove(ShortcutMoveDialog dialog, boolean left) {
        ViewGroup selectedView = (ViewGroup) layoutManager.getFocusedChild();
        int position = layoutManager.getPosition(selectedView);
        ShortcutAdapter adapter = activity.getCurrentAdapter();
        // The movable range is 0 to itemCount - 2, so the last adapter item is never a target. For
        // example, with 6 items, position 4 cannot move right, position 0 cannot move left, and
        // such presses do nothing.
        if ((left && position > 0) || (!left && position < adapter.getItemCount() - 2)) {
            int offset = left ? -1 : 1;
            int newPosition = position + offset;
            int[] offsets = new int[2];
            View view = layoutManager.findViewByPosition(newPosition);

            leanbackHelper.getViewSelectedOffsets(view, offsets);
            // The slide distance is one neighbour width plus a scaled 17-unit gap in the move
            // direction, minus the neighbour's selected x offset.
            dialog.animateMove(offset * (view.getWidth() + ResourceUtils.scaleSize(17.0F)) - offsets[0]);
            // 更改数据源
            List<Shortcut> datas = adapter.getShortcuts();
            // The shortcut is taken out and reinserted at newPosition, then notifyItemMoved
            // reports a single move.
            Shortcut target = datas.get(position);
            datas.remove(target);
            datas.add(newPosition, target);
            adapter.notifyItemMoved(position, newPosition);
            // The arrows hide at the ends of the range checked above; with 6 items, reaching
            // position 4 hides the right arrow.
            dialog.setLeftArrowVisibility(newPosition == 0 ? View.GONE : View.VISIBLE);
            dialog.setRightArrowVisibility(newPosition == adapter.getItemCount() - 2 ? View.GONE : View.VISIBLE);
        }
    }

}
