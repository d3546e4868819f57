/*
 * Requests runtime permissions through PermissionUtils and turns its callbacks into dialogs and
 * two simple listeners. Each convenience method fills a PermissionRequest and passes it down to
 * requestPermission. That method registers a rationale listener and a result listener, then calls
 * request(). The rationale dialog's buttons answer the pending decision. On denial, a settings
 * dialog appears only when some permission is permanently denied and a settings action is set, and
 * the denied listener is called afterwards either way. The storage helpers pass the storage
 * permission group string.
 */
package com.dalsaria.leradlauncher.rom.ui.wifi.util;

import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.leradlauncher.rom.ui.wifi.toast.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.DeviceUtils;
import com.dalsaria.leradlauncher.rom.util.PermissionUtils;
import com.dalsaria.xfunc.function.Action;

import java.util.List;

/**
 * 权限辅助工具
 */
public class PermissionHelper {

    /**
     * 权限申请参数
     */
    public static class PermissionRequest {
        /**
         * Called with no arguments when PermissionUtils reports granted permissions; the granted
         * list itself is not passed on.
         */
        public GrantedListener onGranted;// 授权
        public DeniedListener onDenied;
        /**
         * Becomes the positive button of the denial dialog; when it is null, no dialog is shown
         * even for a permanent denial.
         */
        public Action settingsAction;
        /**
         * Title of the denial dialog; when it is empty or null, a default asking the user to go to
         * settings is used.
         */
        public String deniedTitle;// 提示文案
        /**
         * Inserted into the rationale dialog title; when it is empty or null, the title carries no
         * permission name.
         */
        public String permissionName;

        public PermissionRequest() {
        }

        /**
         * The setters return this so calls can be chained.
         */
        public PermissionRequest setDeniedListener(DeniedListener deniedListener) {
            this.onDenied = deniedListener;
            return this;
        }

        public PermissionRequest setGrantedListener(GrantedListener grantedListener) {
            this.onGranted = grantedListener;
            return this;
        }
    }

    //********************************************** public static method *****************************************************
    /**
     * 封装成一个常用的调用方法
     */
    public static void requestPermission(final Context context,
                                         final PermissionRequest request,
                                         final String... permissions) {

        // Both listeners are set on this instance before request() at the end, so they are in
        // place when results arrive.
        final PermissionUtils permissionUtils = PermissionUtils.create(permissions);

        permissionUtils.setRationaleListener(new PermissionUtils.RationaleListener() {
            @Override
            public void onRationale(final PermissionUtils.RationaleListener.Decision decision) {
                // The negative button answers false and the positive button answers true, so the
                // user's choice goes back to PermissionUtils through the decision.
                MessageDialog.Builder builder = new MessageDialog.Builder();
                builder.setTitle("正在申请" + (TextUtils.isEmpty(request.permissionName) ? "" : request.permissionName) + "权限!");
                builder.setMessage("请同意授权，否则该功能不能正常使用！");
                builder.setNegativeButton(new Action() {
                    @Override
                    public void call() {
                        decision.respond(false);
                    }
                });
                builder.setPositiveButton(new Action() {
                    @Override
                    public void call() {
                        decision.respond(true);
                    }
                });
                builder.build(context).show();
            }
        });

        permissionUtils.setResultListener(new PermissionUtils.ResultListener() {

            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (request.onGranted != null) {
                    request.onGranted.onGranted();
                }
            }

            @Override
            public void onDenied(List<String> permanentDenied, List<String> denied) {
                // Only a non-empty permanentDenied list leads to the settings dialog; permissions
                // in the plain denied list go straight to the denied listener.
                boolean permanentProhibited = !permanentDenied.isEmpty();
                if (permanentProhibited && request != null && request.settingsAction != null) {
                    MessageDialog.Builder builder = new MessageDialog.Builder();
                    builder.setTitle(TextUtils.isEmpty(request.deniedTitle) ? "请前往设置中重新设置!" : request.deniedTitle);
                    builder.setPositiveButton(request.settingsAction);
                    builder.build(context).show();
                }
                // The denied listener runs right after the dialog is shown, without waiting for
                // the user to press its button.
                if (request != null) {
                    if (request.onDenied != null) {
                        request.onDenied.onDenied();
                    }
                }
            }
        });
        permissionUtils.request();
    }

    public static void requestPermissionWithCallbacks(final Context context,
                                                      GrantedListener grantedListener,
                                                      DeniedListener deniedListener,
                                                      Action action,
                                                      String... permissions) {
        // The two listeners and the action are copied into the request. permissionName and
        // deniedTitle stay null, so the rationale title carries no name.
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.settingsAction = action;
        permissionRequest.setDeniedListener(deniedListener);
        permissionRequest.setGrantedListener(grantedListener);

        requestPermission(context, permissionRequest, permissions);
    }


    /**
     * @param context        上下文
     * @param deniedListener 权限拒绝
     * @param permission     申请的权限
     */
    public static void requestPermissionOrOpenSettings(final Context context,
                                                       GrantedListener grantedListener,
                                                       DeniedListener deniedListener,
                                                       String... permission) {
        // The only effect of this settings action is a toast, shown when DeviceUtils reports that
        // app details settings are unsupported.
        requestPermissionWithCallbacks(context, grantedListener, deniedListener, new com.dalsaria.xfunc.function.Action() {
            @Override
            public void call() {
                boolean appDetailsSettingsSupported = DeviceUtils
                        .isAppDetailsSettingsSupported();
                if (!appDetailsSettingsSupported) {
                    ToastUtil.show("您的设备暂不支持打开应用详情设置！");
                }
            }
        }, permission);
    }

    /**
     * 不带拒绝回调 参照上面 {@see :requestPermissionOrOpenSettings}
     */
    public static void requestPermissionWithoutSettings(Context context, GrantedListener grantedListener,
                                                        String... permission) {
        // With null as the denied listener, a denial shows at most the settings dialog and nothing
        // reaches the caller.
        PermissionHelper.requestPermissionOrOpenSettings(context, grantedListener, null, permission);
    }

    /**
     * 存储权限
     */
    public static void requestStoragePermission(Context context, GrantedListener grantedListener) {
        // Passes a permission group name rather than a single permission, and denial is not
        // reported to the caller.
        requestPermissionWithoutSettings(context, grantedListener, "android.permission-group.STORAGE");
    }

    /**
     * 存储权限
     */
    public static void requestStoragePermissionWithCallback(final Context context,
                                                            GrantedListener grantedListener,
                                                            DeniedListener deniedListener) {
        requestPermissionOrOpenSettings(context, grantedListener, deniedListener,
                "android.permission-group.STORAGE");
    }

    public interface GrantedListener {
        void onGranted();
    }

    public interface DeniedListener {
        void onDenied();
    }
}
