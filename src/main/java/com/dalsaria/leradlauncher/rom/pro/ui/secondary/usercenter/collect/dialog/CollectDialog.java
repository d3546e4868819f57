/*
 * Option dialog for one collected item. When the item's view type is the collection-actor type, it
 * offers to delete that item or all collected items; for any other type the option list is empty.
 * Picking an option calls the injected CollectPresenter, which answers through onDeleteResult or
 * onDeleteAllResult. The presenter is only set in onCreate, so options are handled after the
 * dialog has been created. A single removal is reported to the OnDeleteListener, while deleting
 * all posts a UserCenterEvent carrying the item's view type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.collect.dialog;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.people.UserCenterPeopleItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class CollectDialog extends OptionListDialog implements com.dalsaria.mvparchitecture.viewer.BaseView, OptionListDialog.OptionSelectListener {
    CollectPresenter presenter;
    private UserCenterPeopleItem item;
    private OnDeleteListener deleteListener;

    public CollectDialog(Context context, List<OptionListDialog.OptionItem> data, UserCenterPeopleItem item) {
        super(context, data, 315, null);
        this.item = item;
        // The dialog itself receives option selections, which are routed to onOptionSelected.
        setSelectListener(this);
    }

    public static CollectDialog create(Context context, UserCenterPeopleItem item) {
        List<OptionListDialog.OptionItem> data = new ArrayList<>();
        if (item.getViewType() == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR) {
            data.clear();
            // The order of options fixes the index in onOptionSelected: 0 deletes this item, 1
            // deletes all.
            data.add(new OptionListDialog.OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "删除本条收藏"));
            data.add(new OptionListDialog.OptionItem(R.drawable.icon_user_center_delet_foc, R.drawable.icon_user_center_delet_nor, "删除全部收藏"));
        }
        return new CollectDialog(context, data, item);
    }

    public void onDeleteResult(boolean isSuccess) {
        // Hands the item to the delete listener and closes the dialog only when the result is
        // false and a listener is set; in every other case the dialog stays open.
        if (!isSuccess && deleteListener != null) {
            deleteListener.onDelete(item);
            dismiss();
        }
    }

    public void onDeleteAllResult(boolean isSuccess) {
        // Only a successful result posts the event and closes the dialog; a failure leaves it
        // open.
        if (isSuccess){
            EventBus.getInstance().post(new UserCenterEvent(item.getViewType()));
            dismiss();
        }
    }

    public interface OnDeleteListener {
        void onDelete(UserCenterPeopleItem item);
    }

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onOptionSelected(int index) {
        UserCenterViewDelegate.UcViewType viewType = item.getViewType();
        switch (index) {
            case 0:
                if (viewType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR) {
                    // Removes this item by its model id, passing 0 as the type and 3 as the API
                    // type.
                    presenter.removeCollect(item.getModel().getId(), 0, 3);
                }
                break;
            case 1:
                if (viewType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR) {
                    presenter.deleteAll(3);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter field is filled here, after the base dialog is created, not in the
        // constructor.
        createInjector().inject(this);
    }


}
