package com.dalsaria.leard.leradlauncher.provider.di.carpo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.dalsaria.carpo.paulwalker.EmInstallerTaskStatus;
import com.dalsaria.carpo.paulwalker.InstallerListener;
import com.dalsaria.carpo.result.EmInstallerFailedType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app installer: checks a downloaded apk, hands it to the system installer and tells the
 * registered listeners; opens installed apps and asks the system to remove them. Tasks are kept by
 * package until the package change arrives.
 */
public class CarpoCreator {
    private static final CarpoCreator INSTANCE = new CarpoCreator();
    private final List<InstallerListener> callbacks = new ArrayList<>();
    private final Map<String, EmInstallerTaskStatus> tasks = new ConcurrentHashMap<>();

    public static CarpoCreator getInstance() {
        return INSTANCE;
    }

    public void registerCallback(InstallerListener listener) {
        callbacks.add(listener);
    }

    public void install(Context context, String taskId, String filePath, boolean isDeleteApkAfterInstalled) {
        PackageInfo info = new File(filePath).isFile() ? context.getPackageManager().getPackageArchiveInfo(filePath, 0) : null;
        if (info == null) {
            for (InstallerListener listener : callbacks) {
                listener.onInstallerFailure(taskId, null, true, EmInstallerFailedType.INSTALL_FAILED_INVALID_APK, filePath);
            }
            return;
        }
        tasks.put(info.packageName, EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_STARTING);
        for (InstallerListener listener : callbacks) {
            listener.onInstallerStart(taskId, info.packageName, true);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Its one caller chain is the my-apps menu's uninstall, which hands the package name: the system removes it. */
    public void update(Context context, String taskId, String packageName, boolean isDeleteApkAfterInstalled) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts the installed app of the package. */
    public void open(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Back from the system installer: the tasks handed to it are no longer running. */
    public void refreshState() {
        tasks.clear();
    }

    public EmInstallerTaskStatus getStatus(String packageName, boolean isInstall) {
        EmInstallerTaskStatus status = tasks.get(packageName);
        return status == null ? EmInstallerTaskStatus.EM_INSTALLER_TASK_STATUS_NONE : status;
    }
}
