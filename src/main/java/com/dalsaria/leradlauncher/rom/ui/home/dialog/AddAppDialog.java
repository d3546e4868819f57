/*
 * A full-screen dialog for picking a shortcut: three tabs (third-party apps, video categories,
 * system apps) sit above a paged grid. Focusing a tab asks the injected presenter to load
 * shortcuts of that type, then rebuilds the grid and its page-indicator dots. Pressing down on a
 * tab marks it selected and moves focus into the grid. Pressing up on the grid's first row sends
 * focus back to the selected tab. Choosing an item passes the dialog and the shortcut to the
 * caller's picker; the dialog does not dismiss itself.
 */
package com.dalsaria.leradlauncher.rom.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.DelegatingDialog;
import com.dalsaria.leradlauncher.rom.home.adapter.ShortcutPageAdapter;
import com.dalsaria.leradlauncher.rom.ui.home.view.HomeItemView;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.ralrerix.launcher.home.databinding.DialogAddAppBinding;
import com.yangqi.rom.launcher.free.R;

public class AddAppDialog extends DelegatingDialog implements View.OnFocusChangeListener,
        View.OnKeyListener {

    ShortcutPresenter presenter;
    private ShortcutPicker listener;
    private DialogAddAppBinding binding;
    private ShortcutPageAdapter adapter;
    /**
     * Passed to every presenter load this dialog starts, whichever tab triggered it.
     */
    private boolean excludeDefaults;

    public AddAppDialog(Context context, boolean excludeDefaults, ShortcutPicker listener) {
        super(context, R.style.DialogBase);
        this.listener = listener;
        this.excludeDefaults = excludeDefaults;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_app, null, false);
        setContentView(binding.getRoot());

        // Injection must come before bind and before the focus request at the end of onCreate,
        // because that focus change already calls presenter.loadShortcuts.
        createInjector().inject(this);
        presenter.bind(this);
        Window window = getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The first tab starts out selected, so pressing up from the grid has a target even before
        // any tab has seen a down-press.
        binding.thirdTv.setSelected(true);

        GridLayoutManager layoutManager = (GridLayoutManager) binding.recyclerView.getLayoutManager();
        adapter = new ShortcutPageAdapter(new HomeItemView.ItemActionListener() {
            @Override
            public void onItemClick(Shortcut shortcut) {
                listener.onShortcutChosen(AddAppDialog.this, shortcut);
            }

            @Override
            public boolean onItemKey(View view, Shortcut data, int keyCode) {
                // Each adapter item is one page (one dot is inflated per item), so the focused
                // child is a page container and its first child holds the focused item.
                View itemView = ((ViewGroup) binding.recyclerView.getFocusedChild()).getChildAt(0);
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && itemView.findFocus() != null) {

                    // On the first row, pressing up returns focus to the selected tab
                    if (layoutManager.getCurrentRow() == 0) {
                        if (binding.thirdTv.isSelected()) {
                            binding.thirdTv.requestFocus();
                        }

                        if (binding.categoryTv.isSelected()) {
                            binding.categoryTv.requestFocus();
                        }

                        if (binding.systemTv.isSelected()) {
                            binding.systemTv.requestFocus();
                        }

                        return true;
                    }
                }
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Lights only the dot whose index equals the selected page; for example, on page 2 of 4,
        // only dot 2 is selected.
        binding.recyclerView.setOnChildSelectedListener((parent, view, position, id) -> {
            for (int i = 0; i < binding.pageIndicatorLl.getChildCount(); i++) {
                binding.pageIndicatorLl.getChildAt(i).setSelected(i == position);
            }
        });

        binding.thirdTv.setOnFocusChangeListener(this);
        binding.thirdTv.setOnKeyListener(this);
        binding.categoryTv.setOnFocusChangeListener(this);
        binding.categoryTv.setOnKeyListener(this);
        binding.systemTv.setOnFocusChangeListener(this);
        binding.systemTv.setOnKeyListener(this);

        binding.thirdTv.requestFocus();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        TextView textView = (TextView) v;
        // A focused tab grows to 19sp, and an unfocused one shrinks back to 16sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, hasFocus ? 19.0F : 16.0F);
        if (hasFocus) {
            // Only the other tabs lose their selection here; the focused tab is not marked
            // selected until onKey handles a down-press.
            if (binding.thirdTv != v) binding.thirdTv.setSelected(false);
            if (binding.categoryTv != v) binding.categoryTv.setSelected(false);
            if (binding.systemTv != v) binding.systemTv.setSelected(false);
        }

        int id = v.getId();
        Shortcut.ShortcutType type;

        // Any id other than the category and third-party tabs, which here is the system tab, maps
        // to SYSTEM_APP.
        switch (id) {
            case R.id.dialog_add_app_category_tv:
                type = Shortcut.ShortcutType.VIDEO_CAT;
                break;
            case R.id.dialog_add_app_third_tv:
                type = Shortcut.ShortcutType.THIRD_APP;
                break;
            default:
                type = Shortcut.ShortcutType.SYSTEM_APP;
                break;
        }


        // Only gaining focus starts a load, and each load replaces the grid data wholesale. Losing
        // focus only changes the text size.
        if (hasFocus) {
            presenter.loadShortcuts(type, excludeDefaults, shortcuts -> {
                adapter.setShortcuts(shortcuts);
                adapter.notifyDataSetChanged();
                // Dots are rebuilt from scratch to match the new page count; for example, 3 pages
                // give 3 dots, none selected until a child-selected event arrives.
                binding.pageIndicatorLl.removeAllViews();
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    getLayoutInflater().inflate(R.layout.view_add_app_dot, binding.pageIndicatorLl, true);
                }

            });
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacts only to the ACTION_DOWN of a down key. Marking the tab selected first is what
        // lets up-from-first-row find it again. Every other key returns false for default
        // handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            v.setSelected(true);
            binding.recyclerView.requestFocus();
            return true;
        }
        return false;
    }

    public interface ShortcutPicker {
        void onShortcutChosen(Dialog dialog, Shortcut shortcut);
    }
}
