/*
 * Creates one shared Update client for the enum singleton on demand, then starts an update check
 * and passes the result to an optional callback. The client is built on the first call that gives
 * a non-null activity and is reused after that, so later activities and later channel values do
 * not change it.
 */
package com.dalsaria.leradlauncher.rom.helper;

import android.app.Activity;

import com.dalsaria.leradlauncher.rom.bll.util.ChannelUtils;
import com.dalsaria.update.Update;
import com.dalsaria.xfunc.function.Consumer;

public enum DalsariaUpdateHelper {
    INSTANCE;
    private Update update;

    private void createUpdate(Activity activity) {
        if (activity != null) {
            update = new Update(activity, "YOUR_UPDATE_APP_KEY");
            update.setChannel(ChannelUtils.getChannel());
        }
    }

    public void checkUpdate(Activity activity, Consumer<Boolean> updateStatus) {
        // With no client yet and a null activity, nothing is created and the check below is
        // skipped without notice.
        if (update == null) {
            createUpdate(activity);
        }
        if (update != null) {
            if (updateStatus != null) {
                // The listener is replaced only when a callback is given, so a null callback keeps
                // any listener set by an earlier call.
                update.setUpdateLisener(new Update.UpdateCallback() {
                    @Override
                    public void whetherUpdate(boolean isUpdate) {
                        updateStatus.accept(isUpdate);
                    }

                    @Override
                    public void onUpdateDialogShow() {

                    }

                    @Override
                    public void onUpdateDialogDismiss() {

                    }
                });
            }
            update.startUpdate(false);
        }
    }
}
