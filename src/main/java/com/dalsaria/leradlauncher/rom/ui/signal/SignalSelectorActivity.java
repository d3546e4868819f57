/*
 * Shows a vertical list of apps the user can pick as the signal source and hands the choice to the
 * presenter. onCreate injects the presenter, attaches itself as the view and asks for the app
 * list. The presenter then calls showApps with the result, and calls close once a choice is saved.
 * The static lastSelectedPosition is the only state kept between openings: a click stores the row
 * after the chosen one, and the next showApps selects that row if it is in range.
 */
package com.dalsaria.leradlauncher.rom.ui.signal;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppItemComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.mineapp.MineAppRootComb;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity2;
import com.dalsaria.leradlauncher.rom.ui.home.ComponentFactory;
import com.dalsaria.leradlauncher.rom.ui.signal.view.CVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp.MineAppAdapter;
import com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp.MineAppBinder;
import com.dalsaria.leradlauncher.rom.ui.signal.view.mineapp.MineAppListAdapter;
import com.yangqi.rom.launcher.free.R;

public class SignalSelectorActivity extends BaseActivity2 implements MineAppListAdapter.OnMineAppClickListener, SignalView {

    static int lastSelectedPosition = -1;

    SignalSelectorPresenter presenter;

    CVerticalRecyclerView recyclerView;


    private MineAppBinder adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because the next line uses presenter and the field stays null
        // until the component fills it.
        new ComponentFactory()
                .createComponent(this)
                .inject(this);
        presenter.attachView(this);
        setContentView(R.layout.activity_signal_selector);
        // initView runs after setContentView so that findViewById finds the list. It runs before
        // loadMineApps so that adapter and recyclerView exist when showApps is called back.
        initView();
        presenter.loadMineApps(getBaseContext());
    }

    private void initView() {
        recyclerView = findViewById(R.id.home_activity_signal_selector_rv);
        adapter = new MineAppBinder();
        // every item uses the same view type
        adapter.setItemTypeGetter(comb -> -214340);
        MineAppListAdapter appAdapter = new MineAppListAdapter(this, adapter, this);
        // This key must equal the one the type getter returns, or no sub-adapter is found for the
        // items.
        adapter.addSubAdapter(-214340, appAdapter);
        MineAppAdapter mineAppAdapter = MineAppAdapter.create(adapter);
        recyclerView.setAdapter(mineAppAdapter);
        adapter.attachRecyclerView(recyclerView);
        contentView.setClipChildren(false);
        contentView.setBackground(null);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showApps(MineAppRootComb mineAppRootComb) {
        adapter.setList(mineAppRootComb.getItemList());
        adapter.notifyDataSetChanged();
        // Restores the stored row only when it is between 0 and the list size minus one, so -1 or
        // an index from a longer list is ignored.
        if (lastSelectedPosition < mineAppRootComb.getItemList().size()  && lastSelectedPosition >= 0) {
            recyclerView.setSelectedPosition(lastSelectedPosition);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            if (keyCode==KeyEvent.KEYCODE_DPAD_UP){
                // Up on the first attached child wraps the selection to adapter.f() minus one. The
                // check uses the child index, not the adapter position.
                if (recyclerView.indexOfChild(recyclerView.getFocusedChild())==0){
                    recyclerView.setSelectedPosition(adapter.f()-1);
                }
            }else if (keyCode==KeyEvent.KEYCODE_DPAD_DOWN){
                if (recyclerView.indexOfChild(recyclerView.getFocusedChild())==recyclerView.getChildCount()-1){
                    recyclerView.setSelectedPosition(0);
                }
            }
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public void onMineAppClick(View view, MineAppItemComb item) {
        if (item == null) {
            return;
        }
        int lastPosition = adapter.getList().size();
        // Stores the row after the clicked one and wraps to 0 at the end. With 5 items, a click on
        // index 2 stores 3, and a click on index 4 gives 5, which is not below 5, so 0 is stored.
        // An item not in the list gives indexOf -1, so 0 is stored.
        int nowPosition = adapter.getList().indexOf(item)+1;
        lastSelectedPosition = nowPosition >= lastPosition ? 0 : nowPosition;
        presenter.selectSignalApp(item.getApp());
    }
}
