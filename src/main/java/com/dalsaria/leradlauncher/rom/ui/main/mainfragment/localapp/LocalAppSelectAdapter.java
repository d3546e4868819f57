/*
 * Supplies the item views of a local-app selection list. Each holder reads its RankedShortcut from
 * the shared data source by source position during binding, and the item's rank value picks the
 * mode. Rank 1 shows a switch whose click flips the record's home-page flag in place. Rank 2 hides
 * the switch, and a click opens the shortcut's link and sends a tracking signal. Focus selects the
 * name label and shows a highlight background.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.ralrerix.hades.dispatch.HadesManager;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.cache.HomePageDataRecord;
import com.dalsaria.leradlauncher.rom.bean.Shortcut;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.util2.ViewVisibility;
import com.dalsaria.leradlauncher.rom.glideimage.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.ui.main.base.XSwitchButton;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.shortcut.RankedShortcut;
import com.dalsaria.leradlauncher.rom.viewutil.ViewHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.h.c;
import com.wangjie.seizerecyclerview.delegate.ViewHolderDelegate;
import com.yangqi.rom.launcher.free.R;

public class LocalAppSelectAdapter extends ViewHolderDelegate {

    /**
     * The data source is handed to every holder, which looks up its own item in it rather than
     * receiving the item directly.
     */
    private final c<RankedShortcut> dataSource;

    public LocalAppSelectAdapter(Context context, c<RankedShortcut> dataSource) {
        super(context);
        this.dataSource = dataSource;

    }

    @Override
    public com.wangjie.seizerecyclerview.BaseViewHolder createViewHolder(ViewGroup parent) {
        // The data source comes first and the parent second.
        return new LocalAppSelectViewHolder(dataSource,parent);
    }

    public static class LocalAppSelectViewHolder extends com.wangjie.seizerecyclerview.BaseViewHolder implements View.OnFocusChangeListener, View.OnClickListener {
        private XImageView iconView;
        private ShadowLayout layout;
        private XTextView nameView;
        private XSwitchButton toggleButton;
        private View backgroundView;
        /**
         * This is the same object the RankedShortcut holds, so flipping it here is what
         * RankedShortcut's visibility-change checks later detect.
         */
        private HomePageDataRecord record;
        // 1: toggles the home-page visibility, 2: opens the app
        private int itemType;
        private Shortcut shortcut;

        private final c<RankedShortcut> dataSource;

        public LocalAppSelectViewHolder(c<RankedShortcut> dataSource, ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_local_app_select_item, parent, false));
            this.dataSource = dataSource;

            iconView = itemView.findViewById(R.id.main_local_app_select_item_app_icon_iv);
            layout = itemView.findViewById(R.id.main_local_app_select_item_shadow_view);

            nameView = itemView.findViewById(R.id.main_local_app_select_item_app_name_iv);
            toggleButton = itemView.findViewById(R.id.main_local_app_select_item_sb);
            backgroundView = itemView.findViewById(R.id.main_local_app_select_item_bg_view);
            // The highlight background starts hidden and only appears while the shadow layout
            // holds focus.
            ViewHelper.setGone(backgroundView);
            // Focus and click are tracked on the shadow layout, not on itemView.
            layout.setOnFocusChangeListener(this);
            layout.setOnClickListener(this);
            layout.setShadowEnabled(true);
        }

        @Override
        public void onClick(View v) {
            if (itemType == 1) {
                if (record != null) {
                    // Example: a shown record becomes hidden and the switch animates to unchecked;
                    // a second click restores both.
                    boolean showInHomePage = !record.isShowInHomePage();
                    record.setShowInHomePage(showInHomePage);
                    toggleButton.setCheckedAnimated(record.isShowInHomePage(),true);
                }
            } else if (itemType == 2) {
                if (shortcut != null) {
                    // The tracking signal name is built from the package name, e.g. package "x"
                    // gives "nav_all_x".
                    JumpHelper.jumpToLink(v.getContext(), shortcut.getJumpLink());
                    HadesManager.getInstance().trackSignal(v.getContext(), "nav_all_" + shortcut.getPackageName());
                }
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            nameView.setSelected(hasFocus);
            // Focus loss hides the background again, so only the focused item shows it.
            backgroundView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);

        }

        @Override
        public void s0(com.wangjie.seizerecyclerview.BaseViewHolder holder, SeizePosition consumer) {
            // A null item ends binding early, leaving whatever a recycled holder last showed.
            RankedShortcut sortedRecord = dataSource.H(consumer.getSourcePosition());
            if (sortedRecord == null) {
                return;
            }
            record = sortedRecord.getRecord();
            itemType = sortedRecord.getRank2();
            // Any rank other than 1 or 2 keeps the switch visibility from a previous bind, and
            // clicks then do nothing.
            if (itemType == 2) {
                ViewVisibility.hide(toggleButton);
            } else if (itemType == 1) {
                ViewVisibility.show(toggleButton);
            }
            shortcut = sortedRecord.getShortcut();
            // With a null shortcut the icon and name keep their earlier values.
            if (shortcut != null) {
                ImageLoader.loadImage(shortcut.getIconUrl(), iconView);
                nameView.setText(shortcut.getName());
            }
            if (record != null) {
                // The switch is set without animation at bind time, unlike the click path.
                toggleButton.setChecked(sortedRecord.getRecord().isShowInHomePage());
            }

        }
    }
}
