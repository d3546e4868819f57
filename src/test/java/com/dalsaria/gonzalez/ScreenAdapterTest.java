package com.dalsaria.gonzalez;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.dalsaria.gonzalez.view.GonTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenAdapterTest {
    @After
    public void restoreDesignScreen() {
        init(1920, 1080);
    }

    private static void init(int width, int height) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.widthPixels = width;
        metrics.heightPixels = height;
        ScreenAdapter.getInstance().init(metrics);
    }

    @Test
    public void designSizesAreScaledToThe720pScreen() {
        // A TV that reports its metrics in portrait is still taken as landscape.
        init(720, 1280);
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        GonTextView card = new GonTextView(context);
        parent.addView(card, new FrameLayout.LayoutParams(0, 0));

        card.setGonSize(252, 410);
        card.setGonMarginLeft(30);
        card.setGonTextSize(36);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) card.getLayoutParams();
        assertEquals(168, params.width);
        assertEquals(273, params.height);
        assertEquals(20, params.leftMargin);
        assertEquals(24f, card.getTextSize(), 0f);
        assertEquals(252, card.getGonWidth());
    }
}
