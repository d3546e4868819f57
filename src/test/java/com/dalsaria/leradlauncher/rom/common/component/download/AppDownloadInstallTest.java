package com.dalsaria.leradlauncher.rom.common.component.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;

/** The store's download: the apk comes from the stand-in server and is handed to the package installer; a cancelled download stays listed as cancelled, a deleted one is gone. */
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

    @Test
    public void aDownloadDeletedWhileRunningStaysDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager.getInstance().init(app, new DownloadListener());
        // A server that answers only when told, so the download is still running when it is deleted.
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            DownloadAppEntity entity = AppDownloadComb.PhrikeAppEntityCreator.builder(9, "Notes", null,
                    "http://127.0.0.1:" + slow.getLocalPort() + "/files/notes.apk", 0L, null, "com.demo.notes", 1);
            DownloadManager.getInstance().saveTask(entity, false);
            ServiceController<PhrikeDownloadService> service = Robolectric.buildService(PhrikeDownloadService.class, nextCommand(app)).create().startCommand(0, 1);
            try (Socket request = slow.accept()) {
                DownloadManager.getInstance().deleteTask(entity.getId());
                service.withIntent(nextCommand(app)).startCommand(0, 2);
                request.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 3\r\nConnection: close\r\n\r\nabc".getBytes());
                // The download closes the connection once it has reported itself cancelled.
                while (request.getInputStream().read() != -1) {
                }
            }
            ShadowLooper.idleMainLooper();
            assertNull(DownloadManager.getInstance().getTask(entity.getId()));
        }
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
