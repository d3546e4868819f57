/*
 * A data-free marker whose type alone signals wallpaper deletion.
 */
package com.dalsaria.leradlauncher.rom.bean.event;

public class DeleteWallpaperEvent {
    public DeleteWallpaperEvent() {
    }
}
