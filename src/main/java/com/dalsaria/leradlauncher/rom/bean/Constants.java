/*
 * Shared string constants: package names for launcher entries and for the system TV and HDMI
 * inputs, plus a filesystem path for ROM configuration.
 */
package com.dalsaria.leradlauncher.rom.bean;

public interface Constants {
    String VIP_VIDEO = "com.launcher.xbsj.vip";//会员视频
    String XIAOMI_TV = "com.xiaomi.tv";
    String XIAOMI_HDMI1 = "com.xiaomi.hdmi1";
    String XIAOMI_HDMI2 = "com.xiaomi.hdmi2";
    String XIAOMI_HDMI3 = "com.xiaomi.hdmi3";
    String VIDEO_RECORD_PACKAGE_NAME = "com.launcher.xbsj.record";
    String WISH_SEE_PACKAGE_NAME = "com.launcher.xbsj.wish.see";
    String LIGHTNING_LIVE_PACKAGE_NAME = "com.fasthdtv.com";
    String USER_CENTER_PACKAGE_NAME = "com.qsj.user.center";
    String VIDEO_DETAIL_PACKAGE_NAME = "com.qsj.video.detail";
    String MY_APP_PACKAGE_NAME = "com.launcher.xbsj.my.app";
    String FREE_MOVIE = "com.launcher.xbsj.free.movie";//免费电影
    /**
     * SIGNAL_SOURCE and SYSTEM_LAUNCHER sit under a rom.launcher.free prefix, unlike the app
     * package names above.
     */
    String SIGNAL_SOURCE = "rom.launcher.free.signal.source";//信号源
    String SYSTEM_LAUNCHER = "rom.launcher.free.system.launcher";

    String ROM_CONFIG_PATH = "/system/media/audio/ui";
}
