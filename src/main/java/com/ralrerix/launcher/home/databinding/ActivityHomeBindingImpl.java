/*
 * Builds the home layout binding from several root views. The static table maps 32 view ids to
 * slots 2 to 33, mapBindings fills a 34-slot array from all roots, and the private constructor
 * casts each slot into the matching superclass parameter. Slots 0 and 1 have no id entry, so they
 * come from layout tags, and those tags are cleared after construction. The layout has no
 * variables or observable fields, so executeBindings only resets mDirtyFlags, and
 * hasPendingBindings reports whether invalidateAll has run since the last pass.
 */
package com.ralrerix.launcher.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yangqi.rom.launcher.free.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * This id-to-slot table is shared by every instance. Each slot number must equal the bindings
     * index used for that view in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_home_search_shadow_view, 2);
        sViewsWithIds.put(R.id.activity_home_search_iv, 3);
        sViewsWithIds.put(R.id.activity_home_search_tv, 4);
        sViewsWithIds.put(R.id.activity_home_setting_shadow_view, 5);
        sViewsWithIds.put(R.id.activity_home_setting_iv, 6);
        sViewsWithIds.put(R.id.activity_home_setting_tv, 7);
        sViewsWithIds.put(R.id.activity_home_signal_source_shadow_view, 8);
        sViewsWithIds.put(R.id.activity_home_signal_source_iv, 9);
        sViewsWithIds.put(R.id.activity_home_signal_source_tv, 10);
        sViewsWithIds.put(R.id.activity_home_file_manager_shadow_view, 11);
        sViewsWithIds.put(R.id.activity_home_file_manager_iv, 12);
        sViewsWithIds.put(R.id.activity_home_file_manager_tv, 13);
        sViewsWithIds.put(R.id.activity_home_message_shadow_view, 14);
        sViewsWithIds.put(R.id.activity_home_message_iv, 15);
        sViewsWithIds.put(R.id.activity_home_message_tv, 16);
        sViewsWithIds.put(R.id.activity_home_network_status_view, 17);
        sViewsWithIds.put(R.id.activity_home_date_tv, 18);
        sViewsWithIds.put(R.id.activity_home_time_tv, 19);
        sViewsWithIds.put(R.id.activity_home_today_weather_view, 20);
        sViewsWithIds.put(R.id.activity_home_today_temperature_tv, 21);
        sViewsWithIds.put(R.id.activity_home_today_weather_tv, 22);
        sViewsWithIds.put(R.id.activity_home_today_city_tv, 23);
        sViewsWithIds.put(R.id.activity_home_today_air_tv, 24);
        sViewsWithIds.put(R.id.activity_home_divide_line_view, 25);
        sViewsWithIds.put(R.id.activity_home_tomorrow_weather_view, 26);
        sViewsWithIds.put(R.id.activity_home_tomorrow_temperature_tv, 27);
        sViewsWithIds.put(R.id.activity_home_tomorrow_weather_tv, 28);
        sViewsWithIds.put(R.id.activity_home_top_row_title_tv, 29);
        // Example: activity_home_top_recycler_view maps to 30, so bindings[30] is cast to
        // HorizontalGridView and becomes topRecyclerView.
        sViewsWithIds.put(R.id.activity_home_top_recycler_view, 30);
        sViewsWithIds.put(R.id.activity_home_bottom_row_title_tv, 31);
        sViewsWithIds.put(R.id.activity_home_bottom_recycler_view, 32);
        sViewsWithIds.put(R.id.activity_home_boot_tip_tv, 33);
    }

    /**
     * -1 marks every bit dirty until invalidateAll in the constructor narrows it to 1.
     * hasPendingBindings only distinguishes zero from nonzero.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes an array of roots, unlike the single-root layouts. roots[0] becomes the binding's root
     * view, while mapBindings scans every root.
     */
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 34 covers slots 0 through 33: two tag-found views plus the 32 id entries.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 34, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows the superclass parameter list, not slot order. For example,
        // bindings[33] comes first as bootTipTv and bindings[0] comes last as logoIv. A slot
        // holding a view of another type throws ClassCastException here.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[33]
            , (com.dalsaria.palaemon.leanback.HorizontalGridView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (com.dalsaria.leradlauncher.rom.ui.home.view.ShadowView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.dalsaria.leradlauncher.rom.ui.home.view.ShadowView) bindings[14]
            , (com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.presenter.GonMarqueeTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.dalsaria.leradlauncher.rom.ui.home.view.ShadowView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.dalsaria.leradlauncher.rom.ui.home.view.ShadowView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.dalsaria.leradlauncher.rom.ui.home.view.ShadowView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[26]
            , (com.dalsaria.palaemon.leanback.HorizontalGridView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[0]
        );
        // Slots 1 and 0 were found by their layout tags, so both tags are cleared once the views
        // are held in fields. The fields are read from the superclass, which has assigned them by
        // this point.
        this.rootLayout.setTag(null);
        this.logoIv.setTag(null);
        // Marks each root with this binding.
        setRootTag(roots);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Locked on this because invalidateAll can set the flag from another thread. Clearing the
        // flag is the whole bind pass, since no variables exist.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0), so no observable change can arrive, and false
        // means nothing needs rebinding.
        return false;
    }
}
