package com.dalsaria.leanback.component.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListRowPresenterTest {
    private static class CardPresenter extends Presenter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView card = new TextView(parent.getContext());
            card.setFocusable(true);
            card.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
            return new ViewHolder(card);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            ((TextView) viewHolder.view).setText((String) item);
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
        }
    }

    @Test
    public void dpadRightMovesTheSelectionToTheNextCardOfTheRow() {
        // The window must hold the focus, or it drops the keys.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);

        ArrayObjectAdapter cards = new ArrayObjectAdapter(new ClassPresenterSelector().addClassPresenter(String.class, new CardPresenter()));
        cards.addAll(0, Arrays.asList("a", "b", "c", "d", "e"));
        ListRowPresenter presenter = new ListRowPresenter();
        ListRowPresenter.ListRowViewHolder row = (ListRowPresenter.ListRowViewHolder) presenter.onCreateViewHolder(root);
        presenter.onBindViewHolder(row, new ListRow(cards));
        root.addView(row.view, new FrameLayout.LayoutParams(300, 60));
        List<Integer> selected = new ArrayList<>();
        row.getGridView().addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                selected.add(position);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(row.getGridView().requestFocus());
        shadowOf(Looper.getMainLooper()).idle();
        // As the start runnable does: the key goes through the window, which moves the focus.
        long t = android.os.SystemClock.uptimeMillis();
        root.getRootView().getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        root.getRootView().getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, row.getGridView().getSelectedPosition());
        assertEquals("b", ((TextView) row.getGridView().getFocusedChild()).getText().toString());
        assertEquals(Arrays.asList(0, 1), selected);
    }

    @Test
    public void removingAnItemTakesItsCardOutOfTheRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        ArrayObjectAdapter cards = new ArrayObjectAdapter(new CardPresenter());
        cards.addAll(0, Arrays.asList("a", "b", "c"));
        ListRowPresenter presenter = new ListRowPresenter();
        ListRowPresenter.ListRowViewHolder row = (ListRowPresenter.ListRowViewHolder) presenter.onCreateViewHolder(root);
        presenter.onBindViewHolder(row, new ListRow(cards));
        root.addView(row.view, new FrameLayout.LayoutParams(300, 60));
        shadowOf(Looper.getMainLooper()).idle();

        cards.remove("b");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = row.getGridView();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("c", ((TextView) grid.getLayoutManager().findViewByPosition(1)).getText().toString());
    }
}
