package com.dalsaria.leradlauncher.rom.util2;

import android.view.KeyEvent;

/**
 * Groups of remote-control keys.
 */
public class KeyUtil {

    private static int lastKeyUp = KeyEvent.KEYCODE_UNKNOWN;

    public static boolean isBackKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE;
    }

    public static boolean isCancelKey(int keyCode) {
        return isBackKey(keyCode);
    }

    public static boolean isConfirmKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
    }

    public static boolean isOkKey(int keyCode) {
        return isConfirmKey(keyCode);
    }

    /** The keys that act on the thing in focus: OK (the player takes the menu key apart). */
    public static boolean isActionKey(int keyCode) {
        return isConfirmKey(keyCode);
    }

    public static boolean isDeleteKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_FORWARD_DEL;
    }

    /** Notes the key that was last let go. */
    public static void onKeyUp(int keyCode) {
        lastKeyUp = keyCode;
    }
}
