/*
 * Reports a device as special if any single brand, model, manufacturer, product, board, hardware,
 * service or package check in DeviceBrandUtil matches.
 */
package com.dalsaria.leradlauncher.rom.util;

import android.content.Context;

public class TvBrandChecker {

    public static boolean isSpecialDevice(Context context) {
        // The || operator short-circuits, so later checks, including the context-based ones, run
        // only when earlier ones are false.
        return DeviceBrandUtil.isSpecialModel() || DeviceBrandUtil.isSpecialBrand() || DeviceBrandUtil.isSpecialManufacturer() ||
                DeviceBrandUtil.hasSpecialService(context) || DeviceBrandUtil.hasSpecialPackage(context) || DeviceBrandUtil.isSpecialProduct() || DeviceBrandUtil.isSpecialBoard() || DeviceBrandUtil.isSpecialHardware();
    }

}
