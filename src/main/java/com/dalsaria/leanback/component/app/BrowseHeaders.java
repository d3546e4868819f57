package com.dalsaria.leanback.component.app;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leanback.component.R;
import com.dalsaria.leanback.component.widget.ObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.palaemon.leanback.VerticalGridView;

/**
 * The headers of a browse screen: one header per row, drawn by the header presenters, kept on the
 * row that is selected.
 */
public class BrowseHeaders extends BaseGridFragment {

    /** The frame of one header. */
    public static class HeaderItemView extends FrameLayout {
        public HeaderItemView(Context context) {
            super(context);
            setClipChildren(false);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private Runnable downListener;

    public BrowseHeaders() {
    }

    /** Run when down is pressed and no header takes it: the rows below are wanted. */
    void setDownListener(Runnable downListener) {
        this.downListener = downListener;
    }

    /** Shows a header for each row, drawn by the presenter the header selector picks for it. */
    public void setHeaders(ObjectAdapter rows, final PresenterSelector headerSelector) {
        setItemPresenter(new PresenterSelector() {
            private final java.util.Map<Presenter, HeaderPresenter> wrappers = new java.util.HashMap<>();

            @Override
            public Presenter getPresenter(Object item) {
                Presenter presenter = headerSelector.getPresenter(item);
                HeaderPresenter wrapper = wrappers.get(presenter);
                if (wrapper == null) {
                    wrapper = new HeaderPresenter(presenter);
                    wrappers.put(presenter, wrapper);
                }
                return wrapper;
            }
        });
        setPresenterSelector(rows);
    }

    @Override
    int getLayoutResourceId() {
        return R.layout.lb_headers_fragment;
    }

    @Override
    VerticalGridView createGridView(View view) {
        VerticalGridView grid = view.findViewById(R.id.browse_headers);
        grid.setOnUnhandledKeyListener(event -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && downListener != null) {
                downListener.run();
                return true;
            }
            return false;
        });
        return grid;
    }

    @Override
    void onGridItemSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subPosition) {
    }

    /** Wraps the view of a header presenter in a HeaderItemView. */
    private static class HeaderPresenter extends Presenter {
        private static class Holder extends Presenter.ViewHolder {
            final Presenter.ViewHolder inner;

            Holder(View view, Presenter.ViewHolder inner) {
                super(view);
                this.inner = inner;
            }
        }

        private final Presenter presenter;

        HeaderPresenter(Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            Presenter.ViewHolder inner = presenter.onCreateViewHolder(parent);
            HeaderItemView frame = new HeaderItemView(parent.getContext());
            frame.addView(inner.view);
            return new Holder(frame, inner);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            presenter.onBindViewHolder(((Holder) viewHolder).inner, item);
        }

        @Override
        public void onBindViewHolderAt(ViewHolder viewHolder, Object item, int position) {
            presenter.onBindViewHolderAt(((Holder) viewHolder).inner, item, position);
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
            presenter.onUnbindViewHolder(((Holder) viewHolder).inner);
        }
    }
}
