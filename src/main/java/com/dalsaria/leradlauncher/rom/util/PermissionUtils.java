package com.dalsaria.leradlauncher.rom.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Permission checks of the launcher's screens and services.
 */
public class PermissionUtils {

    /** Whether windows may be drawn over other apps (always so before Android M). */
    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }

    /** The request that PermissionActivity answers. */
    private static PermissionUtils pending;

    private final List<String> permissions = new ArrayList<>();
    private RationaleListener rationaleListener;
    private ResultListener resultListener;

    private PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            if (Manifest.permission_group.LOCATION.equals(permission)) {
                this.permissions.addAll(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
            } else if ("android.permission-group.STORAGE".equals(permission)) {
                this.permissions.addAll(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
            } else {
                this.permissions.add(permission);
            }
        }
    }

    /** Permissions or permission groups to request together. */
    public static PermissionUtils create(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public void setRationaleListener(RationaleListener rationaleListener) {
        this.rationaleListener = rationaleListener;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Grants at once when every permission is held; otherwise PermissionActivity asks the user.
     */
    public void request() {
        Context context = AppHolder.getAppContext();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = this;
                context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        if (resultListener != null) {
            resultListener.onGranted(permissions);
        }
    }

    void onResult(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> permanentDenied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    permanentDenied.add(permission);
                }
            }
        }
        if (resultListener != null) {
            if (denied.isEmpty()) {
                resultListener.onGranted(granted);
            } else {
                resultListener.onDenied(permanentDenied, denied);
            }
        }
    }

    public interface RationaleListener {
        void onRationale(Decision decision);

        interface Decision {
            /** true asks again, false gives up with the permissions denied. */
            void respond(boolean again);
        }
    }

    public interface ResultListener {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permanentDenied, List<String> denied);
    }

    /** Window without content that asks for the pending request's permissions. */
    public static class PermissionActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            final PermissionUtils request = pending;
            if (request == null) {
                finish();
                return;
            }
            final String[] asked = request.permissions.toArray(new String[0]);
            boolean rationale = false;
            for (String permission : asked) {
                rationale |= shouldShowRequestPermissionRationale(permission);
            }
            if (rationale && request.rationaleListener != null) {
                request.rationaleListener.onRationale(again -> {
                    if (again) {
                        requestPermissions(asked, 1);
                    } else {
                        finishWith(request);
                    }
                });
            } else {
                requestPermissions(asked, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finishWith(pending);
        }

        private void finishWith(PermissionUtils request) {
            pending = null;
            finish();
            if (request != null) {
                request.onResult(this);
            }
        }
    }
}
