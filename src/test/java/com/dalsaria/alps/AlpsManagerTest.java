package com.dalsaria.alps;

import static com.dalsaria.leradlauncher.rom.media.MediaScreens.idleUntil;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.open;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.texts;
import static com.dalsaria.leradlauncher.rom.media.MediaScreens.useBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalsaria.alps.tools.database.dao.impl.EventDaoImpl;
import com.dalsaria.alps.tools.database.entity.Event;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.AppSecondaryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Usage analytics: screen events go up to the stats host with the common parameters, Hades events to the report host. */
@RunWith(RobolectricTestRunner.class)
public class AlpsManagerTest {

    private static boolean uploaded(String host, String text) {
        for (Map<String, String> record : server.Backend.received("/v1/index/statistics")) {
            if (host.equals(record.get("host")) && record.toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void screenEventsReachTheStatsHostAndTheStoreDetailTheReportHost() throws Exception {
        useBackend();
        AppSecondaryActivity store = open("db://applist?sid=1");
        idleUntil(() -> texts(store.getWindow().getDecorView()).contains("生活;"));
        store.onPositionChanged(1);
        open("db://appdetail?appid=301");
        idleUntil(() -> uploaded("stats-test.example", "\"className\":\"AppSecondaryActivity\"")
                && uploaded("stats-test.example", "\"className\":\"AppDetailActivity\""));
        for (Map<String, String> record : server.Backend.received("/v1/index/statistics")) {
            if ("stats-test.example".equals(record.get("host"))) {
                assertEquals("com.yangqi.rom.launcher.free", record.get("packagename"));
                assertTrue(record.get("sign").length() == 32 && record.get("mac") != null && record.get("channel") != null);
            }
        }
        idleUntil(() -> uploaded("report-staging.example", "method=detail_app_show") && uploaded("report-staging.example", "aid=301"));
    }

    @Test
    public void aFailedUploadKeepsTheEventsForTheNextTry() throws Exception {
        useBackend();
        String port = System.getProperty("http.proxyPort");
        ServerSocket dropping = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        AtomicInteger dropped = new AtomicInteger();
        Thread proxy = new Thread(() -> {
            while (true) {
                try (Socket connection = dropping.accept()) {
                    dropped.incrementAndGet();
                } catch (IOException e) {
                    return;
                }
            }
        });
        proxy.setDaemon(true);
        proxy.start();
        System.setProperty("http.proxyPort", String.valueOf(dropping.getLocalPort()));
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("model", "kept_event");
            AlpsManager.getInstance().record(params, "click");
            EventDaoImpl events = new EventDaoImpl();
            idleUntil(() -> waiting(events));
            int before = dropped.get();
            idleUntil(() -> dropped.get() > before);
            idleUntil(() -> waiting(events));
        } finally {
            System.setProperty("http.proxyPort", port);
            dropping.close();
        }
        idleUntil(() -> uploaded("stats-test.example", "kept_event"));
    }

    private static boolean waiting(EventDaoImpl events) {
        try {
            for (Event event : events.queryNotUploadEvent(100)) {
                if (event.getContent().contains("kept_event")) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
