/*
 * Creates the people rows of the star topic list. It keeps the topic adapter and back key listener
 * passed in and gives both to each PeopleRowHolder it builds.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star.people;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.adapter.StarTopicAdapter;
import com.wangjie.seizerecyclerview.BaseViewHolder;

public class PeopleRowAdapter extends com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate {
    private StarTopicAdapter controller;
    private BackKeyListener listener;


    public PeopleRowAdapter(Context context, StarTopicAdapter controller,
            BackKeyListener listener) {
        super(context);
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewGroup vg) {
        // Each call builds a fresh holder. All holders share the same controller, which they query
        // by source position when bound.
        return new PeopleRowHolder(vg, controller, listener);
    }
}
