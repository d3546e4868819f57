package com.dalsaria.leradlauncher.rom;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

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
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The start (not a test: surefire's default includes skip it). Robolectric hosts the program:
 *   mvn -q test -Dtest=LaunchApp [-Dactivity=fully.qualified.Activity | -Droute=db://...] [-Dchannel=qsj_nalan] [-Dinstalled=com.demo.notes] -Dkeys=DPAD_DOWN,ENTER -Dpng=target/screen.png
 * Starts the stand-in backend (stubs/server) as the HTTP proxy, grants the manifest's permissions, starts the Application and the launcher activity
 * (or the screen named), sends the D-pad keys to the top window, follows the screens the app starts, runs the services it starts,
 * prints the visible texts and writes a PNG screenshot.
 */
@RunWith(LaunchApp.Packed.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi", shadows = LaunchApp.TvResources.class)
public class LaunchApp {
    /**
     * -Dchannel=: as a packer does, writes the channel into a copy of the package, as the JSON comment
     * that the walle stand-in reads, and the app is installed from that copy. Without it the package
     * carries no channel.
     */
    public static class Packed extends RobolectricTestRunner {
        public Packed(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected Properties getBuildSystemApiProperties() {
            Properties built = super.getBuildSystemApiProperties();
            String channel = System.getProperty("channel");
            if (channel == null) return built;
            try {
                Path apk = Paths.get(built.getProperty("android_resource_apk"));
                byte[] bytes = Files.readAllBytes(apk);
                // aapt ends the package with a 22-byte end record and no comment; its last field is the comment's length.
                int end = bytes.length - 22;
                if (bytes[end] != 'P' || bytes[end + 1] != 'K' || bytes[end + 2] != 5 || bytes[end + 3] != 6) {
                    throw new IllegalStateException(apk + " already carries a comment");
                }
                byte[] comment = ("{\"channel\":\"" + channel + "\"}").getBytes(StandardCharsets.UTF_8);
                bytes[bytes.length - 2] = (byte) comment.length;
                bytes[bytes.length - 1] = (byte) (comment.length >> 8);
                Path copy = apk.resolveSibling("launcher-" + channel + ".apk");
                try (OutputStream out = Files.newOutputStream(copy)) {
                    out.write(bytes);
                    out.write(comment);
                }
                Properties packed = new Properties();
                packed.putAll(built);
                packed.setProperty("android_resource_apk", copy.toString());
                return packed;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** A TV's framework config starts it out of touch mode; a view reads that while it is in no window. */
    @Implements(Resources.class)
    public static class TvResources extends ShadowResources {
        @RealObject Resources resources;

        @Implementation
        protected boolean getBoolean(int id) {
            return id != com.android.internal.R.bool.config_defaultInTouchMode && reflector(Real.class, resources).getBoolean(id);
        }

        @ForType(Resources.class)
        interface Real {
            @Direct
            boolean getBoolean(int id);
        }
    }

    @Test
    public void run() throws Exception {
        System.out.println("== backend stand-in " + server.Backend.startAsProxy());
        // The device plays any stream it is given: 45 minutes long, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(45 * 60 * 1000, 0));
        // A system install of the launcher holds the permissions that its manifest asks for.
        String[] permissions = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // A TV has no touch screen: its windows open out of touch mode, with the focus where the code puts it.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // -Dinstalled=<package>,...: apps that the device already has installed, each with its launcher activity.
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String p : System.getProperty("installed", "").split(",")) {
            if (p.isEmpty()) continue;
            android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
            app.packageName = p.trim();
            packages.installPackage(app);
            android.content.ComponentName main = new android.content.ComponentName(app.packageName, app.packageName + ".MainActivity");
            android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addActivityIfNotPresent(main);
            packages.addIntentFilterForActivity(main, launcher);
        }
        Intent intent = launchIntent();
        java.util.Deque<ActivityController<? extends Activity>> screens = new java.util.ArrayDeque<>();
        screens.push(Robolectric.buildActivity(activityClass(intent), intent).setup().windowFocusChanged(true));
        idle();
        Activity a = follow(screens);
        System.out.println("== app " + a.getApplication().getClass().getName() + ", activity " + a.getClass().getName()
                + ", channel " + com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils.getChannel());
        int toasts = 0;
        for (String k : System.getProperty("keys", "").split(",")) {
            if (k.isEmpty()) continue;
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + k.trim());
            long t = SystemClock.uptimeMillis();
            // As on a device, the key goes to the window on top that takes keys: a dialog over its activity.
            View top = keyWindow();
            top.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, code, 0));
            top.getViewRootImpl().dispatchInputEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, code, 0));
            idle();
            a = follow(screens);
            System.out.println("== key " + k + " -> " + a.getClass().getSimpleName() + ", focus " + focus(keyWindow().findFocus()));
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) System.out.println("== toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        }
        System.out.println("== visible texts");
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View window : windows(a)) {
            dump(window, "");
            // dialogs stand centred over their activity
            int save = canvas.save();
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        File out = new File(System.getProperty("png", "target/screen.png")).getAbsoluteFile();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("== wrote " + out + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    /**
     * As the system does for startActivity: each screen the app started is created on top of the one that
     * started it, and a screen that finished gives the one below back. Other apps' screens are only named.
     */
    private static Activity follow(java.util.Deque<ActivityController<? extends Activity>> screens) throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            if (next.getComponent() == null && ri != null) next.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("== started " + next);
                continue;
            }
            screens.peek().pause();
            screens.push(Robolectric.buildActivity(activityClass(next), next).setup().windowFocusChanged(true));
            idle();
        }
        while (screens.size() > 1 && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
            screens.peek().resume().windowFocusChanged(true);
            idle();
        }
        return screens.peek().get();
    }

    /**
     * All windows, bottom first, as a device stacks them: in the order they were added, except that an
     * activity's base window stands beneath that activity's other windows (its dialogs), whenever they were added.
     */
    private static java.util.List<View> stacked() {
        java.util.List<View> all = new java.util.ArrayList<>(android.view.WindowManagerGlobal.getInstance().getWindowViews());
        for (View base : new java.util.ArrayList<>(all)) {
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) base.getLayoutParams();
            if (lp.type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION || lp.token == null) continue;
            for (int i = 0; i < all.indexOf(base); i++) {
                if (((android.view.WindowManager.LayoutParams) all.get(i).getLayoutParams()).token == lp.token) {
                    all.remove(base);
                    all.add(i, base);
                    break;
                }
            }
        }
        return all;
    }

    /** The activity's window and the windows that stand over it (dialogs), bottom first. */
    private static java.util.List<View> windows(Activity a) {
        java.util.List<View> all = stacked();
        java.util.List<View> shown = new java.util.ArrayList<>();
        for (View v : all.subList(all.indexOf(a.getWindow().getDecorView()), all.size())) {
            if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) shown.add(v);
        }
        return shown;
    }

    private static final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();
    private static int startId;

    /** As the system runs the app's started services: each is created once, and gets onStartCommand for each start. */
    @SuppressWarnings("unchecked")
    private static void serve() throws ClassNotFoundException {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) continue;
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = services.get(next.getComponent().getClassName());
            if (service == null) {
                service = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(next.getComponent().getClassName()), next).create();
                services.put(next.getComponent().getClassName(), service);
            }
            service.withIntent(next).startCommand(0, ++startId);
        }
    }

    /** The top window that takes keys. */
    private static View keyWindow() {
        java.util.List<View> all = stacked();
        for (int i = all.size() - 1; i >= 0; i--) {
            View v = all.get(i);
            if (v.getVisibility() == View.VISIBLE && v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    && (((android.view.WindowManager.LayoutParams) v.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                if (!v.hasWindowFocus()) {
                    v.getViewRootImpl().windowFocusChanged(true);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return v;
            }
        }
        throw new IllegalStateException("no window takes keys");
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

    /** Runs the main looper and the started services until the backend's answers have arrived (1.5 s, and no request open for 1.5 s, a polling screen's repeats aside), at most -Dwait= seconds (default 30). */
    private static void idle() throws Exception {
        long start = System.currentTimeMillis(), end = start + (long) (Double.parseDouble(System.getProperty("wait", "30")) * 1000);
        do {
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                serve();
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

    /** A focused view with the label of its item, where it has none itself. */
    private static String focus(View v) {
        for (View p = v; p != null && !(v instanceof TextView); p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            TextView label = firstText(p);
            if (label != null) return describe(v) + " in \"" + label.getText() + "\"";
        }
        return describe(v);
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView && ((TextView) v).length() > 0) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = firstText(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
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
