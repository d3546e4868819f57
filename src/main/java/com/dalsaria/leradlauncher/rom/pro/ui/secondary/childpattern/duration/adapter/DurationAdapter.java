/*
 * Feeds a looping list of duration entries: it reports Integer.MAX_VALUE items and maps each
 * position back with modulo, so scrolling never reaches an end. Every created item view gets the
 * listener, so a click goes straight to it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.item.DurationItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.holder.SuggestTargetHolder;

import java.util.List;

public class DurationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SetPlayDurationDialog.DurationSetListener listener;

    private List<SuggestTargetHolder> durations;
    public DurationAdapter(SetPlayDurationDialog.DurationSetListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept, not copied, and must be non-empty and set before the first bind, since
     * binding takes the position modulo its size.
     */
    public void setDurations(List<SuggestTargetHolder> durations) {
        this.durations = durations;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DurationItemView itemView = (DurationItemView) viewHolder.itemView;
        // Position 272 with 13 entries binds entry 272 % 13 = 12, the unlimited entry.
        itemView.bindItem(durations.get(i % durations.size()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DurationItemView itemView = new DurationItemView(viewGroup.getContext());
        itemView.setListener(listener);
        return new DurationViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class DurationViewHolder extends RecyclerView.ViewHolder {

        public DurationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
