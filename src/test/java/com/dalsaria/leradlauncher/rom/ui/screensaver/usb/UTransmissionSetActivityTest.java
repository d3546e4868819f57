package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.ui.wallpaper.WallpaperActivity;
import com.dalsaria.yggdrasill.filemanager.usblist.helper.FileManagerUsbReceiver;
import com.yangqi.rom.launcher.free.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Pictures ticked on a USB disk are added to the wallpaper list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class UTransmissionSetActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final TestScheduler clock = new TestScheduler();

    private File usb;

    /** The system hands a mount change to the receivers that the manifest declares for it. */
    private void broadcast(String action) throws Exception {
        Intent intent = new Intent(action, Uri.fromFile(usb));
        for (ResolveInfo receiver : RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(intent, 0)) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getConstructor().newInstance())
                    .onReceive(RuntimeEnvironment.getApplication(), intent);
        }
    }

    @After
    public void tearDown() throws Exception {
        broadcast(Intent.ACTION_MEDIA_REMOVED);
        RxJavaPlugins.reset();
    }

    private void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            clock.advanceTimeBy(200, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
    }

    /** Moves the focus to the view and presses OK. */
    private void press(View view) throws InterruptedException {
        view.requestFocus();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        idle();
    }

    @Test
    public void tickedUsbPicturesAreAddedToTheWallpapers() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only this disk is mounted.
        FileManagerUsbReceiver.usbList.clear();
        usb = folder.newFolder("usb1");
        new File(usb, "holiday").mkdir();
        Files.write(new File(usb, "holiday/beach.jpg").toPath(), new byte[]{1});
        Files.write(new File(usb, "notes.txt").toPath(), new byte[]{2});
        broadcast(Intent.ACTION_MEDIA_MOUNTED);

        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        idle();
        ViewGroup wallpaperGrid = wallpapers.findViewById(R.id.activity_wallpaper_recycler_view);
        // The upload and USB tiles, then the built-in background.
        assertEquals(3, wallpaperGrid.getChildCount());
        press(wallpaperGrid.getChildAt(1));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UTransmissionSetActivity.class.getName(), opened.getComponent().getClassName());

        UTransmissionSetActivity transfer = Robolectric.buildActivity(UTransmissionSetActivity.class, opened).setup().get();
        idle();
        ViewGroup usbGrid = transfer.findViewById(R.id.recyclerView);
        assertEquals(1, usbGrid.getChildCount());
        press(usbGrid.getChildAt(0));
        assertEquals(View.VISIBLE, usbGrid.getChildAt(0).findViewById(R.id.wallpaper_select_tag_im).getVisibility());
        // Back offers to add the ticked pictures.
        transfer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(transfer.isFinishing());
        File copy = new File(RalrerixApplication.instance.romComponent.screensaverStore().getScreensaverTempFile(), "beach.jpg");
        assertTrue(copy.isFile());
        // The wallpaper list reloads with the copy.
        assertEquals(4, wallpaperGrid.getChildCount());
    }
}
