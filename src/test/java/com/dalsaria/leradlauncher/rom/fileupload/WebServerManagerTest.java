package com.dalsaria.leradlauncher.rom.fileupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStructure;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.fileupload.util.DownloadAppNewStatusUtils;
import com.dalvino.downloader.DownloadService;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The phone's side of the TV's web server (port 7788), started as the home starts it. */
@RunWith(RobolectricTestRunner.class)
public class WebServerManagerTest {
    private static final String BOUNDARY = "----phoneform";
    private WebServerManager manager;
    private String base;

    @Before
    public void startServer() throws Exception {
        manager = new WebServerManager(RalrerixApplication.instance);
        manager.startServer();
        for (int i = 0; i < 200 && base == null; i++) {
            String address = WebServerThread.serverAddress;
            if (address.contains(":")) {
                String port = address.substring(address.lastIndexOf(':') + 1);
                try (Socket ignored = new Socket("127.0.0.1", Integer.parseInt(port))) {
                    base = "http://127.0.0.1:" + port;
                } catch (Exception notYet) {
                    Thread.sleep(20);
                }
            } else {
                Thread.sleep(20);
            }
        }
    }

    @After
    public void stopServer() {
        manager.stop();
    }

    private static String part(String name, String fileName, String body) {
        return "--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream")
                + "\r\n\r\n" + body + "\r\n";
    }

    /** Sends a request and returns the status code and body, "code body". */
    private String send(String method, String path, String contentType, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection(java.net.Proxy.NO_PROXY);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Connection", "close");
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(bytes);
        }
        return code + " " + bytes.toString("UTF-8");
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) builder.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return builder.toString();
    }

    private static List<Intent> uploadBroadcasts() {
        List<Intent> result = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.dnagbeimarket.fileupload.action".equals(intent.getAction())) {
                result.add(intent);
            }
        }
        return result;
    }

    @Test
    public void multipartUploadLandsInFastFolderAndIsRecorded() throws Exception {
        File folder = BllApplication.INSTANCE.userScopeDataAccessComponent.getFileStore().getFile(FileStructure.FILE_FAST_URL);
        // The transfer screen, as the settings open it, shows the address and the files as they arrive.
        FileUploadActivity screen = Robolectric.buildActivity(FileUploadActivity.class, new Intent().putExtra("type", "setting")).setup().get();
        assertTrue(texts(screen.getWindow().getDecorView()), texts(screen.getWindow().getDecorView()).contains(base.substring(base.lastIndexOf(':')) + "|"));
        String body = part("note", null, "from phone") + part("file", "notes.txt", "hello tv")
                + part("file", "C:\\photos\\cat.png", "PNGDATA") + "--" + BOUNDARY + "--\r\n";

        assertEquals("200 ok", send("POST", "/upload", "multipart/form-data; boundary=" + BOUNDARY, body));

        for (int i = 0; i < 200 && uploadBroadcasts().size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals("hello tv", new String(Files.readAllBytes(new File(folder, "notes.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(folder, "cat.png").isFile());
        assertEquals(2, uploadBroadcasts().size());
        List<String> recorded = new ArrayList<>();
        for (FastUploadFileInfo info : RalrerixApplication.instance.romComponent.fileUploadRecorder().getFastUploadFiles()) {
            recorded.add(info.getName() + "/" + info.getfType());
        }
        assertTrue(recorded.toString(), recorded.contains("notes.txt/10") && recorded.contains("cat.png/2"));
        for (int i = 0; i < 200 && !texts(screen.getWindow().getDecorView()).contains("cat.png|"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("notes.txt|") && shown.contains("cat.png|"));

        // The same name again is saved beside the first, numbered.
        send("POST", "/upload", "multipart/form-data; boundary=" + BOUNDARY, part("file", "notes.txt", "again") + "--" + BOUNDARY + "--\r\n");
        for (int i = 0; i < 200 && uploadBroadcasts().size() < 3; i++) {
            Thread.sleep(20);
        }
        assertEquals("again", new String(Files.readAllBytes(new File(folder, "notes(1).txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void requestsThatAreNoUploadAreAnsweredAsTheHandlersSay() throws Exception {
        // Not a multipart POST: refused.
        assertEquals(403, Integer.parseInt(send("GET", "/upload", null, null).split(" ")[0]));
        // A multipart body that ends inside a part cannot be parsed.
        assertEquals(400, Integer.parseInt(send("POST", "/upload", "multipart/form-data; boundary=" + BOUNDARY, part("file", "cut.txt", "abc")).split(" ")[0]));
        // A multipart POST with only form fields saves nothing.
        assertEquals("200 ok", send("POST", "/upload", "multipart/form-data; boundary=" + BOUNDARY, part("note", null, "x") + "--" + BOUNDARY + "--\r\n"));
        Thread.sleep(100);
        assertTrue(uploadBroadcasts().isEmpty());
        // Any other path serves the upload page from the assets.
        String page = send("GET", "/", null, null);
        assertTrue(page, page.startsWith("200 ") && page.contains("action=\"/upload\""));
        assertTrue(send("GET", "/wap", null, null).contains("action=\"/sendappinfo\""));
        // An app form that cannot be read is answered as failed.
        assertEquals(400, new JSONObject(send("POST", "/sendappinfo", "application/x-www-form-urlencoded", "").substring(4)).getInt("status"));
    }

    @Test
    public void sentAppIsDownloadedAndHandedToTheInstaller() throws Exception {
        String apkUrl = server.Backend.start() + "/files/notes.apk";
        String answer = send("POST", "/sendappinfo", "application/x-www-form-urlencoded",
                "appid=77&title=Notes&packname=com.example.notes&url=" + java.net.URLEncoder.encode(apkUrl, "UTF-8"));
        JSONObject json = new JSONObject(answer.substring(4));
        assertEquals(200, json.getInt("status"));
        assertEquals(DownloadAppNewStatusUtils.EnumAppStatus.AppStatus_need_download.ordinal(), json.getInt("appstatus"));

        // The host runs the download service that the handler started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (started != null && !DownloadService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1);

        Intent install = null;
        for (int i = 0; i < 300 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals(new File("stubs/server/data/apk/notes.apk").length(), apk.length());
    }
}
