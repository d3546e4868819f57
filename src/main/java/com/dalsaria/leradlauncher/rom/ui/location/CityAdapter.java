/*
 * Shows a list of place entries, each a map whose "name" value appears as the text of an
 * item_province row. The caller owns the list. setItems only swaps the reference, so the caller
 * must call notifyDataSetChanged afterwards, as the picker does. A click passes the row's adapter
 * position to the consumer and then gives that row focus.
 */
package com.dalsaria.leradlauncher.rom.ui.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.xfunc.function.Consumer;
import com.yangqi.rom.launcher.free.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Description: 选择城市适配器
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private ArrayList<HashMap<String, Object>> items;
    private Consumer<Integer> clickListener;

    CityAdapter(ArrayList<HashMap<String, Object>> items, Consumer<Integer> clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    ArrayList<HashMap<String, Object>> getItems() {
        return items;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_province, parent, false);
        return new CityViewHolder(v);
    }


    static class CityViewHolder extends RecyclerView.ViewHolder {

        final GonTextView nameView;

        CityViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_province_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        HashMap<String, Object> item = items.get(position);

        // The position is captured when the row is bound and reported on a later click.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.accept(position);
                // Focus moves only after the consumer has handled the click, and only when a
                // consumer is set.
                holder.itemView.requestFocus();
            }
        });

        // Every entry must have a non-null "name", or toString throws.
        holder.nameView.setText(item.get("name").toString());
    }

    public void setItems(ArrayList<HashMap<String, Object>> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
