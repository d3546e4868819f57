package com.dalsaria.leradlauncher.rom.pro.ui.convenientkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Debug;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsaria.leradlauncher.rom.media.MediaScreens;
import com.dalsaria.leradlauncher.rom.pro.ui.convenientkey.view.MajorFunctionView;
import com.yangqi.rom.launcher.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

/** The quick panel of the special key: the weather, its function keys, and the memory clean-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi", shadows = ConvenientKeyActivityTest.DeviceActivityManager.class)
public class ConvenientKeyActivityTest {

    /** A device gives each process's memory figures; the host gives none. */
    @Implements(ActivityManager.class)
    public static class DeviceActivityManager extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
            }
            return infos;
        }
    }

    private static ActivityManager.RunningAppProcessInfo process(String name, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(name, name.length(), new String[]{name});
        info.importance = importance;
        return info;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(2);
        }
    }

    private static MajorFunctionView key(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof MajorFunctionView && name.equals(((TextView) ((ViewGroup) child).getChildAt(1)).getText().toString())) {
                return (MajorFunctionView) child;
            }
        }
        return null;
    }

    /** What a view draws for its state: the current layer of its background, else of its first child's image. */
    private static Drawable look(View view) {
        Drawable drawable = view.getBackground() != null ? view.getBackground() : ((ImageView) ((ViewGroup) view).getChildAt(0)).getDrawable();
        return drawable == null ? null : drawable.getCurrent();
    }

    @Test
    public void theSpecialKeyPanelListsItsKeysAndCleansMemory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ((ShadowActivityManager) Shadow.extract(manager)).setProcesses(java.util.Arrays.asList(
                process(app.getPackageName(), ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND),
                process("com.example.game", ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)));
        // The home fetches the weather of this machine's city; the panel shows it.
        server.Backend.startAsProxy();
        Activity home = Robolectric.buildActivity(com.ralrerix.launcher.home.MainActivity.class).setup().get();
        TextView city = home.findViewById(R.id.activity_home_today_city_tv);
        for (int i = 0; i < 100 && city.getText().length() == 0; i++) idle();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        com.wangjie.rapidrouter.a.RapidRouter.with(app).uri("dbl://specialkey").go();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ConvenientKeyActivity.class.getName(), intent.getComponent().getClassName());
        ConvenientKeyActivity activity = Robolectric.buildActivity(ConvenientKeyActivity.class, intent).setup().get();
        idle();

        ViewGroup weather = activity.findViewById(R.id.activity_convenient_real_time_weather_view);
        assertEquals("8~15℃", ((TextView) weather.getChildAt(1)).getText().toString());
        ViewGroup keys = activity.findViewById(R.id.activity_convenient_horizontal_rv);
        assertEquals(6, ((androidx.recyclerview.widget.RecyclerView) keys).getAdapter().getItemCount());
        MajorFunctionView clean = key(keys, app.getString(R.string.convenient_clear_all));
        assertNotNull(clean);
        // By keys: down to the first message and up, then right along the keys to the clean-up, then OK; each focused item looks otherwise.
        ViewGroup messages = activity.findViewById(R.id.activity_convenient_vertical_rv);
        for (int i = 0; i < 50 && messages.getChildCount() == 0; i++) idle();
        View window = activity.getWindow().getDecorView();
        Drawable messageLook = look(messages.getChildAt(0));
        Drawable cleanLook = look(clean);
        MediaScreens.key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        MediaScreens.key(window, KeyEvent.KEYCODE_DPAD_DOWN);
        assertSame(messages.getChildAt(0), window.findFocus());
        assertNotSame(messageLook, look(messages.getChildAt(0)));
        MediaScreens.key(window, KeyEvent.KEYCODE_DPAD_UP);
        for (int i = 0; i < 6 && window.findFocus() != clean; i++) {
            MediaScreens.key(window, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertSame(clean, window.findFocus());
        assertNotSame(cleanLook, look(clean));
        MediaScreens.key(window, KeyEvent.KEYCODE_DPAD_CENTER);
        // The result is shown five seconds after the clean-up starts.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.getTextOfLatestToast().matches("本次清理内存\\d+M"));
        // The background app was ended, the launcher itself not.
        assertEquals("com.example.game", ((ShadowActivityManager) Shadow.extract(manager)).getBackgroundPackage());
    }
}
