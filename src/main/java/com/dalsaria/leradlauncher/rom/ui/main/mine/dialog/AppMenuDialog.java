/*
 * Dialog that shows an app's icon and package name above a vertical list of menu options built by
 * AppMenuAdapter. showOptions supplies the options and the list position of the target item. When
 * a row is clicked, the dialog reports itself, the chosen option and that stored position to the
 * OnOptionClickListener.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrerix.launcher.home.databinding.DialogAppMenuBinding;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class AppMenuDialog extends Dialog {

    public interface OnOptionClickListener {
        void onOptionClick(Dialog dialog, AppMenuOptionType option, int targetPosition);
    }

    public enum AppMenuOptionType {
        OPEN_APP, UPGRADE_APP, CANCEL_UPGRADE_APP, UNINSTALL_APP;
    }

    private DialogAppMenuBinding binding;

    private AppMenuAdapter adapter;
    /**
     * Position of the target item, stored by each showOptions call and sent back unchanged with
     * every option click.
     */
    private int position;

    private OnOptionClickListener listener;

    public AppMenuDialog(Context context, OnOptionClickListener listener) {
        super(context, R.style.DialogBase);
        this.listener = listener;
    }

    public void showOptions(List<AppMenuOptionType> options, String packageName,
                            Drawable icon, int position) {
        // show() runs first because on the first show Dialog calls onCreate, which creates the
        // binding and adapter used below; touching them before that would hit null fields.
        super.show();
        this.position = position;
        binding.iconView.setBackground(icon);
        binding.titleTv.setText(packageName);
        adapter.setOptions(options);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_app_menu, null, false);
        setContentView(binding.getRoot());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AppMenuAdapter((option) -> {
            // The lambda reads the field, not a copy, so a click reports the position from the
            // most recent showOptions call.
            listener.onOptionClick(this, option, position);
        });
        binding.recyclerView.setAdapter(adapter);
    }
}
