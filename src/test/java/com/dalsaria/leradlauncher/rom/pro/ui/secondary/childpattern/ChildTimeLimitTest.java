package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginActivityTest.press;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.childlimit.ChildTimeLimiter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Child mode: the play-time limit runs out on the quit screen, which leaves only with the parent's password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ChildTimeLimitTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(2);
        }
    }

    private static void type(ChildPassWordActivity activity, String digits) throws InterruptedException {
        for (char c : digits.toCharArray()) {
            activity.onKeyClick(String.valueOf(c));
        }
        idle();
    }

    @Test
    public void theTimeLimitEndsOnTheQuitScreenThatWantsThePassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChildInfo child = UserUtil.getCurrentUser().getChildInfo();
        child.setPassword("1234");
        child.setPlayLimitTime(2000L);
        child.setSleepTime(null);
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

        type(password, "9999");
        assertEquals("密码错误", ((TextView) password.findViewById(R.id.child_password_error_tv)).getText().toString());
        assertFalse(password.isFinishing());
        assertFalse(quit.isFinishing());

        type(password, "1234");
        assertTrue(password.isFinishing());
        assertTrue(quit.isFinishing());
        assertEquals(1, UserUtil.getLauncherMode2());
    }
}
