package com.dalsaria.leard.leradlauncher.provider.dal.file;

/** The folders of a file store, each under its own relative path. */
public enum FileStructure {
    PICTURE_USB_DRIVE_SCREENSAVER("picture/usb/screensaver"),
    PICTURE_FILE_DRIVE_SCREENSAVER("picture/file/screensaver"),
    PICTURE_USB_DRIVE_WALLPAPER("picture/usb/wallpaper"),
    PICTURE_FILE_DRIVE_WALLPAPER("picture/file/wallpaper"),
    FILE_FAST_URL("file/fast");

    public final String path;

    FileStructure(String path) {
        this.path = path;
    }
}
