package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.row;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.logIn;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.scan;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.visit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The VIP goods come from the stand-in server, and a QR payment there never goes through.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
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

        // All the goods show whole. The remote moves through them: the chosen one shows as chosen, and
        // the price line and the QR follow it; RIGHT stays in the list, DOWN from the last reaches the orders.
        View window = screen.getWindow().getDecorView();
        String monthCode = scan(qr.getDrawable());
        View month = row(window, "月卡会员");
        View year = row(window, "年卡会员");
        for (View card : new View[]{month, row(window, "季卡会员"), year}) {
            Rect shown = new Rect();
            assertTrue(card.getGlobalVisibleRect(shown) && shown.height() >= card.getHeight());
        }
        key(window, KeyEvent.KEYCODE_DPAD_DOWN);
        key(window, KeyEvent.KEYCODE_DPAD_DOWN);
        key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(year.isFocused());
        assertNotEquals(shownColour(month), shownColour(year));
        TextView price = screen.findViewById(R.id.view_transaction_info_price_tv);
        idleUntil(() -> price.getText().toString().contains("198"));
        assertNotEquals(monthCode, scan(qr.getDrawable()));
        key(window, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(R.id.view_transaction_info_order_sl, window.findFocus().getId());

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

    /** The colour that a card's background shows in its present state. */
    private static int shownColour(View card) {
        Drawable shown = card.getBackground() == null ? null : card.getBackground().getCurrent();
        return shown instanceof GradientDrawable ? ((GradientDrawable) shown).getColor().getDefaultColor() : 0;
    }

    @Test
    public void theOrderListShowsThatNothingWasBought() throws Exception {
        useBackend();
        logIn();
        VipOrderActivity orders = Robolectric.buildActivity(VipOrderActivity.class).setup().get();
        idleUntil(() -> orders.findViewById(R.id.activity_vip_order_no_order_iv).isShown());
    }
}
