/*
 * Shows a menu of delete options for one user-center item and passes the chosen action to an
 * injected presenter, which reports back through onSingleResult or onAllResult. create fills the
 * option list only when the item's type is the collection-topic type, so any other type gives an
 * empty menu. The presenter field is null until onCreate runs the injector, so onOptionSelected
 * depends on onCreate having run first. A single-delete result goes to the registered
 * DeleteCallback, and a delete-all result is posted on the event bus with the item's type.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favoritemenu;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topicitem.TopicItemWrapper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.yangqi.rom.launcher.free.R;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteMenuDialog extends OptionListDialog implements BaseView, OptionListDialog.OptionSelectListener {
    FavoritePresenter presenter;
    private TopicItemWrapper topicItem;
    private DeleteCallback callback;

    private FavoriteMenuDialog(Context context, List<OptionItem> optionItems, final TopicItemWrapper topicItem) {
        super(context, optionItems, 632, null);
        this.topicItem = topicItem;
        setSelectListener(this);
    }

    /**
     * Option order matters: position 0 is the single delete and position 1 is the delete-all,
     * which is the order onOptionSelected switches on.
     */
    public static FavoriteMenuDialog create(Context context,TopicItemWrapper topicItem) {
        List<OptionItem> data = new ArrayList<>();
        UserCenterViewDelegate.UcViewType type = topicItem.getType();
        if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC) {//收藏
            data.clear();
            data.add(new OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "删除本条收藏"));
            data.add(new OptionItem(R.drawable.icon_user_center_delet_foc, R.drawable.icon_user_center_delet_nor, "删除全部收藏"));
        }
        return new FavoriteMenuDialog(context, data, topicItem);
    }

    /**
     * Called by the presenter with the single-delete result; the callback gets the item and the
     * dialog closes only when the value is false and a callback is set, otherwise the dialog stays
     * open.
     */
    public void onSingleResult(boolean is) {
        if (!is && callback != null) {
            callback.onDelete(topicItem);
            dismiss();
        }
    }

    /**
     * Called by the presenter with the delete-all result; only a true value posts the event and
     * closes the dialog.
     */
    public void onAllResult(boolean is) {
        if (is) {
            EventBus.getInstance().post(new UserCenterEvent(topicItem.getType()));//删除成功后发送事件
            dismiss();
        }
    }

    public void setCallback(DeleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOptionSelected(int position) {
        UserCenterViewDelegate.UcViewType type = topicItem.getType();
        switch (position) {
            case 0:
                if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC) {
                    // The item's model id goes to the presenter with fixed values 0 as type and 2
                    // as category.
                    presenter.deleteTopic(topicItem.getModel().getId(), 0, 2);
                }
                break;
            case 1:
                if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC) {
                    presenter.deleteAll(2);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets presenter; any option selected before this point would hit a null presenter.
        createInjector().inject(this);//注入到component
    }


    public interface DeleteCallback {
        void onDelete(TopicItemWrapper topicItem);
    }

}
