/*
 * Shows a titled horizontal row of rank categories and tells a page requester when the user
 * settles on a different one. bindData fills the adapter and marks the preselected row. Each
 * selection change made while the row holds focus starts a 500 ms timer. Only if the selection is
 * still on that item when the timer fires are the selected flags moved, fid and name updated and
 * page 1 requested. The newest timer's subscription is kept so that detaching can dispose it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.rank;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.rank.AppRankType;
import com.dalsaria.leard.leradlauncher.provider.cache.holder.ValueHolder;
import com.dalsaria.leard.leradlauncher.provider.rx.SchedulerTransformers;
import com.dalsaria.leard.leradlauncher.provider.rx.SimpleObserver;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.AppFonts;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyDelegate;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.keynav.BackKeyListener;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.list.adapter.ScrollAwareAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter.AppItemAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.adapter.ItemHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.item.RankItem;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.content.SecondaryAppView.PageRequester;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.yangqi.rom.launcher.free.R;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppRankHeadView extends XRelativeLayout {

    /**
     * Category id and name of the last switched selection; both stay empty strings until the timer
     * first switches, since bindData does not set them.
     */
    private String fid = "";
    private String name = "";

    private XBlurHorizontalRecyclerView recyclerView;
    private XTextView titleView;

    private AppItemAdapter adapter;

    private PageRequester listener;

    private io.reactivex.disposables.Disposable subscription;

    /**
     * Index whose item currently carries the selected flag; the timer compares against it to skip
     * reselecting the same item.
     */
    private int selectedPosition;
    private BackKeyListener callback;

    public AppRankHeadView(Context context, BackKeyListener callback) {
        super(context);
        this.callback = callback;
        initView();
    }

    private void initAdapter() {
        adapter = new AppItemAdapter();
        // Every position reports the same type key, the one the single item factory is registered
        // under, so all rows are built by ItemHolderFactory.
        adapter.setItemTypeGetter(position -> -214340);
        adapter.addSubAdapter(-214340, new ItemHolderFactory(getContext(), adapter));
        // The RecyclerView gets the ScrollAwareAdapter wrapper, but list data and change
        // notifications go through the inner adapter.
        ScrollAwareAdapter scrollAwareAdapter = ScrollAwareAdapter.create(adapter);
        recyclerView.setAdapter(scrollAwareAdapter);
        adapter.attachRecyclerView(recyclerView);
        recyclerView.setKeyHandler(new BackKeyDelegate(callback));
        recyclerView.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener(){

            // Ignored unless focus is inside the row, so setSelectedPosition from selectDefault
            // while the row is unfocused starts no timer.
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                if(recyclerView.findFocus() != null){
                    // 选中项停留 500ms 后再切换分类
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                        .compose(SchedulerTransformers.observeOnImmediate())
                        .subscribe(new SimpleObserver<Long>(){
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                                subscription = disposable;
                            }

                            @Override
                            public void doNext(Long aLong) {
                                // Reading the live position when the timer fires is what debounces
                                // the switch. With selectedPosition 0 and the user stepping to 1
                                // then 2 within 500 ms, the timer for 1 sees sp 2 and does
                                // nothing, and only the timer for 2 switches.
                                int sp = recyclerView.getSelectedPosition();
                                if(selectedPosition == sp){
                                    return;
                                }
                                if(position == sp){
                                    // Flags move before both rows are redrawn, so the old and new
                                    // items rebind with their new state.
                                    adapter.getList().get(sp).setSelected(true);
                                    adapter.getList().get(selectedPosition).setSelected(false);
                                    adapter.notifyItemChanged(sp);
                                    adapter.notifyItemChanged(selectedPosition);
                                    selectedPosition = sp;
                                    ValueHolder selectItem = adapter.getList().get(sp);
                                    fid = ((AppRankType) selectItem.getModel()).getFid();
                                    name = ((AppRankType) selectItem.getModel()).getName();
                                    if(listener != null) {
                                        listener.requestPage(1, fid, name);
                                    }
                                }
                            }
                        });
                }
            }


        });
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_appp_rangk_head, this);
        recyclerView = (XBlurHorizontalRecyclerView)this.findViewById(R.id.app_rank_head_xrv);
        titleView = (XTextView)this.findViewById(R.id.app_rank_head_xtv);
        titleView.setTypeface(AppFonts.droidSansFallback.get());
        recyclerView.setHorizontalSpacing(14);
        // Room at the left for the fade edge, as the card rows below have, so the first tab stays readable.
        recyclerView.setGonPaddingLeft(40);
        // Runs last because initAdapter uses the recyclerView found above.
        initAdapter();
    }

    /**
     * Picks the last item flagged selected, or 0 when none is flagged or the list is empty; flags
     * false, true, true give 2.
     */
    private void selectDefault(List<RankItem> items){
        int sp = 0;
        for(int i=0; i<items.size(); i++){
            if(items.get(i).isSelected()) sp = i;
        }
        selectedPosition = sp;
        recyclerView.setSelectedPosition(sp);
    }

    public String getFid2() {
        return fid;
    }

    public String getName2() {
        return name;
    }

    public void setListener(PageRequester listener){
        this.listener = listener;
    }

    public void bindData(String title, List<RankItem> items){
        this.titleView.setText(title);
        // The list is set before selectDefault so positions refer to the new items, and the full
        // refresh follows.
        adapter.setList(items);
        selectDefault(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes only the most recently stored timer, so a pending switch does not request a
        // page after the view leaves the window.
        if(subscription != null && !subscription.isDisposed()){
            subscription.dispose();
        }
    }
}
