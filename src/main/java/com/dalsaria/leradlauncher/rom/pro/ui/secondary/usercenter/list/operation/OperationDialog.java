/*
 * Option dialog for one recent-history or favourite item: it offers delete-this and delete-all,
 * sends the choice to an injected RecordPresenter, and acts on the Boolean the presenter returns
 * through one of four callbacks. Removing one item reports to the OperationListener and dismisses;
 * a clear-all posts a UserCenterEvent for the item's view type, then dismisses. The presenter is
 * only set in onCreate, so no option may be chosen before the dialog is created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.OptionListDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate.UcViewType;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;
import com.yangqi.rom.launcher.free.R;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.dalsaria.mvparchitecture.viewer.BaseView;

import java.util.ArrayList;
import java.util.List;

public class OperationDialog extends OptionListDialog implements BaseView, OptionListDialog.OptionSelectListener {
  private FilmItemViewModel item;
  private OperationListener listener;

  /**
   * Package-private so OperationDialogInjector can assign it; null until onCreate runs.
   */
  RecordPresenter presenter;

  public OperationDialog(Context context, List<OptionItem> datas, FilmItemViewModel item) {
    super(context, datas, 315, null);
    this.item = item;
    setSelectListener(this);
  }

  public static OperationDialog create(final Context context, final FilmItemViewModel item) {
    List<OptionItem> datas = new ArrayList<>();
    // Position 0 is always the single-item action and position 1 the clear-all action, matching
    // onOptionSelected; any other view type gets an empty option list.
    if (item.getType() == UcViewType.UC_VIEW_TYPE_RECENT) {
      datas.clear();
      datas.add(
          new OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "删除本条记录"));
      datas.add(
          new OptionItem(R.drawable.icon_user_center_delet_foc, R.drawable.icon_user_center_delet_nor, "删除全部记录"));
    }

    if (item.getType() == UcViewType.UC_VIEW_TYPE_COLLECTION_FILM) {
      datas.clear();
      datas.add(
          new OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "删除本条收藏"));
      datas.add(
          new OptionItem(R.drawable.icon_user_center_delet_foc, R.drawable.icon_user_center_delet_nor, "删除全部收藏"));
    }
    return new OperationDialog(context, datas, item);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createInjector().inject(this);
  }

  @Override public void onOptionSelected(int pos) {
    // Example: on a favourite, position 0 calls removeFilm with episode 0 and play source 1,
    // answered later through onFilmRemoved; position 1 calls clearRecordsByType(1), answered
    // through onRecordsCleared.
    UcViewType type = item.getType();
    switch (pos) {
      case 0:
        if (type == UcViewType.UC_VIEW_TYPE_RECENT) {
          presenter.removeRecord(item.getModel().getId(), 0);
        } else if (type == UcViewType.UC_VIEW_TYPE_COLLECTION_FILM) {
          presenter.removeFilm(item.getModel().getId(), 0, 1);
        }
        break;
      case 1:
        if (type == UcViewType.UC_VIEW_TYPE_RECENT) {
          presenter.clearAllRecords();
        } else if (type == UcViewType.UC_VIEW_TYPE_COLLECTION_FILM) {
          presenter.clearRecordsByType(1);
        }
        break;
      default:
        break;
    }
  }

  public void onFilmRemoved(boolean success) {
    // The answer tells whether the film is still a favourite, so false means it was removed.
    if (!success) {
      // The listener check also guards dismiss, so without a listener the dialog stays open.
      if (listener != null) {
        listener.onRemoveFilm(item);
        dismiss();
      }
    }
  }

  public void onRecordRemoved(boolean success) {
    if (success) {
      if (listener != null) {
        listener.onRemoveFilm(item);
        dismiss();
      }
    }
  }

  public void onRecordsCleared(boolean success) {
    if (success) {
      if (listener != null) {
        // Unlike the single-item callbacks, the event post and dismiss below happen even when no
        // listener is set.
        listener.onRemoveRecord(item);
      }
      EventBus.getInstance().post(new UserCenterEvent(item.getType()));
      dismiss();
    }
  }

  public void onAllRecordsCleared(boolean success) {
    if (success) {
      EventBus.getInstance().post(new UserCenterEvent(item.getType()));
      dismiss();
    }
  }

  public interface OperationListener {
    void onRemoveFilm(FilmItemViewModel item);

    void onRemoveRecord(FilmItemViewModel item);
  }

  public void setOperationListener(OperationListener listener) {
    this.listener = listener;
  }
}
