/*
 * A sliding dialog that lists the playback sources for the id in its owner activity's intent. It
 * loads them through the injected presenter and passes clicks back to it. showFor shows the
 * dialog, and Dialog.show() runs onCreate, which injects and binds the presenter. Only after that
 * does init read the intent and ask the presenter to load, and the presenter answers through
 * showSources. The enterType extra chooses the flow: with 1 the list is built before loading; with
 * 2 it is built only when the first source's app is not installed, because otherwise that app is
 * opened at once and the dialog closes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.tertiary.playback.PlaybackItemComb;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.SlideDialog;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.item.PlaybackItemHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.item.PlaybackItemList;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.playback.source.item.PlaybackSourceAdapter;
import com.dalsaria.xfunc.collection.search.CollectionUtils;
import com.dalsaria.xfunc.condition.Conditions;
import com.yangqi.rom.launcher.free.R;

import java.util.List;

public class PlaybackSourceDialog
        extends SlideDialog
        implements PlaybackSourceView,
        PlaybackItemHolder.OnItemClickListener {
    
    public PlaybackSourceDialog(Context context) {
        super(context);
    }
    
    /**
     * Set by injection in onCreate, so it stays null until show has run. For this reason init must
     * be called after showFor.
     */
    PlaybackSourcePresenter presenter;
    XVerticalRecyclerView dataracevertical;
    /**
     * Created only in initRecyclerView; showSources fills it once data arrives.
     */
    PlaybackItemList adapter;
    
    private int sourceId;
    /**
     * Defaults to 1, which builds the list first. readIntent overwrites it from the intent extra,
     * which also defaults to 1.
     */
    private int enterType = 1;
    
    /**
     * Shows the dialog before returning, which creates it and injects its presenter. The caller
     * then sets listeners and calls init.
     */
    public static PlaybackSourceDialog showFor(Activity activity) {
        PlaybackSourceDialog playbackSourceDialog = new PlaybackSourceDialog(activity);
        playbackSourceDialog.setOwnerActivity(activity);
        playbackSourceDialog.show();
        return playbackSourceDialog;
    }
    
    /**
     * Builds the content view and a list adapter whose only item type sends every row to one
     * PlaybackSourceAdapter. That adapter creates the row holders and forwards their clicks to
     * this dialog. The recycler gets a scroll-aware wrapper around the adapter, and the adapter is
     * then attached to the recycler.
     */
    void initRecyclerView() {
        setContentView(R.layout.dialog_playbacksource);
        dataracevertical = (XVerticalRecyclerView) findViewById(R.id.activity_playbacksource_content_vrv);
        adapter = new PlaybackItemList();
        // every playback item uses the same view type
        adapter.setItemTypeGetter(playbackItemComb -> -214340);
        // Uses the same type key that the type getter returns, so every row is handled by this
        // sub-adapter.
        adapter.addSubAdapter(-214340, new PlaybackSourceAdapter(getContext(), adapter, this));
        
        dataracevertical.setAdapter(ScrollAwareAdapter.create(adapter));
        adapter.attachRecyclerView(dataracevertical);
    }
    
    void loadSources() {
        presenter.loadPlaybackSources(sourceId);
    }
    
    /**
     * Called by the presenter with the loaded sources. A null or empty list shows a toast and
     * closes the dialog. With enterType 2, only the first source is checked: if its app is
     * INSTALLED_RUN or INSTALLED_UPDATE, its jump config is opened and the dialog closes without
     * ever building a list. Otherwise the list is built here. For example, enterType 2 with three
     * sources whose first is INSTALLED_UPDATE opens that app, and the other two are never shown.
     */
    @Override
    public void showSources(List<PlaybackItemComb> sourceLingAppCombs) {
        if (CollectionUtils.isEmpty(sourceLingAppCombs)) {
            showToast("暂无播放源.");
            dismiss();
            return;
        }
        Log.d("PlaybackSourceDialog", "enterType:" + enterType + ":" + sourceLingAppCombs.size());
        if (enterType == 2) {
            PlaybackItemComb playbackItemComb = sourceLingAppCombs.get(0);
            EmAppStatusType emAppStatusType = playbackItemComb.getAppDownloadComb().getEmAppStatusType();
            if (emAppStatusType == EmAppStatusType.INSTALLED_RUN || emAppStatusType == EmAppStatusType.INSTALLED_UPDATE) {
                JumpConfig jumpConfig = playbackItemComb.getPlaybackItem().getJumpConfig();
                JumpHelper.jump(getContext(), jumpConfig);
                dismiss();
                return;
            }
            initRecyclerView();
        }
        
        // The whole list is replaced, so every row is redrawn.
        adapter.setList(sourceLingAppCombs);
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Reads the id (default -1000) and enterType (default 1) from the owner activity's intent, so
     * setOwnerActivity must have been called first, as showFor does. A missing id shows a toast
     * and dismisses the dialog. For enterType 1 the list view is built here, before any data
     * arrives.
     */
    void readIntent() {
        sourceId = getOwnerActivity().getIntent().getIntExtra("id", -1000);
        enterType = getOwnerActivity().getIntent().getIntExtra("enterType", 1);
        if (sourceId == -1000) {
            showToast("invlid id.");
            dismiss();
            return;
        }
        if(enterType == 1){
            initRecyclerView();
        }
    }
    
    public PlaybackSourceDialog init() {
        readIntent();
        // Skips loading when readIntent found no id, since the dialog has already been dismissed
        // in that case.
        if (sourceId != -1000) {
            loadSources();
        }
        return this;
    }
    
    @Override
    public void onItemClick(PlaybackItemComb item) {
        // A null item is ignored. Otherwise the presenter decides whether to open the app or fetch
        // its download data.
        Conditions.consumeIfNonNull(item, sourceLingAppComb -> presenter.startPlayback(item));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bind, because bind is called on the injected presenter field.
        createInjector().inject(this);
        presenter.bind(this);
    }
    
}
