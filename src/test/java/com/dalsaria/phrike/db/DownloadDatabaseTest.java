package com.dalsaria.phrike.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalsaria.phrike.aidl.entity.PhrikeDownloadEntity;
import com.dalsaria.phrike.aidl.entity.PhrikeDownloadFileEntity;
import com.dalsaria.phrike.config.DownloadConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bound service registers its entity classes after the launcher has opened the download database. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDatabaseTest {

    @Test
    public void aClassRegisteredAfterTheDatabaseOpenedIsStored() {
        DownloadConfig.getInstance().init(RuntimeEnvironment.getApplication());
        DownloadDatabase database = DownloadDatabase.getInstance().register(PhrikeDownloadEntity.class);
        database.queryAll(PhrikeDownloadEntity.class);

        database.register(PhrikeDownloadFileEntity.class);
        PhrikeDownloadFileEntity entity = new PhrikeDownloadFileEntity();
        entity.id = "late";
        entity.url1 = "http://127.0.0.1/files/notes.apk";
        database.save(entity);

        assertEquals("http://127.0.0.1/files/notes.apk", database.queryById(PhrikeDownloadFileEntity.class, "late").getDownloadUrl());
    }

    @Test
    public void aDownloadWithoutMd5ReadsBackWithoutOne() {
        DownloadConfig.getInstance().init(RuntimeEnvironment.getApplication());
        DownloadDatabase database = DownloadDatabase.getInstance().register(PhrikeDownloadFileEntity.class);
        PhrikeDownloadFileEntity entity = new PhrikeDownloadFileEntity();
        entity.id = "plain";
        entity.url1 = "http://127.0.0.1/files/notes.apk";
        database.save(entity);

        assertNull(database.queryById(PhrikeDownloadFileEntity.class, "plain").getMd5());
    }
}
