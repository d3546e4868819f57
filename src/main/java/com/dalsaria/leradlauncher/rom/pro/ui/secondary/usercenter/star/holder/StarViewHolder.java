/*
 * Backs one favorited-star cell and its remove-from-favorites flow. The listener given to
 * setBackKeyListener hides the cell's name and opens an ActorDialog for the item fetched through
 * getItemAt, anchored on the icon. Confirming deletes that star from the shared adapter's list and
 * refreshes. When adapter.f() then returns zero or less, a FilmDataChangeEvent carrying the star's
 * type is posted on the EventBus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.star.holder;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.common.view.seize.holder.ItemViewHolder;
import com.dalsaria.leradlauncher.rom.itemview.BasePeopleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusAwareListAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.star.dialog.ActorDialog;

public class StarViewHolder extends ItemViewHolder<UserCenterStarVM> {

    private BasePeopleItemView peopleItemView;

    public StarViewHolder(ViewGroup parent, FocusAwareListAdapter<UserCenterStarVM> adapter) {
        super(parent, adapter);
        // The cast throws ClassCastException unless the inflated item view is a
        // BasePeopleItemView.
        peopleItemView = (BasePeopleItemView) itemView;

        peopleItemView.setBackKeyListener(new com.dalsaria.xfunc.function.Action() {
            @Override
            public void call() {
                peopleItemView.hideSelectName();

                final ActorDialog dialog = ActorDialog.create(itemView.getContext(), adapter.getItemAt(c().e()));
                dialog.setListener(new ActorDialog.Listener() {
                    @Override
                    public void onConfirmed(UserCenterStarVM data) {
                        adapter.I().remove(data);
                        adapter.q();
                        // An empty result is announced through the event, so other views can react
                        // to the list becoming empty.
                        if (adapter.f() <= 0) {
                            EventBus.getInstance().post(new FilmDataChangeEvent(data.getType()));
                        }
                    }
                });
                dialog.setOnDismissListener(dialog1 -> peopleItemView.showSelectName());
                dialog.showAtView(peopleItemView.iconRoot);
            }
        });
    }
}
