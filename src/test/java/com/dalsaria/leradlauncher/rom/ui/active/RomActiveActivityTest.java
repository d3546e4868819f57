package com.dalsaria.leradlauncher.rom.ui.active;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Device activation against the stand-in server, which refuses every code.
 */
@RunWith(RobolectricTestRunner.class)
// drawn for real, as the start and a device draw it
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class RomActiveActivityTest {

    /** The screen as the home screen forces it on an inactive device. */
    static RomActiveActivity forced() {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RomActiveActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(RomActiveActivity.class, intent).setup().get();
    }

    @Test
    public void aWrongCodeIsRefusedAndTheDeviceStaysInactive() throws Exception {
        useBackend();
        RomActiveActivity screen = forced();
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("设备激活码;"));
        // The code's price as the screen prints it, in yuan.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("69元;"));
        // The first plan is selected as the list lays out: its price line asks to log in first.
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("微信扫码登录后购买;"));

        // By keys: down from the plans to the code field, the code typed, right to the confirm button.
        View window = screen.getWindow().getDecorView();
        key(window, KeyEvent.KEYCODE_DPAD_DOWN);
        EditText code = screen.findViewById(R.id.purchase_edit_active_code);
        assertTrue(code.isFocused());
        for (int digit : new int[]{KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_1}) {
            key(window, digit);
        }
        assertEquals("0011", code.getText().toString());
        key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(R.id.purchase_confirm_active_s, window.findFocus().getId());
        key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        idleUntil(() -> "activation code not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertFalse(BllApplication.INSTANCE.appScopeDataAccessComponent.getPrefs()
                .getBoolean("DEVICE_ACTIVE_STATE", true));
    }

    @Test
    public void backAndMenuAreBlockedOnlyWhenActivationIsForced() throws Exception {
        useBackend();
        RomActiveActivity screen = forced();
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(screen.isFinishing());

        RomActiveActivity fromCard = open("db://activecodepurchase");
        fromCard.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        fromCard.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(fromCard.isFinishing());
    }
}
