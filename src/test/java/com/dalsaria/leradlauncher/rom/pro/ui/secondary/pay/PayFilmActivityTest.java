package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.logIn;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.press;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.scan;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.visit;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Pay-per-film against the stand-in server: the price is shown and neither the QR payment nor a
 * coupon gets the film paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class PayFilmActivityTest {

    @Test
    public void thePriceIsShownAndTheQrPaymentStaysUnpaid() throws Exception {
        useBackend();
        logIn();
        PayFilmActivity screen = open("db://payfilm?aid=103");
        View qr = screen.findViewById(R.id.activity_pay_film_qr_view);
        idleUntil(() -> qr.getBackground() instanceof BitmapDrawable);
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.contains("雨夜追踪;"));
        assertTrue(shown.contains("支付宝/微信扫码支付 5.0 元;"));

        assertTrue(visit(scan(qr.getBackground())).startsWith("unpaid"));
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aCouponIsRefused() throws Exception {
        useBackend();
        logIn();
        PayFilmActivity screen = open("db://payfilm?aid=103");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("雨夜追踪;"));
        press(screen.findViewById(R.id.activity_pay_film_use_counpon_tv));
        idleUntil(() -> "no coupon".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }
}
