/*
 * Prefixes a file name with lottiefiles/, so getPath("a.json") returns "lottiefiles/a.json".
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie;

/**
 * @Description 目录配置
 */
public class LottiePaths {

    public static String getPath(String fileName) {
        return getBasePath() + fileName;
    }

    public static String getBasePath() {
        return "lottiefiles/";
    }
}
