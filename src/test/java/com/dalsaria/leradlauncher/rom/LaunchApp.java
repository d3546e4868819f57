package com.dalsaria.leradlauncher.rom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dalsaria.leradlauncher.rom.jump.JumpHelper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start (not a test: surefire's default includes skip it). Robolectric hosts the program:
 *   mvn -q test -Dtest=LaunchApp [-Dactivity=fully.qualified.Activity | -Droute=db://...] -Dkeys=DPAD_DOWN,ENTER -Dpng=target/screen.png
 * Starts the stand-in backend (stubs/server) as the HTTP proxy, grants the manifest's permissions, starts the Application and the launcher activity
 * (or the screen named), sends the D-pad keys,
 * prints the visible texts and writes a PNG screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class LaunchApp {
    @Test
    public void run() throws Exception {
        System.out.println("== backend stand-in " + server.Backend.startAsProxy());
        // The device plays any stream it is given: 45 minutes long, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(45 * 60 * 1000, 0));
        // A system install of the launcher holds the permissions that its manifest asks for.
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        Intent intent = launchIntent();
        Activity a = Robolectric.buildActivity(activityClass(intent), intent).setup().windowFocusChanged(true).get();
        idle();
        System.out.println("== app " + a.getApplication().getClass().getName() + ", activity " + a.getClass().getName());
        for (String k : System.getProperty("keys", "").split(",")) {
            if (k.isEmpty()) continue;
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + k.trim());
            long t = SystemClock.uptimeMillis();
            View decor = a.getWindow().getDecorView();
            decor.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0));
            decor.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, code, 0));
            idle();
            System.out.println("== key " + k + " -> focus " + describe(decor.findFocus()));
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next != null) System.out.println("== started " + next);
        System.out.println("== visible texts");
        dump(a.getWindow().getDecorView(), "");
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("png", "target/screen.png")).getAbsoluteFile();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== wrote " + out + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /** -Dactivity=, -Droute= (opened through the app's route table), else the manifest's HOME/LAUNCHER activity. */
    private static Intent launchIntent() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String route = System.getProperty("route");
        if (route != null) {
            // as the app opens a db:// or dbl:// link: through its route table
            if (!JumpHelper.jumpToLink(RuntimeEnvironment.getApplication(), route)) throw new IllegalStateException("no screen for " + route);
            return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        String name = System.getProperty("activity");
        for (String cat : new String[] {Intent.CATEGORY_HOME, Intent.CATEGORY_LAUNCHER}) {
            if (name != null) break;
            Intent probe = new Intent(Intent.ACTION_MAIN).addCategory(cat).setPackage(pkg);
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(probe, 0);
            if (ri != null) name = ri.activityInfo.name;
        }
        if (name == null) throw new IllegalStateException("no launcher activity in the manifest; pass -Dactivity=");
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClassName(pkg, name);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
    }

    /** Runs the main looper until the backend's answers have arrived (1.5 s, and no request open for 1.5 s), at most -Dwait= seconds (default 30). */
    private static void idle() throws InterruptedException {
        long start = System.currentTimeMillis(), end = start + (long) (Double.parseDouble(System.getProperty("wait", "30")) * 1000);
        do {
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(5);
            }
        } while (System.currentTimeMillis() < end && (System.currentTimeMillis() - start < 1500 || !server.Backend.quiet(1500)));
    }

    private static String describe(View v) {
        if (v == null) return "null";
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        System.out.println(indent + describe(v) + (v.isFocused() ? " [FOCUSED]" : "")
            + " @" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
