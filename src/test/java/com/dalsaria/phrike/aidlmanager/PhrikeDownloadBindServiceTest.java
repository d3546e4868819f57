package com.dalsaria.phrike.aidlmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadApkEntity;
import com.dalsaria.phrike.aidl.remote.DownloadRemoteApi;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.core.PhrikeDownloadService;
import com.dalsaria.phrike.db.DownloadDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** Another app binds the download service and asks through the binder for an apk of the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PhrikeDownloadBindServiceTest {

    @Test
    public void aBoundClientDownloadsAnApkFromThisMachine() throws Exception {
        String base = server.Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher's application sets the download config up at start (DownloadManager.init).
        DownloadConfig.getInstance().init(app);
        IBinder binder = Robolectric.buildService(PhrikeDownloadBindService.class).create().get().onBind(new Intent());

        PhrikeDownloadApkEntity entity = new PhrikeDownloadApkEntity();
        entity.id = "notes";
        entity.url1 = base + "/files/notes.apk";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(DownloadRemoteApi.DESCRIPTOR);
        data.writeInt(1);
        entity.writeToParcel(data, 0);
        data.setDataPosition(0);
        assertTrue(binder.transact(DownloadRemoteApi.TRANSACTION_downloadApk, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();

        // The binder call becomes a start command of the download service, which runs it.
        Intent command = shadowOf(app).getNextStartedService();
        while (command != null && !command.hasExtra("key_download_entry")) {
            command = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(PhrikeDownloadService.class, command).create().startCommand(0, 1);

        PhrikeDownloadApkEntity stored = null;
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            stored = DownloadDatabase.getInstance().queryById(PhrikeDownloadApkEntity.class, "notes");
            if (stored != null && stored.getStatus() == DownloadStatus.completed) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals(DownloadStatus.completed, stored.getStatus());
        byte[] served = Files.readAllBytes(new File("stubs/server/data/apk/notes.apk").toPath());
        byte[] got = Files.readAllBytes(new File(stored.getFilePath()).toPath());
        assertTrue(java.util.Arrays.equals(served, got));
    }
}
