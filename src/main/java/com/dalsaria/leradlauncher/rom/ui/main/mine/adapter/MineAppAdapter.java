/*
 * Supplies MineAppItemComb rows to the list. For each view it creates a MineAppViewHolder that
 * keeps this adapter, so the holder can read items and call the Listener given here.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mine.adapter;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ListDataAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.mine.dialog.AppMenuDialog;
import com.wangjie.seizerecyclerview.BaseViewHolder;

public class MineAppAdapter extends ListDataAdapter<MineAppItemComb> {
    private Listener listener;

    public MineAppAdapter(Listener listener){
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineAppViewHolder(parent, this);
    }

    /**
     * Callbacks from a cell: app activation (onItemClick passes a null action), menu show and
     * dismiss, and the dialog's option clicks inherited from AppMenuDialog.OnOptionClickListener.
     */
    public interface Listener extends AppMenuDialog.OnOptionClickListener{
        void onAppAction(MineAppItemComb item,  com.dalsaria.xfunc.function.Action action);
        void onMenuShown();
        void onMenuDismissed();
    }
}
