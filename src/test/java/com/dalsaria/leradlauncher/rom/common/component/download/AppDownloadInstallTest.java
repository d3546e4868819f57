package com.dalsaria.leradlauncher.rom.common.component.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.download.DownloadAppEntity;
import com.dalsaria.leard.leradlauncher.provider.inject.module.download.DownloadManager;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.core.PhrikeDownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The store's download: the apk comes from the stand-in server and is handed to the package installer; a cancelled download stays listed as cancelled. */
@RunWith(RobolectricTestRunner.class)
public class AppDownloadInstallTest {

    @Test
    public void aDownloadedAppIsFetchedFromThisMachineAndOfferedForInstall() throws Exception {
        String base = server.Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // As the launcher's application does at start.
        DownloadManager.getInstance().init(app, new DownloadListener());
        DownloadAppEntity entity = AppDownloadComb.PhrikeAppEntityCreator.builder(7, "Notes", null,
                base + "/files/notes.apk", 0L, null, "com.demo.notes", 1);
        DownloadManager.getInstance().saveTask(entity, false);

        Robolectric.buildService(PhrikeDownloadService.class, nextCommand(app)).create().startCommand(0, 1);

        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            ShadowLooper.idleMainLooper();
            install = shadowOf(app).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served = Files.readAllBytes(new File("stubs/server/data/apk/notes.apk").toPath());
        assertTrue(Arrays.equals(served, Files.readAllBytes(new File(install.getData().getPath()).toPath())));
    }

    @Test
    public void aCancelledDownloadIsKeptAsCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager.getInstance().init(app, new DownloadListener());
        DownloadAppEntity entity = AppDownloadComb.PhrikeAppEntityCreator.builder(8, "Notes", null,
                server.Backend.start() + "/files/notes.apk", 0L, null, "com.demo.notes", 1);
        DownloadManager.getInstance().cancelTask(entity);

        Robolectric.buildService(PhrikeDownloadService.class, nextCommand(app)).create().startCommand(0, 1);
        assertEquals(DownloadStatus.cancelled, DownloadManager.getInstance().getTask(entity.getId()).getStatus());
    }

    /** The next command that the app sent the download service. */
    private static Intent nextCommand(Application app) {
        Intent command = shadowOf(app).getNextStartedService();
        while (command != null && !command.hasExtra("key_download_entry")) {
            command = shadowOf(app).getNextStartedService();
        }
        return command;
    }
}
