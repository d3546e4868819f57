/*
 * Stand-in for the third-party launcher update SDK (not served by any registry). It asks the
 * stand-in server's update endpoint whether a newer build of this package is listed, and reports
 * the answer through UpdateCallback. It shows no dialog and installs nothing.
 */
package com.dalsaria.update;

import android.app.Activity;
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
            boolean isUpdate = hasNewVersion();
            main.post(() -> {
                if (callback != null) callback.whetherUpdate(isUpdate);
            });
        }).start();
    }

    /** True when the server lists this package with a higher version code than the installed one. */
    boolean hasNewVersion() {
        try {
            String packageName = activity.getPackageName();
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, 0);
            URL url = new URL(CHECK_URL + "?packs=" + URLEncoder.encode(packageName, "UTF-8")
                    + "&appkey=" + URLEncoder.encode(appKey, "UTF-8")
                    + "&channel=" + URLEncoder.encode(channel == null ? "" : channel, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonElement data = JsonParser.parseReader(reader).getAsJsonObject().get("data");
                if (data == null || !data.isJsonArray()) return false;
                for (JsonElement element : (JsonArray) data) {
                    JsonObject app = element.getAsJsonObject();
                    if (packageName.equals(app.get("packageName").getAsString())
                            && app.get("versionCode").getAsLong() > info.getLongVersionCode()) {
                        return true;
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
