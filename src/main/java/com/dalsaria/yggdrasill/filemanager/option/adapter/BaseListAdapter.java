/*
 * A generic base adapter for Android list views that keeps a list of items and reuses row views
 * through a holder stored in each row's tag. getView either builds a new row with
 * onCreateConvertView (passing the item's view type) and onCreateHolder, or takes the holder back
 * from a recycled row, then always calls onBindHolder. Every mutator changes the list in place and
 * calls notifyDataSetChanged, and each one does nothing when the list is null.
 */
package com.dalsaria.yggdrasill.filemanager.option.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T0, T1 extends BaseListAdapter.ViewHolder> extends BaseAdapter {

    protected Context    context;
    protected List<T0> datas;

    public BaseListAdapter(Context context, List<T0> datas) {
        this.context = context;
        // The caller's list is kept by reference, so changes made here and by the caller are
        // shared.
        this.datas = datas;
    }

    public void addAll(List<T0> datas) {
        if (this.datas != null && datas != null) {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addItem(T0 item) {
        if (datas != null) {
            datas.size();
            datas.add(item);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    public List<T0> getDatas() {
        return datas;
    }

    @Override
    public T0 getItem(int position) {
        return datas != null ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T1 holder;
        if (convertView == null) {
            convertView = onCreateConvertView(parent, getItemViewType(position));
            holder = onCreateHolder(convertView);
            convertView.setTag(holder);
        } else {
            // This cast holds because every row this adapter creates gets its holder set as the
            // tag just above.
            holder = (T1) convertView.getTag();
        }
        onBindHolder(holder, position);
        return convertView;
    }

    //清空数据
    public void removeAll() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        // A position at or past the end is ignored; for example, removing position 3 from a 3-item
        // list does nothing.
        if (datas != null && position < datas.size()) {
            datas.remove(position);
            notifyDataSetChanged();
        }
    }

    public void resetData(List<T0> datas) {
        if (this.datas != null && datas != null) {
            // The new items are copied into the existing list rather than replacing it, so the
            // list returned by getDatas stays the one shown.
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public void addItem(int position, T0 item) {
        // Unlike addItem(T0), this overload skips null items.
        if (datas != null && item != null) {
            datas.add(position, item);
            notifyDataSetChanged();
        }
    }

    public abstract void onBindHolder(T1 holder, int position);

    public abstract T1 onCreateHolder(View convertView);

    public abstract View onCreateConvertView(ViewGroup parent, int viewType);

    /**
     * Holds the row view; subclasses add fields for its child views.
     */
    public class ViewHolder {
        View itemView;

        protected ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
