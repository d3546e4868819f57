package com.dalsaria.leanback.component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalsaria.leanback.component.R;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.ArrayRowAdapter;
import com.dalsaria.leanback.component.widget.ClassPresenterSelector;
import com.dalsaria.leanback.component.widget.ListRow;
import com.dalsaria.leanback.component.widget.ListRowPresenter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.palaemon.leanback.BaseGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BrowseMainFragmentTest {
    private static class TextPresenter extends Presenter {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            view.setFocusable(true);
            view.setLayoutParams(new ViewGroup.LayoutParams(60, 60));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, Object item) {
            ((TextView) viewHolder.view).setText(String.valueOf(item));
        }

        @Override
        public void onUnbindViewHolder(ViewHolder viewHolder) {
        }
    }

    public static class Browse extends BaseLeanbackFragment {
        @Override
        public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return null;
        }
    }

    private static ListRow row(String... cards) {
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new TextPresenter());
        adapter.addAll(0, Arrays.asList(cards));
        return new ListRow(adapter);
    }

    private static void press(View root, int keyCode) {
        long t = SystemClock.uptimeMillis();
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, keyCode, 0));
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, keyCode, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dpadDownMovesToTheNextRowAndItsHeaderFollows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().windowFocusChanged(true).get();
        Browse browse = new Browse();
        ClassPresenterSelector headers = new ClassPresenterSelector().addClassPresenter(ListRow.class, new TextPresenter());
        browse.setRowsAdapter(headers);
        ArrayRowAdapter rows = new ArrayRowAdapter(new ClassPresenterSelector().addClassPresenter(ListRow.class, new ListRowPresenter()));
        rows.getItems().addAll(Arrays.asList(row("a1", "a2"), row("b1", "b2"), row("c1")));
        browse.setAdapter(rows);
        browse.setRowsHeight(300);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, browse).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        BaseGridView rowList = activity.findViewById(R.id.container_list);
        BaseGridView headerList = activity.findViewById(R.id.browse_headers);
        assertTrue(rowList.requestFocus());
        shadowOf(Looper.getMainLooper()).idle();
        View root = rowList.getRootView();

        press(root, KeyEvent.KEYCODE_DPAD_DOWN);

        assertEquals(1, rowList.getSelectedPosition());
        assertEquals("b1", ((TextView) root.findFocus()).getText().toString());
        assertEquals(1, headerList.getSelectedPosition());
        assertEquals(1, browse.getSelectedPosition());
    }
}
