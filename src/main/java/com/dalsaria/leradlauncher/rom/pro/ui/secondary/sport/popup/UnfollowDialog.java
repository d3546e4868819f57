/*
 * Shows a one-option menu for unfollowing a team entry and reports the choice back. create builds
 * the single option, and the constructor registers the dialog as its own select listener.
 * onOptionSelected then forwards the stored menu item to whatever Listener was set.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.popup;

import android.content.Context;
import android.view.View;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.item.SecondaryMenuItemWrapper;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class UnfollowDialog extends OptionListDialog implements OptionListDialog.OptionSelectListener {
    private SecondaryMenuItemWrapper menuItem;
    private Listener listener;

    public UnfollowDialog(Context context, List<OptionItem> optionItemList, SecondaryMenuItemWrapper menuItem) {
        // 250 and null are passed to OptionListDialog unchanged; the dialog listens to itself
        // through setSelectListener right after.
        super(context, optionItemList, 250, null);
        setSelectListener(this);
        this.menuItem = menuItem;
    }

    public static UnfollowDialog create(Context context, SecondaryMenuItemWrapper menuItem) {
        List<OptionItem> optionItemList = new ArrayList<>();
        // The same drawable is passed for both image arguments, so the option uses one icon.
        optionItemList.add(new OptionItem(
                R.drawable.icon_team_unfollow_foc,
                R.drawable.icon_team_unfollow_foc,
                "取消关注"
        ));

        return new UnfollowDialog(context, optionItemList, menuItem);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onContentAttached(View mContentView) {
        super.onContentAttached(mContentView);
        // The show type is set only after the base class has attached the content view.
        setShowType(BaseAutoLocationOptionDialog.EmAutoLocationOptionDialogShowType.SHOW_TYPE_RIGHT_CENTER);
    }

    @Override
    public void onOptionSelected(int position) {
        // position is ignored because there is only one option. With no listener set, selecting
        // the option does nothing.
        Conditions.consumeIfNonNull(listener, c -> c.onUnfollow(menuItem));
    }


    public interface Listener {
        void onUnfollow(SecondaryMenuItemWrapper menuItem);
    }
}
