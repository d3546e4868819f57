package com.dalsaria.leanback.component.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leanback.component.callback.ComponentMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of an ObjectAdapter in a RecyclerView through their presenters, optionally
 * with header and footer views around them.
 */
public class ItemBridgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -2;
    private static final int TYPE_FOOTER = -3;

    /** The holder of one item: its presenter, the presenter's holder and the item. */
    public static class ItemBridgeViewHolder extends RecyclerView.ViewHolder {
        public final Presenter presenter;
        public final Presenter.ViewHolder viewHolder;
        public Object item;

        ItemBridgeViewHolder(Presenter presenter, Presenter.ViewHolder viewHolder) {
            super(viewHolder.view);
            this.presenter = presenter;
            this.viewHolder = viewHolder;
        }

        public final Presenter getPresenter() {
            return presenter;
        }

        public final Presenter.ViewHolder getViewHolder() {
            return viewHolder;
        }

        public final Object getItem() {
            return item;
        }
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View view) {
            super(view);
        }
    }

    private ObjectAdapter adapter;
    private PresenterSelector presenterSelector;
    private final List<Presenter> presenters = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private final List<ComponentMarker> decorators = new ArrayList<>();

    private final ObjectAdapter.DataObserver dataObserver = new ObjectAdapter.DataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(headerViews.size() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(headerViews.size() + positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(headerViews.size() + positionStart, itemCount);
        }

        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            notifyItemMoved(headerViews.size() + fromPosition, headerViews.size() + toPosition);
        }
    };

    public ItemBridgeAdapter() {
    }

    public ItemBridgeAdapter(ObjectAdapter adapter) {
        setAdapter(adapter);
    }

    public ItemBridgeAdapter(ObjectAdapter adapter, PresenterSelector presenterSelector) {
        setAdapter(adapter);
        this.presenterSelector = presenterSelector;
    }

    public void setAdapter(ObjectAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(dataObserver);
        }
        notifyDataSetChanged();
    }

    public ObjectAdapter getAdapter() {
        return adapter;
    }

    /** Used instead of the adapter's own presenter selector when set. */
    public void setPresenterSelector(PresenterSelector presenterSelector) {
        this.presenterSelector = presenterSelector;
        notifyDataSetChanged();
    }

    public void clear() {
        setAdapter(null);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyItemInserted(headerViews.size() - 1);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        notifyItemInserted(getItemCount() - 1);
    }

    /** Holders that are also of the marker's kind, such as a SelectionListener, get its calls. */
    public void addDecorator(ComponentMarker decorator) {
        decorators.add(decorator);
    }

    public List<ComponentMarker> getDecorators() {
        return decorators;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.size();
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + itemCount() + footerViews.size();
    }

    private Presenter presenterOf(Object item) {
        if (presenterSelector != null) {
            return presenterSelector.getPresenter(item);
        }
        return adapter.getPresenter(item);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER - 2 * position;
        }
        int index = position - headerViews.size();
        if (index >= itemCount()) {
            return TYPE_FOOTER - 2 * (index - itemCount());
        }
        Presenter presenter = presenterOf(adapter.get(index));
        int type = presenters.indexOf(presenter);
        if (type < 0) {
            presenters.add(presenter);
            type = presenters.size() - 1;
        }
        return type;
    }

    @Override
    public long getItemId(int position) {
        int index = position - headerViews.size();
        return adapter != null && index >= 0 && index < itemCount() ? adapter.getId(index) : RecyclerView.NO_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            View view;
            if ((TYPE_HEADER - viewType) % 2 == 0) {
                view = headerViews.get((TYPE_HEADER - viewType) / 2);
            } else {
                view = footerViews.get((TYPE_FOOTER - viewType) / 2);
            }
            return new FixedViewHolder(view);
        }
        Presenter presenter = presenters.get(viewType);
        return new ItemBridgeViewHolder(presenter, presenter.onCreateViewHolder(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemBridgeViewHolder)) {
            return;
        }
        ItemBridgeViewHolder bridge = (ItemBridgeViewHolder) holder;
        int index = position - headerViews.size();
        bridge.item = adapter.get(index);
        bridge.presenter.onBindViewHolderAt(bridge.viewHolder, bridge.item, index);
        bridge.presenter.onBindViewHolder(bridge.viewHolder, bridge.item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemBridgeViewHolder) {
            ItemBridgeViewHolder bridge = (ItemBridgeViewHolder) holder;
            bridge.presenter.onUnbindViewHolder(bridge.viewHolder);
            bridge.item = null;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemBridgeViewHolder) {
            ItemBridgeViewHolder bridge = (ItemBridgeViewHolder) holder;
            bridge.presenter.onViewAttachedToWindow(bridge.viewHolder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemBridgeViewHolder) {
            ItemBridgeViewHolder bridge = (ItemBridgeViewHolder) holder;
            bridge.presenter.onViewDetachedFromWindow(bridge.viewHolder);
        }
    }
}
