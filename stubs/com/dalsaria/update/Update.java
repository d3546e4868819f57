/*
 * Stand-in for the third-party launcher update SDK (not served by any registry). It asks the
 * stand-in server's update endpoint whether a newer build of this package is listed, reports the
 * answer through UpdateCallback and, unless silent, shows the new build's version name and notes in
 * a plain dialog. It installs nothing.
 */
package com.dalsaria.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Update {

    /** The update host; the stand-in server answers it. */
    static final String CHECK_URL = "http://release.example/v1/nav/checkupdate";

    public interface UpdateCallback {
        void whetherUpdate(boolean isUpdate);

        void onUpdateDialogShow();

        void onUpdateDialogDismiss();
    }

    private final Activity activity;
    private final String appKey;
    private String channel;
    private UpdateCallback callback;

    public Update(Activity activity, String appKey) {
        this.activity = activity;
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setUpdateLisener(UpdateCallback callback) {
        this.callback = callback;
    }

    public void startUpdate(boolean silent) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JsonObject newer = newerBuild();
            main.post(() -> {
                if (callback != null) callback.whetherUpdate(newer != null);
                if (newer != null && !silent && !activity.isFinishing()) showDialog(newer);
            });
        }).start();
    }

    private void showDialog(JsonObject newer) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + newer.get("versionName").getAsString())
                .setMessage(newer.has("desc") ? newer.get("desc").getAsString() : "")
                .setPositiveButton("知道了", null)
                .create();
        dialog.setOnShowListener(d -> {
            if (callback != null) callback.onUpdateDialogShow();
        });
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onUpdateDialogDismiss();
        });
        dialog.show();
    }

    /** The server's entry for this package when it lists a higher version code than the installed one, else null. */
    JsonObject newerBuild() {
        try {
            String packageName = activity.getPackageName();
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, 0);
            URL url = new URL(CHECK_URL + "?packs=" + URLEncoder.encode(packageName, "UTF-8")
                    + "&appkey=" + URLEncoder.encode(appKey, "UTF-8")
                    + "&channel=" + URLEncoder.encode(channel == null ? "" : channel, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement data = JsonParser.parseReader(reader).getAsJsonObject().get("data");
                if (data == null || !data.isJsonArray()) return null;
                for (JsonElement element : (JsonArray) data) {
                    JsonObject app = element.getAsJsonObject();
                    if (packageName.equals(app.get("packageName").getAsString())
                            && app.get("versionCode").getAsLong() > info.getLongVersionCode()) {
                        return app;
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
