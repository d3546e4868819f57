/*
 * Reports device identity: the eth0 MAC address, plus brand, model and ROM values read from Build
 * and SystemProps. Most getters read their value once and cache it in a static field for the life
 * of the process. getRomOutModel and getMacAddress read afresh on every call.
 */
package com.dalsaria.ralrerix.device;

import android.content.Context;
import android.os.Build;

import java.net.NetworkInterface;

public final class DeviceInfo2 {


    /**
     * Null means the value has not been read yet; each field is filled on the first call of its
     * getter.
     */
    private static String modelNumber;
    private static String model;
    private static String brand;
    private static Integer romVersionCode;
    private static String romVersionName;

    /**
     * Mac地址
     */
    public static String getMacAddress(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // A missing interface or a null hardware address leads to an exception that is caught,
            // so the method returns "".
            NetworkInterface networkInterface = NetworkInterface.getByName("eth0");
            byte[] hardwareAddress = networkInterface.getHardwareAddress();
            for (byte b : hardwareAddress) {
                // Each byte becomes two uppercase hex digits followed by a colon. Negative bytes
                // print as unsigned, so bytes 0x0A and -1 give "0A:FF:" before the trailing colon
                // is trimmed.
                stringBuilder.append(String.format("%02X:", b));
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getBrand() {
        if (brand == null) {
            brand = Build.BRAND;
        }
        return brand;
    }

    /**
     * 设备型号
     */
    public static String getModel() {
        if (model == null) {
            model = Build.MODEL;
        }
        return model;
    }

    public static String getModelNumber() {
        if (modelNumber == null) {
            modelNumber = SystemProps.getModelNumber();
        }
        return modelNumber;
    }

    /**
     * @return ROM 版本号
     */
    public static int getRomVersionCode() {
        if (romVersionCode == null) {
            romVersionCode = SystemProps.getRomVersionCode();
        }
        return romVersionCode;
    }

    /**
     * @return ROM 对外型号
     */
    public static String getRomOutModel() {
        return SystemProps.getRomOutModel();
    }

    /**
     * @return 内部的version名称
     */
    public static String getRomVersionName() {
        if (romVersionName == null) {
            romVersionName = SystemProps.getRomVersionName();
        }
        return romVersionName;
    }


}
