/*
 * Binds one uploaded file to a row showing an icon, name, size and upload time, and turns presses
 * on the row's open and delete buttons into FileItemListener calls. Key presses handled in onKey
 * and touches handled by a shared TouchGestureListener both end in onClick. onClick reports open
 * with the entity, or delete with the entity and its source position. Button looks follow
 * onFocusChange, which touch input also calls directly, so a touch gives the same pressed look as
 * remote focus. s0 must run before any click, because onClick passes the fileInfo stored there.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileDisplayFormatter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.yangqi.rom.launcher.free.R;

/**
 * 处理布局页面 根据xml 界面找到相对应的控件
 *
 */
public class FileItemViewHolder extends BaseViewHolder
        implements View.OnFocusChangeListener, View.OnKeyListener {

    private GonImageView iconView;
    private GonTextView titleView;
    private GonTextView sizeView;
    private GonTextView timeView;
    private GonTextView openView;
    private GonTextView deleteView;

    private FileItemListener listener;
    private FastUploadFileInfo fileInfo;
    private FilterableAdapter<FastUploadFileInfo> adapter;
    private int iconRes = R.drawable.file_type_normal;
    /**
     * Set to false on a touch-down and to true once the gesture has restored the unfocused look,
     * so the codes 1, 7, 9 or 0 that follow in the same gesture restyle the button only once.
     */
    private boolean touchFocused = false;
    public FileItemViewHolder(ViewGroup parent, FilterableAdapter<FastUploadFileInfo> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_file_fast, parent, false));
        this.adapter = adapter;
        iconView = (GonImageView) itemView.findViewById(R.id.adapter_file_fast_info_fiv);
        titleView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_info_title_ftv);
        timeView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_info_time_ftv);
        sizeView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_info_size_ftv);
        openView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_open_ftv);
        deleteView = (GonTextView) itemView.findViewById(R.id.adapter_file_fast_delete_ftv);

        //设置焦点监听
        openView.setOnFocusChangeListener(this);
        //设置遥控器监听
        openView.setOnKeyListener(new ClickDebounceListener(this));
        // Only codes 10, 0, 1, 7 and 9 matter here; every other code TouchGestureListener sends
        // falls to default and changes nothing.
        TouchGestureListener touchGestureListener = new TouchGestureListener(new TouchGestureListener.TouchActionListener() {
            @Override
            public void onTouchAction(View view, int action) {
                switch (action) {
                    case 1: // 长按
                    case 7: // 长按抬起
                    case 9: // 达到长按时长
                        if (!touchFocused) {
                            touchFocused = true;
                            onFocusChange(view, false);
                        }
                        break;
                    // A tap dispatches the click first and then restores the unfocused look,
                    // unless a long-press code has already done so.
                    case 0: // 单击
                        onClick(view);
                        if (!touchFocused) {
                            touchFocused = true;
                            onFocusChange(view, false);
                        }
                        break;
                    // Touch-down paints the focused look without giving the view real focus.
                    case 10: // 按下
                        touchFocused = false;
                        onFocusChange(view, true);
                        break;
                    default:
                        break;
                }
            }
        });
        openView.setOnTouchListener(touchGestureListener);
        deleteView.setOnFocusChangeListener(this);
        deleteView.setOnKeyListener(new ClickDebounceListener(this));
        deleteView.setOnTouchListener(touchGestureListener);
    }

    /**
     * 设置打开和删除的点击监听
     */
    public void setItemListener(FileItemListener listener) {
        this.listener = listener;
    }

    public interface FileItemListener {
        void onOpenClick(View v, FastUploadFileInfo entity);

        void onDeleteClick(View v, FastUploadFileInfo entity, int position);
    }

    /**
     * 分发打开和删除的点击事件
     */
    private void onClick(View v) {
        // Any view other than openView counts as delete; the position sent is the source position
        // taken from SeizePosition.
        if (listener != null) {
            if (v == openView) {
                listener.onOpenClick(v, fileInfo);
            } else {
                listener.onDeleteClick(v, fileInfo, getSeizePosition().getSourcePosition());
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The same rule applies here: any view other than openView restyles deleteView. It uses
        // the focused drawable and dark text while focus is held, and the normal drawable and
        // light text otherwise.
        if (v == openView) {
            openView.setBackgroundResource(hasFocus ? R.drawable.bg_foc : R.drawable.bg_nor);
            openView.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        } else {
            deleteView.setBackgroundResource(hasFocus ? R.drawable.bg_foc : R.drawable.bg_nor);
            deleteView.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Consumed on key down only when getSeizePosition().getSourcePosition() is 0; UpFocusBean(1) is posted instead of
        // letting focus move normally.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && getSeizePosition().getSourcePosition() == 0) {
            EventBus.getInstance().post(new UpFocusBean(1));
            return true;
        }
        // Enter and D-pad center act on key down only and are consumed; their key-up events and
        // all other keys return false for default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            onClick(v);
            return true;
        }

        return false;
    }

    @Override
    public void s0(BaseViewHolder holder, com.wangjie.seizerecyclerview.SeizePosition item) {
        //给Item的View 绑定数据（展示数据）
        fileInfo = adapter.getList().get(getSeizePosition().getSourcePosition());
        titleView.setText(fileInfo.getName());
        sizeView.setText("大小：" + fileInfo.getSize());
        timeView.setText("上传时间：" + FileDisplayFormatter.getInstance().formatTime(fileInfo.getTime()));
        // Holders are reused, so the previous row's background and bitmap are cleared before the
        // new icon is set.
        iconView.setBackgroundResource(0);
        iconView.setImageBitmap(null);
        //根据文件类型获取图片
        int fType = fileInfo.getfType();
        // iconRes is a field that survives between binds, so an fType not listed here keeps the
        // icon chosen for whatever row this holder showed before.
        switch (fType) {
            case 2:   //图片类型
                iconRes = R.drawable.file_type_normal;
                break;
            case 3:   //视频
                iconRes = R.drawable.file_type_video;
                break;
            case 4:   //音乐
                iconRes = R.drawable.file_type_mp3;
                break;
            case 1:     //APK
                iconRes = R.drawable.file_type_apk;
                break;
            case 10:     //TXT
                iconRes = R.drawable.file_type_txt;
                break;
            case 6:     //DOC
                iconRes = R.drawable.documents_icon_doc;
                break;
            case 7:     //XLS
                iconRes = R.drawable.documents_icon_xls;
                break;
            case 8:     //PPT
                iconRes = R.drawable.documents_icon_ppt;
                break;
            case 9:     //PDF
                iconRes = R.drawable.documents_icon_pdf;
                break;
            case 5:
                iconRes = R.drawable.file_type_normal;
                break;
            default:
                break;
        }
        //图片类型直接加载文件本身
        if (fType == 2) {
            ImageLoader.loadWithScaleType(fileInfo.getFilePath(), iconView, ImageView.ScaleType.CENTER_CROP, null, ResourceUtils.getDrawable(iconRes));
        } else {
            iconView.setBackgroundResource(iconRes);
        }
    }
}
