package com.dalsaria.leradlauncher.rom.ui.main.mainfragment;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.dalsaria.leard.leradlauncher.provider.b.a.c.TypedResult;
import com.dalsaria.leard.leradlauncher.provider.rx.request.RxRequestHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.leradlauncher.rom.ui.active.RomActiveActivity;
import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivity;
import com.dalsaria.leradlauncher.rom.ui.category.CategoryListActivityTest;
import com.yangqi.rom.launcher.free.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The activation gate of the rows screen and the events pushed on the activation-check response.
 * The stand-in server never activates the device and sends its messages as push events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class ActivationAndPushTest {

    @After
    public void reset() throws Exception {
        RxJavaPlugins.reset();
        forgetChannel();
    }

    /** The channel is read once from the installed APK and kept; a new APK is read afresh. */
    public static void forgetChannel() throws Exception {
        Field cached = ChannelUtils.class.getDeclaredField("channel");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    /** Installs an APK that its packaging marked with the given channel. */
    public static void installBuildFor(String channel) throws Exception {
        File apk = File.createTempFile("launcher", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
            zip.setComment("{\"channel\":\"" + channel + "\"}");
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
        forgetChannel();
    }

    static MainFragment rows(CategoryListActivity screen) {
        return (MainFragment) screen.getSupportFragmentManager().findFragmentById(R.id.main_browse_fragment);
    }

    @Test
    public void onTheActivationChannelTheRowsScreenSendsAnInactiveDeviceToActivation() throws Exception {
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        installBuildFor("qsj_nalan");
        useBackend();
        CategoryListActivity screen = CategoryListActivityTest.openRows();
        idleUntil(() -> rows(screen).getRowCount() > 1);

        // The rows screen starts the activation check; on a first launch the still inactive
        // device is sent to activation after ten minutes.
        Intent next;
        int minutes = 0;
        while ((next = startedActivation()) == null && minutes < 60) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
            time.advanceTimeBy(1, TimeUnit.MINUTES);
            minutes++;
        }
        assertNotNull(next);
        assertTrue(minutes >= 10);
        // Back and Menu are blocked on the forced activation screen.
        RomActiveActivity active = Robolectric.buildActivity(RomActiveActivity.class, next).setup().get();
        assertTrue(active.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(active.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        assertFalse(active.isFinishing());
    }

    private static Intent startedActivation() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (RomActiveActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void theMessagesPushedOnTheActivationCheckAreStoredOnce() throws Exception {
        useBackend();
        CategoryListActivity screen = CategoryListActivityTest.openRows();
        MainPresenter presenter = rows(screen).presenter2;
        List<String> pushed = java.util.Collections.synchronizedList(new ArrayList<>());
        RxRequestHelper<TypedResult> bus = EventBus.getInstance().register(TypedResult.class);
        bus.observeOn(io.reactivex.schedulers.Schedulers.trampoline()).subscribe(bus.new BaseSubscriber<TypedResult>() {
            @Override
            public void doNext(TypedResult result) {
                pushed.add(String.valueOf(result));
            }
        });

        AtomicBoolean done = new AtomicBoolean();
        presenter.syncPushEvents(() -> done.set(true));
        idleUntil(() -> done.get() && pushed.size() == 3);

        // The same events again are known messages and are not announced twice.
        done.set(false);
        presenter.syncPushEvents(() -> done.set(true));
        idleUntil(done::get);
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, pushed.size());
    }
}
