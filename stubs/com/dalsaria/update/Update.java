/*
 * Stand-in for the maker's app-update SDK (not served by any registry): no update service exists
 * here, so a check finds no newer version and shows no update dialog.
 */
package com.dalsaria.update;

import android.app.Activity;

public class Update {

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

    /** Reports on the caller's screen that no newer version is available. */
    public void startUpdate(boolean force) {
        if (callback != null) {
            activity.runOnUiThread(() -> callback.whetherUpdate(false));
        }
    }
}
