package com.dalsaria.leradlauncher.rom.bean.event;

public class FileUploadEvent {

    private String type;
    private String path;

    public FileUploadEvent() {
    }

    public FileUploadEvent(String path, String type) {
        this.path = path;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
