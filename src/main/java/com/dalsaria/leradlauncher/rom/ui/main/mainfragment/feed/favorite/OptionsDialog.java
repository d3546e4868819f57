/*
 * Option list dialog for one content item that offers adding it to favorites and, for some items,
 * opening similar recommendations. Each OptionItem carries a position code, 0 for favorite and 1
 * for similar, and onOptionSelected dispatches on that code rather than on the list index. The
 * dialog acts as its own FavoriteView and gets its FavoritePresenter by injection in the
 * constructor.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.feed.favorite;

import android.content.Context;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.etna.search.TEtnaSearchActivity;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.List;

public class OptionsDialog extends OptionListDialog implements OptionListDialog.OptionSelectListener,
    FavoriteView {

    private final int contentId;
    private final int contentType;

    FavoritePresenter presenter;

    public OptionsDialog(Context context, List<OptionItem> options, int contentId, int contentType) {
        super(context, options);
        this.contentId = contentId;
        this.contentType = contentType;
        setSelectListener(this);
        // Fills presenter, which onOptionSelected dereferences without a null check.
        createInjector().inject(this);
    }

    public static OptionsDialog newInstance(Context context, int contentId, String title, int contentType) {
        List<OptionItem> list = new ArrayList<>();
        // Options are chosen by contentId: 2 gives only the favorite entry, 1 or 21 give similar
        // and then favorite, and any other id leaves the list empty.
        switch (contentId){
            case 2:
                OptionItem addOption = new OptionItem(R.drawable.icon_dialog_option_add_foc, R.drawable.icon_dialog_option_add_nor,
                    "添加到「我的收藏」");
                addOption.setPosition(0);
                list.add(addOption);
                break;
            case 1:
            case 21:
                OptionItem option = new OptionItem(R.drawable.icon_dialog_option_same_foc, R.drawable.icon_dialog_option_same_nor,
                    "相似推荐");
                option.setPosition(1);
                list.add(option);
                OptionItem favoriteOption = new OptionItem(R.drawable.icon_dialog_option_add_foc, R.drawable.icon_dialog_option_add_nor,
                    "添加到「我的收藏」");
                favoriteOption.setPosition(0);
                list.add(favoriteOption);
                break;
        }

        return new OptionsDialog(context, list, contentId,contentType);
    }

    @Override
    public void onOptionSelected(int position) {
        // A missing list or an out-of-range index only dismisses; a valid choice runs its action
        // and then dismisses.
        if (getOptions() != null && position < getOptions().size()) {
            if (getOptions().get(position).getPosition() == 0) {
                presenter.collect(contentId,contentType);
            } else if (getOptions().get(position).getPosition() == 1) {
                //做相似id跳转
                TEtnaSearchActivity.start(getContext(), contentType);
            }
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCollectResult(boolean isCollect) {
    }
}
