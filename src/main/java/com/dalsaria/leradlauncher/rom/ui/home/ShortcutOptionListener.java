/*
 * Handles the actions of a shortcut's option dialog. Replace opens the category dialog for that
 * position. Remove asks the presenter for the reloaded row and rebinds the adapter. Move opens a
 * dialog that shifts the focused shortcut one slot per step in the active grid, reorders the
 * adapter's list, and saves the order through the presenter when the user confirms.
 */
package com.dalsaria.leradlauncher.rom.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutMoveDialog;
import com.dalsaria.leradlauncher.rom.ui.home.dialog.ShortcutOptionDialog;
import com.dalsaria.leradlauncher.rom.ui.home.shortcut.ShortcutAdapter;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.xfunc.function.Action;

import java.util.List;

class ShortcutOptionListener implements ShortcutOptionDialog.Callback {
    final HomeActivity homeActivity;

    ShortcutOptionListener(HomeActivity activity) {
        this.homeActivity = activity;
    }

    @Override
    public void onReplace(Dialog dialog, int position) {
        homeActivity.showCategoryDialog(position, true);
        // The category dialog is shown before this one is dismissed.
        dialog.dismiss();
    }

    @Override
    public void onMove(Dialog dialog) {
        // primaryLayout picks the active grid. Its layoutManager is captured here and reused by
        // every move step.
        BaseGridView gridView = homeActivity.primaryLayout ? homeActivity.binding.primaryGridView : homeActivity.binding.secondaryGridView;
        RecyclerView.LayoutManager layoutManager = gridView.getLayoutManager();
        int curPosition = layoutManager.getPosition(layoutManager.getFocusedChild());//当前选中的位置
        new ShortcutMoveDialog(homeActivity, new ShortcutMoveDialog.ShortcutMoveListener() {//左右移动的dialog
            @Override
            public void onMove(ShortcutMoveDialog dialog, boolean left) {
                ViewGroup child = (ViewGroup) layoutManager.getFocusedChild();//获取当前焦点
                int currentPosition = layoutManager.getPosition(child);//根据child获取当前位置
                ShortcutAdapter adapter = homeActivity.currentAdapter();
                // With 6 items, right moves start only from positions 0 to 3, so the target is at
                // most 4 (itemCount - 2). Left moves start from any position above 0.
                if (left && currentPosition > 0 || !left && currentPosition < adapter.getItemCount() - 2) {//判断是否可以移动
                    int targetPosition = left ? currentPosition - 1 : currentPosition + 1;//目标位置的计算方式
                    int[] offsets = new int[2];
                    View targetView = layoutManager.findViewByPosition(targetPosition);//目标view
                    gridView.getViewSelectedOffsets(targetView, offsets);//获取偏移量
                    // The slide covers one item width plus a 17dp gap, minus the target's x
                    // offset. For example, width 200px, gap 34px and offset 10 give +224 to the
                    // right.
                    dialog.slideBy((left ? -1 : 1) * (targetView.getWidth() + ResourceUtils.dpToPx(17.0F)) - offsets[0]);//移动dialog到targetView的位置

                    //数据交换
                    List<Shortcut> shortcuts = adapter.getShortcuts();
                    Shortcut shortcut = shortcuts.get(currentPosition);
                    // Removing and reinserting at the target shifts the shortcut by one slot, and
                    // notifyItemMoved animates just that move.
                    shortcuts.remove(shortcut);
                    shortcuts.add(targetPosition, shortcut);
                    adapter.notifyItemMoved(currentPosition, targetPosition);

                    // The hints are updated for the new edges, using the same rules passed to
                    // showFromView: no icon at slot 0 and no label at the last movable slot.
                    dialog.setIconVisibility(targetPosition == 0 ? View.GONE : View.VISIBLE);
                    dialog.setLabelVisibility(targetPosition == adapter.getItemCount() - 2 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onSelect(Action callback) {
                HomeActivity activity = ShortcutOptionListener.this.homeActivity;
                // Passes the current adapter's whole list, whichever grid is active, and hands the
                // callback on for completion.
                activity.presenter.saveFirstRowShortcuts(activity.currentAdapter().getShortcuts(), callback);
            }
        }).showFromView(
                gridView.getFocusedChild(),
                curPosition == 0,
                curPosition == (homeActivity.currentAdapter().getItemCount() - 2));
        // Only the option dialog closes here; the move dialog stays open.
        dialog.dismiss();
    }

    @Override
    public void onRemove(Dialog dialog, int position, boolean custom) {
        // The dialog closes only inside the callback, so it stays open until the presenter
        // delivers the new list.
        homeActivity.presenter.loadRowItem(position, custom, shortcuts -> {
            ShortcutAdapter adapter = homeActivity.currentAdapter();
            adapter.setShortcuts(shortcuts);
            adapter.notifyDataSetChanged();
            dialog.dismiss();
        });
    }
}
