/*
 * Serializable description of a USB volume: its name, path, space figures, a running file count,
 * per-kind lists of file paths and integer resource ids for display. The add and increaseFileCount
 * methods are synchronized on the bean, so several threads can feed one bean. setUsbBean pulls
 * another bean's state in and takes over its list objects.
 */
package com.dalsaria.yggdrasill.filemanager.usblist.p004vm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsbBean implements Serializable{
	/**
	 * Starts true, so a fresh bean counts as present until it is set otherwise or copied from
	 * another bean.
	 */
	public boolean isExsit = true;

	/**
     * apk文件种类中的所有文件的路径
     */
    public ArrayList<String> apkFilesPath = new ArrayList<>();
    public ArrayList<String> videoFilesPath = new ArrayList<>();
    public ArrayList<String> pictureFilesPath = new ArrayList<>();
    public ArrayList<String> musicFilesPath = new ArrayList<>();

    //data
    public long sizeAvailable;
    public long sizeUsed;
    public long sizeTotal;
    public int fileCount;

    public String name;
    public String path;

    //View
    public int diskRes;
    public int iconRes;
    public boolean islocalUsb;

    public UsbBean(){}

    /**
     * Each add method locks this bean, so two threads adding to the same list never interleave
     * inside one ArrayList call.
     */
    public synchronized void addApks(List<String> paths){
        apkFilesPath.addAll(paths);
    }

    public synchronized void addApk(String path){
        apkFilesPath.add(path);
    }

    public synchronized void addVideos(List<String> paths){
        videoFilesPath.addAll(paths);
    }

    public synchronized void addVideo(String path){
        videoFilesPath.add(path);
    }

    public synchronized void addPictures(List<String> paths){
        pictureFilesPath.addAll(paths);
    }

    public synchronized void addPicture(String path){
        pictureFilesPath.add(path);
    }

    public synchronized void addMusics(List<String> paths){
        musicFilesPath.addAll(paths);
    }

    public synchronized void addMusic(String path){
        musicFilesPath.add(path);
    }

    public synchronized void increaseFileCount(){
        // Delegates with a step of 1; for example, a fileCount of 4 becomes 5.
        increaseFileCount(1);
    }

    public synchronized void increaseFileCount(int count){
        this.fileCount += count;
    }

    /**
     * A null argument leaves this bean unchanged. islocalUsb is not among the copied fields, so it
     * keeps its own value.
     */
    public void setUsbBean(UsbBean usbBean){
        if (usbBean != null){
            this.isExsit = usbBean.isExsit;
            this.sizeAvailable = usbBean.sizeAvailable;
            this.sizeUsed = usbBean.sizeUsed;
            this.sizeTotal = usbBean.sizeTotal;
            this.fileCount = usbBean.fileCount;
            this.name = usbBean.name;
            this.path = usbBean.path;
            this.iconRes = usbBean.iconRes;
            // The four lists are assigned by reference, so both beans then share the same list
            // objects, and an add through either bean shows in both.
            this.apkFilesPath = usbBean.apkFilesPath;
            this.videoFilesPath = usbBean.videoFilesPath;
            this.pictureFilesPath = usbBean.pictureFilesPath;
            this.musicFilesPath = usbBean.musicFilesPath;
            this.diskRes = usbBean.diskRes;
        }

    }
}
