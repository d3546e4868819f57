/*
 * A pop-up option menu shown above a home shortcut. showAtAnchor places the list at the anchor's
 * screen x, lifts it by the list's height, and loads the given options into the adapter. When a
 * row is clicked, the listener gets this dialog, the option, and the position stored by the latest
 * showAtAnchor call.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsaria.leradlauncher.rom.util2.ResourceUtils;
import com.ralrerix.launcher.home.databinding.DialogShortcutOptionBindingBase;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class ShortcutOptionDialog extends Dialog {

    private OptionListener listener;
    private ShortcutOptionAdapter adapter;
    private DialogShortcutOptionBindingBase binding;

    /**
     * The caller's item position, stored on each show and passed back with the chosen option.
     */
    private int position;

    public ShortcutOptionDialog(Context context, OptionListener listener) {
        super(context, R.style.ShortcutOptionDialogStyle);
        this.listener = listener;
    }

    public void showAtAnchor(View anchor, List<ShortcutOptionType> options, int position) {
        // super.show must come first because the binding and adapter are only created in onCreate.
        super.show();
        this.position = position;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.container.getLayoutParams();
        marginLayoutParams.leftMargin = location[0];
        // The menu is lifted by 40 scaled units per option plus 10. For example, 3 options give
        // scale(130) above the anchor's top.
        marginLayoutParams.topMargin = location[1] - ResourceUtils.scale(options.size() * 40 + 10);
        adapter.setOptions(options);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_shortcut_option, null,
                false);
        setContentView(binding.getRoot());

        adapter = new ShortcutOptionAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        // The lambda reads the position field at click time, so it reports the value from the
        // latest showAtAnchor call.
        adapter.setListener(type -> listener.onOptionSelected(ShortcutOptionDialog.this, type, position));
    }

    public enum ShortcutOptionType {REPLACE, MOVE, REMOVE, OPEN_APP, UPGRADE_APP, CANCEL_UPGRADE_APP, UNINSTALL_APP}

    public interface OptionListener {
        void onOptionSelected(Dialog dialog, ShortcutOptionType actionType, int position);
    }
}
