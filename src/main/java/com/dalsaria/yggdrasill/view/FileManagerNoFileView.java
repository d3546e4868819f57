/*
 * An empty-state panel for a file manager: it inflates a layout holding an icon and a text line,
 * loads the icon through Glide and records whether text was ever set. It registers itself as its
 * own key listener, so a MENU key press is handed to an OnMenuClickListener. Showing the panel
 * through setVisibility makes it focusable and asks for focus, which lets it receive those key
 * presses. Hiding it turns focusability off again.
 */
package com.dalsaria.yggdrasill.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalsaria.palaemon.layout.DBRelativeLayout;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.filemanager.R;

public class FileManagerNoFileView extends DBRelativeLayout implements View.OnFocusChangeListener, View.OnKeyListener {
    /**
     * 是否设置过文案
     */
    private boolean hasText;
    /**
     * 菜单点击事件回调
     */
    private OnMenuClickListener menuListener;
    /**
     * 图标
     */
    private DBImageView imageView;
    /**
     * 文案
     */
    private DBTextView textView;

    public FileManagerNoFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    /**
     * 初始化
     */
    private void initData() {
        // Inflating with this as the root attaches the layout's children straight into this view,
        // which is why the findViewById calls below can find the icon and the text view.
        RelativeLayout.inflate(getContext(), R.layout.file_manager_no_file_view,this);
        imageView = (DBImageView) findViewById(R.id.file_manager_no_file_iv);
        textView = (DBTextView) findViewById(R.id.file_manager_no_file_tv);

        // The view listens to its own events; the focus callback does nothing, and only the key
        // listener has an effect.
        setOnFocusChangeListener(this);
        setOnKeyListener(this);
    }

    public boolean isTextSet(){
        return hasText;
    }

    public void setMenuListener(OnMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * 设置icon
     * @param resource
     */
    public void setIconResource(int resource){
        // Glide loads the drawable resource id into the icon view and manages the request's
        // lifecycle through the view's context.
        Glide.with(getContext()).load(resource).into(imageView);

    }

    /**
     * 设置文案
     * @param text
     */
    public void setNoFileText(String text){
        textView.setText(text);
        // Once set, hasText stays true, because nothing in this class sets it back to false; an
        // empty string also counts as set.
        hasText = true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the down event of MENU is consumed and forwarded. It is consumed even when no
        // listener is registered. The MENU up event and all other keys return false and pass on to
        // other handlers.
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            if(keyCode == KeyEvent.KEYCODE_MENU){
                if(menuListener != null){
                    menuListener.onNoFileViewMenuClick();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 显示/隐藏
     * @param visibility
     */
    @Override
    public void setVisibility(int visibility) {
        // The super call comes first so the view is already visible when it asks for focus, since
        // requestFocus fails on a view that is not visible.
        super.setVisibility(visibility);
        if(visibility == View.VISIBLE){
            setFocusable(true);
            requestFocus();
        }else{
            setFocusable(false);
        }
    }

    /* ---------------- 事件回调 -------------------------------------------------------------- */

    public interface OnMenuClickListener{
        void onNoFileViewMenuClick();
    }


}
