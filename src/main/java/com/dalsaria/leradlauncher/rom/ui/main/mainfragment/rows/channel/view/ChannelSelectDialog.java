package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.channel.view;

import android.content.Context;
import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.LocalAppSelectAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcut.RankedShortcut;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter.HomeShortcutPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcutpresenter.ShortcutListView;
import com.wangjie.seizerecyclerview.SeizeAdapter;
import com.wangjie.seizerecyclerview.h.c;

import java.util.List;

/**
 * All channels: lists the home shortcuts. In menu mode 2 a shortcut opens its app; in mode 1 it
 * toggles whether its row shows on the home page. The menu key switches between the two modes, and
 * changed rows are saved when the dialog closes.
 */
public class ChannelSelectDialog extends BaseDialog implements ShortcutListView {

    HomeShortcutPresenter presenter;

    private final ChannelSelectListener listener;
    private final c<RankedShortcut> shortcutSeize = new c<>();
    private List<RankedShortcut> shortcuts;
    private int menuMode = 1;

    public ChannelSelectDialog(Context context, ChannelSelectListener listener) {
        super(context);
        this.listener = listener;
        createInjector().inject(this);

        shortcutSeize.addSubAdapter(0, new LocalAppSelectAdapter(context, shortcutSeize));
        SeizeAdapter adapter = new SeizeAdapter();
        adapter.n(shortcutSeize);
        RecyclerView listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    /**
     * The mode is the rank every shortcut takes, which its holder reads as its item type.
     */
    public void setMenuMode(int menuMode) {
        this.menuMode = menuMode;
        presenter.commitRanks();
    }

    @Override
    public void show() {
        super.show();
        presenter.loadShortcuts();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            setMenuMode(menuMode == 2 ? 1 : 2);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        boolean changed = false;
        if (shortcuts != null) {
            for (RankedShortcut shortcut : shortcuts) {
                changed |= shortcut.hasVisibilityChanged();
            }
        }
        if (changed) {
            presenter.persistRanks(shortcuts, () -> listener.onChannelsSaved());
        }
        super.dismiss();
        listener.onDismissed();
    }

    @Override
    public void showShortcuts(List<RankedShortcut> shortcuts) {
        this.shortcuts = shortcuts;
        shortcutSeize.setList(shortcuts);
        shortcutSeize.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed() {
        dismiss();
    }

    @Override
    public void onRanksCommitted() {
        shortcutSeize.notifyDataSetChanged();
    }

    @Override
    public int getNextRank() {
        return menuMode;
    }

    public interface ChannelSelectListener {

        void onChannelsSaved();

        void onDismissed();
    }
}
