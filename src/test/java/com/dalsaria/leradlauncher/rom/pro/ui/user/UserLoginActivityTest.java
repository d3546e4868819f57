package com.dalsaria.leradlauncher.rom.pro.ui.user;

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
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

/**
 * QR login against the stand-in server: the test plays the phone that scans the code.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    /**
     * The text of a QR code that the screen shows. The bitmap is read as the pure code that it is:
     * the finder that looks for a code in a photo misses about one code in a hundred whose data
     * happens to look like a corner mark, and the codes hold random nonces.
     */
    public static String scan(Drawable code) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) code).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    /** Opens the page of the URL, as a phone does after scanning it. */
    public static String visit(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Presses the remote's OK key on the view: the launcher's own views take their clicks from it. */
    public static void press(View view) {
        view.requestFocus();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER);
            if (!view.dispatchKeyEventPreIme(key)) {
                view.dispatchKeyEvent(key);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Logs in through the login screen and returns the user's name. */
    public static String logIn() throws Exception {
        UserLoginActivity login = open("db://userlogin");
        ImageView qr = login.findViewById(R.id.dialog_user_login_qrcode_iv);
        idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertTrue(visit(scan(qr.getDrawable())).startsWith("ok "));
        // The login is polled once a second in real time, which a busy machine slows down.
        for (int i = 0; i < 1500 && !UserUtil.isLogin2(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        idleUntil(login::isFinishing);
        return UserUtil.getCurrentUser().getNickName();
    }

    @Test
    public void aScannedLoginReachesTheAppAndTheUserCentreShowsTheName() throws Exception {
        useBackend();
        String name = logIn();
        assertTrue(name.startsWith("用户"));

        boolean told = false;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= "com.dalsaria.leard.leradlauncher.user.login.result".equals(intent.getAction())
                    && intent.getBooleanExtra("user_is_login", false);
        }
        assertTrue(told);

        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(Uri.parse("content://com.leradlauncher.userinfo/userinfo"), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(name, cursor.getString(cursor.getColumnIndex("user_nickname")));
        }

        UserCenterActivity centre = open("db://usercenter");
        idleUntil(() -> texts(centre.getWindow().getDecorView()).contains(name));
    }

    @Test
    public void logoutForgetsTheUser() throws Exception {
        useBackend();
        logIn();
        UserLoginActivity screen = open("db://userlogin");
        View window = screen.getWindow().getDecorView();
        assertTrue(texts(window).contains("退出登录;"));
        key(window, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(R.id.dialog_user_login_logout_tv, window.findFocus().getId());
        key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        idleUntil(screen::isFinishing);
        assertFalse(UserUtil.isLogin2());
    }
}
