/*
 * Binds one film cell in the user-center grid to a GVideoItemView and handles its click, menu key
 * and removal actions. onBindViewHolder blanks the cell first, and onBindViewHolderDelayed then
 * fills it from the item at the source position and stores that item in currentItem. The menu key
 * opens an OperationDialog for currentItem with this holder as its listener. The remove callbacks
 * edit adapterData's list, which every holder built by the same adapter shares, and then notify
 * it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.film;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.operation.OperationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.event.UserCenterEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.list.model.FilmItemViewModel;
import com.dalsaria.palaemon.listener.KeyListener;
import com.dalsaria.xfunc.condition.Conditions;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.h.c;
import com.wangjie.seizerecyclerview.i.b;

public class UserCenterFilmViewHolder extends b implements KeyListener, OperationDialog.OperationListener, GVideoItemView.OnVideoClickListener {
    private final c<FilmItemViewModel> adapterData;
    private GVideoItemView videoView;
    /**
     * Set on each delayed bind and null after a bind whose lookup found nothing; the menu dialog
     * and the empty-list event both read it.
     */
    private FilmItemViewModel currentItem;

    public UserCenterFilmViewHolder(ViewGroup parent, c<FilmItemViewModel> adapterData) {
        super(new GVideoItemView(parent.getContext()));
        this.adapterData = adapterData;
        videoView = (GVideoItemView) itemView;
        // The holder itself is the key and click listener, so the menu key and clicks reach the
        // methods below.
        videoView.setPalaemonKeyListener(this);
        videoView.setOnVideoClickListener(this);
    }

    @Override
    public void onBindViewHolder(com.wangjie.seizerecyclerview.BaseViewHolder mAdapter, SeizePosition mInfo) {
        // Resets every field that onBindViewHolderDelayed fills in.
        videoView.setPoster(null);

        videoView.setName(null);
        videoView.setHint(null);

        videoView.setScore(null);
        videoView.setTag(null, 0);
    }

    @Override
    public void onBindViewHolderDelayed(com.wangjie.seizerecyclerview.BaseViewHolder mAdapter, SeizePosition mInfo) {
        currentItem = adapterData.H(mInfo.getSourcePosition());
        // When no item is found, the cell keeps the blank values set in onBindViewHolder.
        if (null == currentItem) return;

        UserCenterFilmItem model = currentItem.getModel();

        videoView.setName(model.getTitle());
        videoView.setHint(currentItem.getDrm2());

        videoView.setScore(currentItem.getScore());
        videoView.setTag(currentItem.getTag(), currentItem.getTagColor());
        videoView.setPoster(model.getPic());

    }

    @Override
    public void onVideoClick(View v) {
        // The item is looked up again at click time. Nothing happens when getSeizePosition() or the lookup
        // returns null.
        Conditions.consumeIfNonNull(getSeizePosition(), mInfo -> {
            FilmItemViewModel current = adapterData.H(mInfo.getSourcePosition());
            if (null == current) return;

            // Along with the jump config, the call receives the poster image view and the poster
            // url.
            JumpHelper.jumpWithParams(itemView.getContext(),
                    current.getModel().getJumpConfig(),
                    videoView.posterIv,
                    null, current.getModel().getPic());
        });
    }

    @Override
    public boolean onPalaemonKeyListener(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                // The focus title stays hidden while the dialog is open and is shown again by the
                // dismiss listener set below.
                videoView.hideFocusTitle();
                // The dialog works on currentItem from the last delayed bind, not on a fresh
                // lookup as onVideoClick does.
                OperationDialog operationDialog = OperationDialog.create(itemView.getContext(), currentItem);
                operationDialog.setOperationListener(this);
                operationDialog.setOnDismissListener(dialog -> videoView.showFocusedTitle());
                operationDialog.onContentAttached(videoView.getPosterView());

                // Consuming the menu key keeps other handlers from acting on it.
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRemoveFilm(FilmItemViewModel data) {
        // Removes data by equals from the list returned by getList().
        adapterData.getList()
                .remove(data);
        adapterData.notifyDataSetChanged();

        // After the removal, when f() gives 0 or less, an event carrying currentItem's type is
        // posted on the shared EventBus.
        if (adapterData.f() <= 0) {
            EventBus.getInstance()
                    .post(new UserCenterEvent(currentItem.getType()));
        }
    }

    @Override
    public void onRemoveRecord(FilmItemViewModel data) {
        // The data argument is not used: the whole list is emptied and the grid is notified.
        adapterData.getList()
                .clear();

        adapterData.notifyDataSetChanged();
    }

}
