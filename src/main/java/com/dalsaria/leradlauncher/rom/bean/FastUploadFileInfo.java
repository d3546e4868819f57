package com.dalsaria.leradlauncher.rom.bean;

import com.wangjie.rapidorm.api.annotations.Column;

/**
 * A file received by the fast-upload server; a row of the table that FastUploadFileInfo_RORM maps.
 */
public class FastUploadFileInfo {

    @Column(primaryKey = true)
    public String id;
    @Column
    public Integer fType;
    @Column
    public String name;
    @Column
    public String filePath;
    @Column
    public Long time;
    @Column
    public String size;

    public Integer getfType() {
        return fType;
    }

    public void setfType(Integer fType) {
        this.fType = fType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
