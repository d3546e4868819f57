/*
 * Works out whether an app package is installed and whether its installed version code is lower
 * than a given one, using the platform PackageManager. The public entry points take the context
 * from the ProviderApplication singleton and answer false when it is absent. The private helpers
 * turn any lookup exception into null or -1, so a package that cannot be found reads as not
 * installed. getAppStatus combines the install and update checks into one RankApp.AppStatus.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.RankApp;

public class AppInstallUtil {

  /**
   * 根据包名版本号判断App安装状态
   *
   * @param packageName
   * @param versionCode
   */
  public static RankApp.AppStatus getAppStatus(String packageName, Integer versionCode) {
    // An empty name or a missing version leaves nothing to compare, so the status is unknown
    // rather than notInstalled.
    if (StringUtil.isEmpty(packageName) || versionCode == null) {
      return RankApp.AppStatus.unknown;
    }

    boolean isInstalled = AppInstallUtil.isAppInstalled(packageName);
    boolean needUpdate = AppInstallUtil.isNeedUpdate(packageName, versionCode);

    // The update check comes first because an outdated app is also installed: local 5 against 7
    // gives update, and local 7 against 7 gives installed.
    if (needUpdate) {
      return RankApp.AppStatus.update;
    }

    if (isInstalled) {
      return RankApp.AppStatus.installed;
    } else {
      return RankApp.AppStatus.notInstalled;
    }
  }

  /**
   * 获得手机中app的版本号
   *
   * @param ctx         : 上下文
   * @param packageName ：包名
   */
  private static int getVersionCode(Context ctx, String packageName) {
    // -1 marks no context, an empty name, or a package the PackageManager could not find.
    int versionCode = -1;

    if (ctx == null || TextUtils.isEmpty(packageName)) {
      return versionCode;
    }

    PackageInfo pi = getPackageInfo2(ctx, packageName);

    if (pi != null) {
      versionCode = pi.versionCode;
    }

    return versionCode;
  }

  private static ApplicationInfo getApplicationInfo2(Context context, String packageName) {

    if (TextUtils.isEmpty(packageName)) {
      return null;
    }

    // Looking up a package that is not installed throws NameNotFoundException; the catch turns
    // that, and any other exception, into null.
    try {
      PackageManager pm = context.getPackageManager();
      return pm.getApplicationInfo(packageName, 0);
    } catch (Exception e) {
      // not install
      return null;
    }
  }

  private static PackageInfo getPackageInfo2(Context context, String packageName) {
    if (TextUtils.isEmpty(packageName)) {
      return null;
    }

    try {
      PackageManager pm = context.getPackageManager();
      return pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
    } catch (Exception ignored) {
      // not install
      return null;
    }
  }

  private static boolean isInstalled(Context ctx, String packageName) {
    // -1 switches off the version match, so any installed version counts.
    return isInstalledForVersion(ctx, packageName, -1);
  }

  private static boolean isInstalledForVersion(Context ctx, String packageName, int versionCoder) {
    ApplicationInfo ai = getApplicationInfo2(ctx, packageName);
    if (ai == null) return false;

    // A negative versionCoder accepts any version; otherwise the installed code must equal it
    // exactly, so 12 matches only 12.
    return (versionCoder < 0 || versionCoder == getVersionCode(ctx, packageName));
  }

  public static boolean isAppInstalled(String packageName) {
    return isAppInstalledForVersion(packageName, -1);
  }

  public static boolean isAppInstalledForVersion(String packageName, int versionCoder) {
    Application application = ProviderApplication.INSTANCE.getApplication();
    if (application == null) return false;

    return isInstalledForVersion(application, packageName, versionCoder);
  }

  public static boolean isNeedUpdate(String pkg, Integer versionCode) {
    Application application = ProviderApplication.INSTANCE.getApplication();
    if (null == application) return false;
    // A package that is not installed has nothing to update, so the answer is false.
    if (!AppInstallUtil.isInstalled(application, pkg)) return false;
    int localVersionCode = AppInstallUtil.getVersionCode(application, pkg);
    // String.valueOf on an int never yields an empty string and parses back to the same number, so
    // in effect this compares localVersionCode with versionCode.
    String localVersionCodeStr = String.valueOf(localVersionCode);

    if (TextUtils.isEmpty(localVersionCodeStr) || versionCode == null) {
      return false;
    }

    try {
      int resultValue = Integer.parseInt(localVersionCodeStr);
      // Only a strictly lower local version asks for an update: local 5 against 6 gives true, and
      // local 6 against 6 gives false.
      return resultValue < versionCode;
    } catch (Exception e) {
      e.printStackTrace();
    }

    return false;
  }
}
