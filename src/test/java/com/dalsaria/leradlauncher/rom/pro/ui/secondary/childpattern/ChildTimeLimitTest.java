package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.key;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.press;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.childlimit.ChildTimeLimiter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.ChildConfigureInfoActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.duration.SetPlayDurationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** Child mode: the child's profile that the parent settings save shows on its tile; the limit that they set runs out on the quit screen, which leaves only with the parent's password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ChildTimeLimitTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(2);
        }
    }

    private static final int[] MOVES = {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_LEFT,
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER};

    /** Sends the arrows (u, d, l, r) and OK (.) to the screen, as the remote does. */
    private static void keys(View window, String moves) throws InterruptedException {
        for (char c : moves.toCharArray()) {
            key(window, MOVES["udlr.".indexOf(c)]);
        }
        idle();
    }

    /** Whether a key's picture carries a word: its opaque pixels have more than its shape's one colour. */
    public static boolean showsAWord(Drawable picture) {
        Bitmap bitmap = ((BitmapDrawable) picture).getBitmap();
        Set<Integer> colours = new HashSet<>();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (Color.alpha(bitmap.getPixel(x, y)) == 255) {
                    colours.add(bitmap.getPixel(x, y));
                }
            }
        }
        return colours.size() > 1;
    }

    @Test
    public void theChildsBirthdayAndSexShowOnTheChildInfoTile() throws Exception {
        useBackend();
        ParentSettingActivity settings = open("db://parentsettings");
        ChildConfigureInfoActivity configure = childInfo(settings);
        View page = configure.getWindow().getDecorView();
        // The first year, month and day, next, then the boy.
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER}) {
            key(page, code);
        }
        idleUntil(configure::isFinishing);
        String birthday = UserUtil.getCurrentUser().getChildInfo().getBirthday();
        String age = String.valueOf(java.time.Year.now().getValue() - Integer.parseInt(birthday.substring(0, 4)));
        assertEquals("男孩 " + age + "岁", ((TextView) settings.findViewById(R.id.activity_elder_setting_child_info_view)
                .findViewById(R.id.view_elder_setting_info_tv)).getText().toString());
    }

    @Test
    public void anotherYearShowsTheDaysOfTheChosenMonth() throws Exception {
        useBackend();
        View page = childInfo(open("db://parentsettings")).getWindow().getDecorView();
        // February of the first year, then down to the next year: its February's days, not January's.
        keys(page, "drdld");
        assertEquals(java.time.YearMonth.of(java.time.Year.now().getValue() - 17, 2).lengthOfMonth(), ((RecyclerView) page.findViewById(R.id.view_child_birthday_day_rv)).getAdapter().getItemCount());
    }

    @Test
    public void aSaveWithoutADateToastsThePlainAnswerOfTheBackend() throws Exception {
        useBackend();
        View page = childInfo(open("db://parentsettings")).getWindow().getDecorView();
        // 下一步 with no date chosen (the remote can't leave the year column downwards), then the boy.
        assertTrue(page.findViewById(R.id.view_child_birthday_next_anim_view).requestFocus());
        keys(page, ".l.");
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("bad request", ShadowToast.getTextOfLatestToast());
    }

    /** ENTER on the parent settings' first tile, 孩子信息: its birthday page, loaded. */
    private static ChildConfigureInfoActivity childInfo(ParentSettingActivity settings) throws Exception {
        key(settings.getWindow().getDecorView(), KeyEvent.KEYCODE_DPAD_CENTER);
        ChildConfigureInfoActivity configure = Robolectric.buildActivity(ChildConfigureInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        idleUntil(() -> texts(configure.getWindow().getDecorView()).contains("下一步;"));
        return configure;
    }

    @Test
    public void backOnTheDurationScreenClosesIt() throws Exception {
        SetPlayDurationActivity host = Robolectric.buildActivity(SetPlayDurationActivity.class).setup().get();
        idle();
        key(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SetPlayDurationDialog).findFirst().get()
                .getWindow().getDecorView(), KeyEvent.KEYCODE_BACK);
        idle();
        assertTrue(host.isFinishing());
    }

    @Test
    public void theTimeLimitEndsOnTheQuitScreenThatWantsThePassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChildInfo child = UserUtil.getCurrentUser().getChildInfo();
        child.setPassword("1234");
        child.setSleepTime(null);

        // The parent sets ten minutes and turns child mode on, by keys.
        ParentSettingActivity settings = open("db://parentsettings");
        View window = settings.getWindow().getDecorView();
        key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        View durations = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SetPlayDurationDialog)
                .findFirst().get().getWindow().getDecorView();
        key(durations, KeyEvent.KEYCODE_DPAD_DOWN);
        key(durations, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(600000L, (long) UserUtil.getCurrentUser().getChildInfo().getPlayLimitTime());
        key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(2, UserUtil.getLauncherMode2());
        child = UserUtil.getCurrentUser().getChildInfo();
        assertTrue(child.getSleepTime() > System.currentTimeMillis() + 590000);
        // The launcher restarts with two seconds left.
        child.setSleepTime(System.currentTimeMillis() + 2000);
        ChildTimeLimiter.getInstance().loadChildInfo();

        Intent quitIntent = null;
        for (int i = 0; i < 100 && quitIntent == null; i++) {
            idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && ChildFinishQuitActivity.class.getName().equals(started.getComponent().getClassName())) {
                quitIntent = started;
            }
        }
        assertNotNull("the quit screen opens when the time is up", quitIntent);
        ChildFinishQuitActivity quit = Robolectric.buildActivity(ChildFinishQuitActivity.class, quitIntent).setup().get();
        idle();
        // Back does not leave it.
        quit.onBackPressed();
        assertFalse(quit.isFinishing());

        press(quit.findViewById(R.id.dialog_child_mode_quit_tv));
        Intent check = shadowOf(quit).getNextStartedActivity();
        assertEquals(ChildPassWordActivity.ActionType.CHECK_PASSWORD, check.getSerializableExtra("actionType"));
        ChildPassWordActivity password = Robolectric.buildActivity(ChildPassWordActivity.class, check).setup().get();
        idle();

        // The keypad opens on 1, and the arrows move over its grid.
        View keypad = password.getWindow().getDecorView();
        assertTrue("the delete key shows its word",
                showsAWord(keypad.findViewWithTag("delete").findViewById(R.id.password_keyboard_delete_iv).getBackground()));
        keys(keypad, "ddrr");
        assertEquals("9", keypad.findFocus().getTag());
        keys(keypad, "....");
        assertEquals("密码错误", ((TextView) password.findViewById(R.id.child_password_error_tv)).getText().toString());
        assertFalse(password.isFinishing());
        assertFalse(quit.isFinishing());
        // 忘记密码 lies under the keypad.
        keys(keypad, "dd");
        assertEquals(R.id.password_keyboard_submit_tv, keypad.findFocus().getId());

        keys(keypad, "uuuul.r.r.dll.");
        assertTrue(password.isFinishing());
        assertTrue(quit.isFinishing());
        assertEquals(1, UserUtil.getLauncherMode2());
    }
}
