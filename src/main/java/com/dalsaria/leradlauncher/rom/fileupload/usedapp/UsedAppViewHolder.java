/*
 * Row for one app in the open-with list, showing its icon and title and handling remote keys,
 * touch and mouse hover. Focus changes switch the row between a highlighted look and a plain look.
 * Key presses and touches call the item click listener inherited from BaseFileViewHolder with the
 * row's source position. bindItem attaches the handlers and fills the row from the adapter's item
 * list.
 */
package com.dalsaria.leradlauncher.rom.fileupload.usedapp;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.bean.UpLoadUsedApp;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.fileupload.BaseFileViewHolder;
import com.dalsaria.leradlauncher.rom.fileupload.ClickDebounceListener;
import com.dalsaria.leradlauncher.rom.fileupload.TouchGestureListener;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.yangqi.rom.launcher.free.R;

/**
 * 提示列表的item
 */

public class UsedAppViewHolder extends BaseFileViewHolder implements View.OnFocusChangeListener, View.OnKeyListener {
    private GonImageView iconImage;
    private GonTextView nameText;
    private GonImageView focusImage;

    private UsedAppAdapter adapter;

    public UsedAppViewHolder(ViewGroup parent, UsedAppAdapter adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_edit_app_folder, parent, false));
        this.adapter = adapter;
        focusImage = itemView.findViewById(R.id.adapter_edit_app_folder_focus_fiv);
        iconImage = itemView.findViewById(R.id.adapter_edit_app_folder_icon_fiv);
        nameText = itemView.findViewById(R.id.adapter_edit_app_folder_name_ftv);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A focused row shows the focus image and dark text, and shifts the icon and name 30 units
        // left: 80 to 50 and 160 to 130.
        focusImage.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        nameText.setTextColor(hasFocus ? 0xFF333333 : 0xFFF1F1F1);

        iconImage.setGonMarginLeft(hasFocus ? 50 : 80);
        nameText.setGonMarginLeft(hasFocus ? 130 : 160);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        // Only the first down event of a held key fires a click. Repeats have a
                        // nonzero count and are consumed without clicking, so holding Enter opens
                        // the app once.
                        event.startTracking();
                        if (event.getRepeatCount() == 0) {
                            if (listener != null) {
                                listener.onItemClick(v, getSeizePosition().getSourcePosition());
                            }
                        }
                        // Returning true for every Enter or centre down event stops them from
                        // reaching other handlers.
                        return true;
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * The focusSent flag makes a run of touch or hover events apply the plain look only once until
     * the pointer leaves. Hover exit clears the flag and restores the highlighted look.
     */
    private TouchGestureListener touchHandler =
            new TouchGestureListener(new TouchGestureListener.TouchActionListener() {
                /**
                 * 悬停退出前只触发一次失焦处理
                 */
                boolean focusSent = false;

                @Override
                public void onTouchAction(View v, int motionAction) {
                    switch (motionAction) {
                        // A touch fires the click on press, not on release.
                        case MotionEvent.ACTION_DOWN:
                            if (listener != null) {
                                listener.onItemClick(v, getSeizePosition().getSourcePosition());
                            }
                            if (!focusSent) {
                                focusSent = true;
                                onFocusChange(v, false);
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_HOVER_MOVE:
                        case MotionEvent.ACTION_HOVER_ENTER:
                            if (!focusSent) {
                                focusSent = true;
                                onFocusChange(v, false);
                            }
                            break;
                        case MotionEvent.ACTION_HOVER_EXIT:
                            focusSent = false;
                            onFocusChange(v, true);
                            break;
                    }
                }
            });


    @Override
    public void bindItem(BaseFileViewHolder baseFileViewHolder, final SeizePosition holder) {
        // Listeners are set again on every bind because holders are reused for different rows. The
        // item is looked up by the source position of the bound SeizePosition.
        itemView.setOnFocusChangeListener(this);
        itemView.setOnKeyListener(new ClickDebounceListener(this));
        itemView.setOnTouchListener(touchHandler);

        UpLoadUsedApp app = adapter.getItems().get(holder.getSourcePosition());
        ImageLoader.loadCenterCrop(app.getAppico(), iconImage);
        nameText.setText(app.getApptitle());
    }
}
