package com.dalsaria.leradlauncher.rom.ui.wifi.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi screen's switch header (header_connected, switch mode): the state that the screen
 * sets does not call back into it, while OK on the header toggles Wi-Fi through the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w960dp-h540dp-land-television-mdpi")
public class FitSettingItemFrameViewTest {

    @Test
    public void okTogglesSwitchThroughListenerButSetStateDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        FitSettingItemFrameView header = (FitSettingItemFrameView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.header_connected, parent, false);
        List<Boolean> switched = new ArrayList<>();
        FitSettingItemFrameView.ItemConfig config = new FitSettingItemFrameView.ItemConfig();
        config.setBindListener(callback -> callback.accept(true));
        config.setSwitchListener(switched::add);
        header.bind(config);
        parent.addView(header);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(header.requestFocus());
        header.setSwitchChecked(false);
        header.setSwitchChecked(true);
        assertTrue(switched.isEmpty());

        SwitchView switchView = header.findViewById(R.id.layout_fit_setting_item_switch);
        assertTrue(switchView.isChecked());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertFalse(switchView.isChecked());
        assertEquals(Arrays.asList(false), switched);
    }
}
