/*
 * Serializable record that pairs a USB path with a background resource id and a flag saying
 * whether that resource is in use.
 */
package com.dalsaria.yggdrasill.filemanager.usblist.p004vm;

import java.io.Serializable;

public class UsbBgResource implements Serializable{
    public boolean inUse;
    public int bgResource;
    public String usbPath;
    public UsbBgResource(boolean inUse,int bgResource,String usbPath){
        this.inUse = inUse;
        this.bgResource = bgResource;
        this.usbPath = usbPath;
    }
}
