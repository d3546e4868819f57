/*
 * A guide overlay that draws a snapshot of a given view at that view's screen position. It closes
 * on OK, Enter, Back or Menu and swallows every other key.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralrerix.launcher.home.databinding.DialogShortcutMenuBinding;
import com.yangqi.rom.launcher.free.R;

public class ShortcutMenuGuideDialog extends Dialog {

    private DialogShortcutMenuBinding binding;

    public ShortcutMenuGuideDialog(Context context) {
        super(context, R.style.ShortcutOptionDialogStyle);
    }

    /**
     * super.show comes first because the binding used below is only created in onCreate, which the
     * first show triggers.
     */
    public void showWithSnapshot(View child) {
        super.show();
        // With a null child, the overlay is shown without any snapshot.
        if (child != null) {
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.optionIv.getLayoutParams();
            // The child's screen coordinates become the image's margins, so the copy is drawn
            // where the original sits.
            marginLayoutParams.leftMargin = location[0];
            marginLayoutParams.topMargin = location[1];
            child.setDrawingCacheEnabled(true);
            child.buildDrawingCache();
            // The bitmap is created before the drawing cache is turned off on the next line.
            Bitmap bitmap = Bitmap.createBitmap(child.getDrawingCache());
            child.setDrawingCacheEnabled(false);
            binding.optionIv.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_shortcut_menu_option_guide,
                null, false);
        setContentView(binding.getRoot());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER ||
                keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
        }
        // Returning true for all keys keeps any of them from reaching the default Dialog handling.
        return true;
    }
}
