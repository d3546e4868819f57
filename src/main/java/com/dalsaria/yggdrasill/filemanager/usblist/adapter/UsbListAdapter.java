/*
 * Shows a list of UsbBean entries as RecyclerView rows, each with a name, an optional icon and
 * background drawable, and a line giving available and total size. onCreateViewHolder inflates the
 * row and sets its focus background, and the view holder finds the child views once.
 * onBindViewHolder then fills those views and sends row clicks to the listener. The list is kept
 * by reference, and getDatas hands back that same list.
 */
package com.dalsaria.yggdrasill.filemanager.usblist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.yggdrasill.base.base.viewer.palaemon.YggdrasillPalaemonHelper;
import com.dalsaria.yggdrasill.base.util.ResUtil;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.usblist.p004vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;
import com.dalsaria.yggdrasill.filemanager.view.YggdrasillFontTextView;

import java.util.List;
import java.util.Locale;

public class UsbListAdapter extends RecyclerView.Adapter<UsbListAdapter.UsbItemViewHolder> {

  /**
   * May be null; getItemCount then reports no rows, so onBindViewHolder never indexes it.
   */
  private List<UsbBean> datas;

  private OnUsbListAdapterListener onUsbListAdapterListener;

  public UsbListAdapter(List<UsbBean> datas, OnUsbListAdapterListener onUsbListAdapterListener) {
    this.datas = datas;
    this.onUsbListAdapterListener = onUsbListAdapterListener;
  }

  public List<UsbBean> getDatas() {
    return datas;
  }

  @Override
  public int getItemCount() {
    return datas == null ? 0 : datas.size();
  }

  @Override
  public void onBindViewHolder(UsbItemViewHolder holder, final int position) {
    UsbBean bean = datas.get(position);
    // The listener is set again on every bind and captures that bind's bean, so a recycled row
    // reports the entry it shows now.
    holder.itemView.setOnClickListener(
      view -> {
        if (onUsbListAdapterListener != null) {
          onUsbListAdapterListener.onUsbItemClick(bean);
        }
      });

    holder.name.setText(bean.name);
    // A zero resource id is read as unset, and the call is skipped.
    if (bean.iconRes != 0) holder.icon.setImageResource(bean.iconRes);
    if (bean.diskRes != 0) {
      ResUtil.setDrawable(
        holder.bgItem, ResUtil.getDrawable(holder.itemView.getContext(), bean.diskRes));
    }
    // Both sizes pass through the same formatter, so the row reads available first, then total.
    String available = SdcardUtils.formatFileSize(bean.sizeAvailable, false);
    String total = SdcardUtils.formatFileSize(bean.sizeTotal, false);
    // The locale is fixed to Locale.CHINA, so the text does not follow the device locale.
    holder.size.setText(String.format(Locale.CHINA, "%s可用/共 %s", available, total));
  }

  @Override
  public UsbListAdapter.UsbItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The layout root is cast to DBRelativeLayout here and to FileManagerFocusedBgItem in the
    // holder, so the item layout's root must be compatible with both or a ClassCastException is
    // thrown.
    View itemView =
      LayoutInflater.from(parent.getContext())
        .inflate(R.layout.file_manager_item_usb_list, parent, false);
    ((DBRelativeLayout) itemView).setOnFocusBgRes(YggdrasillPalaemonHelper.FOCUSED_RECT);
    return new UsbListAdapter.UsbItemViewHolder(itemView);
  }

  static class UsbItemViewHolder extends RecyclerView.ViewHolder {

    private DBImageView icon;
    private YggdrasillFontTextView name;
    private YggdrasillFontTextView size;
    private FileManagerFocusedBgItem bgItem;

    UsbItemViewHolder(View view) {
      super(view);
      ((FileManagerFocusedBgItem) view).setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);

      this.icon = view.findViewById(R.id.file_manager_item_usb_list_iv);
      this.name = view.findViewById(R.id.file_manager_item_usb_list_name_tv);
      this.size = view.findViewById(R.id.file_manager_item_usb_list_size_tv);
      this.bgItem = view.findViewById(R.id.file_manager_item_usb_list_bg_item_rl);
    }
  }

  public interface OnUsbListAdapterListener {
    void onUsbItemClick(UsbBean usbBean);
  }
}
