package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.logIn;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.scan;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.visit;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The VIP goods come from the stand-in server, and a QR payment there never goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTransactionActivityTest {

    @Test
    public void theGoodsAreListedAndAPaymentStaysUnpaid() throws Exception {
        useBackend();
        logIn();
        VipTransactionActivity screen = open("db://viptransaction?id=1");
        idleUntil(() -> texts(screen.getWindow().getDecorView()).contains("月卡会员;"));
        assertTrue(texts(screen.getWindow().getDecorView()).contains("年卡会员;"));

        ImageView qr = screen.findViewById(R.id.view_transaction_info_qr_iv);
        idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertTrue(visit(scan(qr.getDrawable())).startsWith("unpaid"));

        // Several polls of the order go by: none reports a payment.
        for (int i = 0; i < 5; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Thread.sleep(200);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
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
