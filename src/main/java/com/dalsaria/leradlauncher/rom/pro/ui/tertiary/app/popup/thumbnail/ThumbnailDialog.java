/*
 * Shows a full-screen image viewer that pages horizontally through a list of image URLs, with a
 * navigator indicator. showDialog calls show, which runs onCreate to wire up the adapter, the
 * position listener and focus. setImages then fills the adapter, sizes the navigator and selects
 * the starting page. Position-change callbacks are received and ignored.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.popup.thumbnail;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.KeyNavigateRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.NavigateableHorRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.dialog.Thumbnail.view.NavigatiorView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.thumbnail.ThumbnailAdapter;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class ThumbnailDialog extends BaseDialog implements KeyNavigateRecyclerView.OnPositionChangeListener{

    NavigateableHorRecyclerView viewPager;
    NavigatiorView navigator;
    ThumbnailAdapter adapter;
    public ThumbnailDialog(Context context){
        super(context);
        setFullScreen(true);
    }

    public static ThumbnailDialog showDialog(Context context){
        ThumbnailDialog dialog = new ThumbnailDialog(context);
        dialog.show();
        return dialog;
    }

    private void initViews(){

        viewPager = (NavigateableHorRecyclerView) findViewById(R.id.dialog_app_thumbnail_detail_content_vp);
        viewPager.setPositionListener(this);

        navigator = (NavigatiorView) findViewById(R.id.dialog_app_thumbnail_detail_navigatior_nv);
        //设置adapter
        adapter = new ThumbnailAdapter();
        viewPager.setAdapter(adapter);
        // The pager takes focus as soon as its views exist.
        viewPager.requestFocus();
    }

    /**
     * Requires onCreate to have run, since the adapter and views are created there; showDialog
     * ensures this.
     */
    public ThumbnailDialog setImages(int focus, List<String> images){
        //设置内容
        adapter.setItems(images);
        adapter.notifyDataSetChanged();
        // A null or empty list gives a count of zero, so the starting position below is just
        // focus.
        int count = CollectionUtils.isEmpty(images)? 0 : images.size();
        // Example for the selection below: focus 2 with 5 images selects 2 + 5 × 10000 = 50002, a
        // whole number of five-image cycles past the focus index.
        viewPager.setNavigator(navigator,count);
        // offset into a large virtual range so the list can scroll in both directions
        viewPager.setSelectedPosition(focus+count*10000);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_thumbnail_detail);
        initViews();
        setupWindow(ownerContext);
    }

    @Override
    public void onPositionChanged(int oldPosition, int newPosition) {
    }
}
