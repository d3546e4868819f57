package com.dalvino.downloader.entities;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One download, kept in the entry table and passed to DownloadService in intents. Two entries
 * with the same id are the same download.
 */
@DatabaseTable(tableName = "downloadentry")
public class DownloadEntry implements Serializable {
    @DatabaseField(id = true)
    public String id;
    @DatabaseField
    public String url;
    @DatabaseField
    public String name;
    @DatabaseField
    public String icon;
    @DatabaseField
    public String packageName;
    @DatabaseField
    public String md5;
    @DatabaseField
    public String reurl;
    @DatabaseField
    public String reurl2;
    @DatabaseField
    public String filePath;
    @DatabaseField(dataType = DataType.ENUM_STRING)
    public DownloadStatus status = DownloadStatus.idle;
    @DatabaseField
    public int progress;
    @DatabaseField
    public long currentLength;
    @DatabaseField
    public long totalLength;
    @DatabaseField
    public boolean isSupportRange;

    public DownloadEntry() {
    }

    public DownloadEntry(String id, String url, String name, String icon, String packageName, String md5,
                         long totalLength, String reurl, String reurl2) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.md5 = md5;
        this.totalLength = totalLength;
        this.reurl = reurl;
        this.reurl2 = reurl2;
    }

    /** Forgets what was downloaded, so the next start begins again. */
    public void reset() {
        currentLength = 0;
        progress = 0;
        isSupportRange = false;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadEntry && id != null && id.equals(((DownloadEntry) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
