package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.logIn;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.scan;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.visit;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The VIP goods come from the stand-in server, and a QR payment there never goes through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class VipTransactionActivityTest {

    @Test
    public void theGoodsAreListedAndAPaymentStaysUnpaid() throws Exception {
        useBackend();
        logIn();
        // Opened by its route, with the window focus that takes the remote's keys.
        JumpHelper.jumpToLink(RuntimeEnvironment.getApplication(), "db://viptransaction?id=1");
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VipTransactionActivity screen = Robolectric.buildActivity(VipTransactionActivity.class, route)
                .setup().windowFocusChanged(true).get();
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("月卡会员;"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("季卡会员;"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("19.9元;"));

        // The remote's down key puts the focus on the goods, which selects one.
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            screen.getWindow().getDecorView().getViewRootImpl().dispatchInputEvent(
                    new android.view.KeyEvent(time, time, action, android.view.KeyEvent.KEYCODE_DPAD_DOWN, 0));
        }
        ImageView qr = screen.findViewById(R.id.view_transaction_info_qr_iv);
        idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertTrue(visit(scan(qr.getDrawable())).startsWith("unpaid"));

        // Several polls of the order go by: none reports a payment.
        for (int i = 0; i < 5; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(200);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No purchase dialog: at most the loading one.
        assertFalse(ShadowDialog.getLatestDialog() instanceof com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.dialog.TransactionDialog);
        assertFalse(UserUtil.isVip());
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertFalse("com.dalsaria.leard.leradlauncher.user.vip.transaction".equals(intent.getAction()));
        }
    }

    @Test
    public void theOrderListShowsThatNothingWasBought() throws Exception {
        useBackend();
        logIn();
        VipOrderActivity orders = Robolectric.buildActivity(VipOrderActivity.class).setup().get();
        idleUntil(() -> orders.findViewById(R.id.activity_vip_order_no_order_iv).isShown());
    }
}
