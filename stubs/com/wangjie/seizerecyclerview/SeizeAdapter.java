// Stand-in for the seizerecyclerview library (not served by any registry): written from its callers.
package com.wangjie.seizerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * The RecyclerView adapter: its header views, then the rows of each seize in the order they were
 * added. Each seize creates and binds the holders of its own rows.
 */
public class SeizeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<View> headers = new ArrayList<>();
    private final List<Seize> seizes = new ArrayList<>();
    /** A header or footer view, or a (seize, view type) pair, at the index used as view type. */
    private final List<Object> viewTypes = new ArrayList<>();

    /** Adds seizes below those already added. */
    public void n(Seize... added) {
        for (Seize seize : added) {
            seizes.add(seize);
            seize.onSeizeAttached(this);
        }
        notifyDataSetChanged();
    }

    /** Adds a header view above the seizes. */
    public void m(View header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public View getHeader() {
        return headers.isEmpty() ? null : headers.get(0);
    }

    /** The adapter position of a seize's first row, or -1 when the seize is not in this adapter. */
    int offsetOf(Seize seize) {
        int offset = headers.size();
        for (Seize s : seizes) {
            if (s == seize) {
                return offset;
            }
            offset += s.f();
        }
        return -1;
    }

    private Seize seizeAt(int position) {
        int offset = headers.size();
        for (Seize s : seizes) {
            offset += s.f();
            if (position < offset) {
                return s;
            }
        }
        throw new IndexOutOfBoundsException("position " + position + ", rows " + offset);
    }

    @Override
    public int getItemCount() {
        int count = headers.size();
        for (Seize s : seizes) {
            count += s.f();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object key;
        if (position < headers.size()) {
            key = headers.get(position);
        } else {
            Seize seize = seizeAt(position);
            int seizePosition = position - offsetOf(seize);
            View view = seize.seizeView(seizePosition);
            key = view != null ? view : new AbstractMap.SimpleImmutableEntry<>(seize, seize.getItemViewType(seize.seizeSource(seizePosition)));
        }
        int type = viewTypes.indexOf(key);
        if (type < 0) {
            viewTypes.add(key);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object key = viewTypes.get(viewType);
        if (key instanceof View) {
            View view = (View) key;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new BaseViewHolder(view);
        }
        AbstractMap.SimpleImmutableEntry<Seize, Integer> type = (AbstractMap.SimpleImmutableEntry<Seize, Integer>) key;
        return type.getKey().onCreateViewHolder(parent, type.getValue());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            return;
        }
        Seize seize = seizeAt(position);
        int seizePosition = position - offsetOf(seize);
        if (seize.seizeView(seizePosition) == null) {
            SeizePosition seizePos = new SeizePosition(seizePosition, seize.seizeSource(seizePosition));
            holder.setSeizePosition(seizePos);
            seize.onBindViewHolder(holder, seizePos);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        for (Seize s : seizes) {
            s.onSeizeShown(true);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (Seize s : seizes) {
            s.onSeizeShown(false);
        }
    }
}
