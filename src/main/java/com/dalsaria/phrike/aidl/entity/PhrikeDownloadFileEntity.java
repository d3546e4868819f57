/*
 * Holds one file download as a record that can be stored as a database row, copied across
 * processes as a Parcel and handed to downloaders through DownloadEntity. Every field has a type
 * that DownloadDatabase's text conversion handles: String, int, double, boolean or an enum. The
 * DownloadEntity setters unbox and narrow or widen their arguments into the primitive fields.
 * Identity rests on id alone.
 */
package com.dalsaria.phrike.aidl.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsaria.phrike.aidl.annotation.Column;

import java.io.Serializable;

public class PhrikeDownloadFileEntity implements Serializable, Cloneable, DownloadEntity, Parcelable {
    /**
     * id is the primary key column, so saving another entity with the same id replaces its row,
     * and equals and hashCode compare only this field.
     */
    @Column(primaryKey = true)
    public String id;
    @Column
    public String title;
    @Column
    public String icon;
    @Column
    public String versionName;//版本名称
    @Column
    public String versionCode;//版本号
    @Column
    public String url1;
    @Column
    public String url2;
    @Column
    public String url3;
    @Column
    public String tempUrl;
    @Column
    public int currentLength = 0;
    @Column
    public int totalLength = 0;
    @Column
    public int streamLength;
    /**
     * A new entity starts idle. The database stores the enum's name, but the Parcel carries its
     * ordinal.
     */
    @Column
    public DownloadStatus status = DownloadStatus.idle;
    @Column
    public double progress;
    @Column
    public String packName;
    @Column
    public boolean isPaused;
    @Column
    public boolean isCancelled;
    @Column
    public String md5v;
    @Column
    public int tryTimes;
    @Column
    public String filePath;
    @Column
    public String extraInfo;

    public PhrikeDownloadFileEntity() {
    }

    @Override
    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    @Override
    public DownloadStatus getStatus() {
        return status;
    }

    /**
     * Narrows to int, so only lengths up to Integer.MAX_VALUE keep their value: 3,000,000,000
     * becomes -1,294,967,296. A null argument throws NullPointerException on unboxing.
     */
    @Override
    public void setCurrentLength(Long length) {
        this.currentLength = length.intValue();
    }

    @Override
    public Long getCurrentLength() {
        return (long) currentLength;
    }

    @Override
    public void setProgress(Float progress) {
        // The Float is unboxed and widened into the double field, so null throws
        // NullPointerException.
        this.progress = progress;
    }

    @Override
    public void setTempUrl(String redirectUrl) {
        this.tempUrl = redirectUrl;
    }

    @Override
    public Boolean isPaused() {
        return isPaused;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public void setFilePath(String path) {
        this.filePath = path;
    }

    @Override
    public Long getTotalLength() {
        return (long) totalLength;
    }

    @Override
    public void setCancelled(Boolean cancelled) {
        isCancelled = cancelled;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean equals(Object o) {
        // Any other type, including null, is unequal. A null id on this object throws
        // NullPointerException.
        if (!(o instanceof PhrikeDownloadFileEntity)) return false;
        return id.equals(((PhrikeDownloadFileEntity) o).id);
    }

    /**
     * The URL getters map getDownloadUrl to url1, getUrl2 to url2 and this one to url3.
     */
    @Override
    public String getDownloadReUrl2() {
        return url3;
    }

    @Override
    public String getDownloadUrl() {
        return url1;
    }

    @Override
    public String getMd5() {
        return md5v;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public Boolean isCanceled() {
        return isCancelled;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setPaused(Boolean paused) {
        isPaused = paused;
    }

    @Override
    public String getUrl2() {
        return url2;
    }

    @Override
    public void setTotalLength(Long length) {
        totalLength = length.intValue();
    }

    @Override
    public String toString() {
        // Labelled DownloadEntry. It leaves out title, icon, versionName, versionCode,
        // isCancelled, filePath and extraInfo.
        return "DownloadEntry{" +
                "id='" + id + '\'' +
                ", url1='" + url1 + '\'' +
                ", url2='" + url2 + '\'' +
                ", url3='" + url3 + '\'' +
                ", tempUrl='" + tempUrl + '\'' +
                ", currentLength=" + currentLength +
                ", totalLength=" + totalLength +
                ", streamLength=" + streamLength +
                ", status=" + status +
                ", progress=" + progress +
                ", packName='" + packName + '\'' +
                ", isPaused=" + isPaused +
                ", md5v='" + md5v + '\'' +
                ", tryTimes=" + tryTimes +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values without names, so this write order must match the read order in
        // the Parcel constructor field by field. A new field goes at the same place in both.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.versionName);
        dest.writeString(this.versionCode);
        dest.writeString(this.url1);
        dest.writeString(this.url2);
        dest.writeString(this.url3);
        dest.writeString(this.tempUrl);
        dest.writeInt(this.currentLength);
        dest.writeInt(this.totalLength);
        dest.writeInt(this.streamLength);
        // A null status is written as -1 and any other status as its ordinal, so both sides need
        // the same DownloadStatus declaration order.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeDouble(this.progress);
        dest.writeString(this.packName);
        // Booleans travel as one byte, 1 or 0, and are read back as true for any non-zero byte.
        dest.writeByte(this.isPaused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCancelled ? (byte) 1 : (byte) 0);
        dest.writeString(this.md5v);
        dest.writeInt(this.tryTimes);
        dest.writeString(this.filePath);
        dest.writeString(this.extraInfo);
    }

    protected PhrikeDownloadFileEntity(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        this.versionName = in.readString();
        this.versionCode = in.readString();
        this.url1 = in.readString();
        this.url2 = in.readString();
        this.url3 = in.readString();
        this.tempUrl = in.readString();
        this.currentLength = in.readInt();
        this.totalLength = in.readInt();
        this.streamLength = in.readInt();
        int tmpStatus = in.readInt();
        // -1 restores null. Any other value indexes values(), so an ordinal the enum lacks throws
        // ArrayIndexOutOfBoundsException.
        this.status = tmpStatus == -1 ? null : DownloadStatus.values()[tmpStatus];
        this.progress = in.readDouble();
        this.packName = in.readString();
        this.isPaused = in.readByte() != 0;
        this.isCancelled = in.readByte() != 0;
        this.md5v = in.readString();
        this.tryTimes = in.readInt();
        this.filePath = in.readString();
        this.extraInfo = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild entities from a Parcel.
     */
    public static final Creator<PhrikeDownloadFileEntity> CREATOR = new Creator<PhrikeDownloadFileEntity>() {
        @Override
        public PhrikeDownloadFileEntity createFromParcel(Parcel source) {
            return new PhrikeDownloadFileEntity(source);
        }

        @Override
        public PhrikeDownloadFileEntity[] newArray(int size) {
            return new PhrikeDownloadFileEntity[size];
        }
    };
}
