/*
 * Creates the holders for the sport subject row. It keeps the SportAdapter that holds each row's
 * view model and the BackKeyListener used for back-key handling, and passes both to every
 * SportSubjectRowHolder it builds.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.row;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.adapter.SportAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;

public class SportSubjectRowFactory extends ViewHolderDelegate {

    private BackKeyListener callback;

    private SportAdapter dataStore;

    public SportSubjectRowFactory(Context mContext, SportAdapter dataStore, BackKeyListener callback) {
        super(mContext);
        this.dataStore = dataStore;
        this.callback = callback;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup parent) {
        // Each call makes a new holder, and all of them share this factory's two fields.
        return new SportSubjectRowHolder(parent, dataStore, callback);
    }
}
