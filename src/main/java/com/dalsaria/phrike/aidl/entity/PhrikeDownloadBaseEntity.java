/*
 * Holds a general download record in public mutable fields behind the DownloadEntity accessors. It
 * is persisted through the @Column annotations that TableParser reads, and travels by Java
 * serialization or Android Parcel. Its fields, accessors and parcel order match
 * PhrikeDownloadApkEntity field for field. Lengths live as int but cross the interface as Long,
 * and equality rests on id only.
 */
package com.dalsaria.phrike.aidl.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsaria.phrike.aidl.annotation.Column;

import java.io.Serializable;

/**
 * 基本的实体
 */
public class PhrikeDownloadBaseEntity implements Serializable,Cloneable,DownloadEntity,Parcelable {

    /**
     * Primary key for TableParser, which stores it in primaryColumn[0]; the sole input to equals
     * and hashCode.
     */
    @Column(primaryKey = true)
    public String id;
    @Column
    public String title;
    @Column
    public String icon;
    @Column
    public String versionName;
    @Column
    public String versionCode;
    @Column
    public String url1;
    @Column
    public String url2;
    @Column
    public String url3;
    /**
     * Held as int; setters narrow Long values into these and getters widen them back out.
     */
    @Column
    public int currentLength = 0;
    @Column
    public int totalLength = 0;
    @Column
    public int streamLength;
    /**
     * Starts idle for a new entity; a Parcel round trip can leave it null when a null status was
     * written.
     */
    @Column
    public DownloadStatus status = DownloadStatus.idle;
    @Column
    public double progress;
    @Column
    public String packName;
    @Column
    public String filePath;
    @Column
    public boolean isPaused;
    @Column
    public boolean isCancelled;
    @Column
    public String md5v;
    @Column
    public int tryTimes;
    @Column
    public String tempUrl;
    @Column
    public String extraInfo;

    @Override
    public DownloadStatus getStatus() {
        return this.status;
    }

    @Override
    public void setCurrentLength(Long downloadLength) {
        // Narrows to int, keeping the low 32 bits, so 3000000000L turns into -1294967296; null
        // input throws NullPointerException on unboxing.
        this.currentLength = downloadLength.intValue();
    }

    @Override
    public Long getCurrentLength() {
        // The 1L factor widens to long before boxing; 7 is returned as 7L.
        return currentLength * 1L;
    }

    @Override
    public void setProgress(Float progress) {
        // Widens float to double; null input throws NullPointerException on unboxing.
        this.progress = progress.doubleValue();
    }

    @Override
    public String getDownloadUrl() {
        // url1 is the main address; url2 and url3 are handed out by getUrl2 and getDownloadReUrl2.
        return this.url1;
    }

    @Override
    public void setTempUrl(String url) {this.tempUrl = url;}

    @Override
    public Boolean isPaused() {

        return this.isPaused;
    }

    @Override
    public Boolean isCanceled() {
        return this.isCancelled;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getFilePath() {
        return this.filePath;
    }

    @Override
    public void setFilePath(String filePath) {this.filePath = filePath;}

    @Override
    public void setStatus(DownloadStatus downloadStatus) {
        this.status = downloadStatus;
    }

    @Override
    public Long getTotalLength() {
        return totalLength * 1L;
    }

    @Override
    public void setCancelled(Boolean cancelled) {
        // Unboxing here means a null argument throws NullPointerException.
        this.isCancelled = cancelled;
    }

    @Override
    public void setPaused(Boolean paused) {this.isPaused = paused;}

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Field-by-field shallow copy from Object.clone, permitted by implementing Cloneable;
        // fields are primitives, Strings and an enum constant.
        return super.clone();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when obj is the same type with an equal id.
        if (this == obj) return true;
        // instanceof lets a subclass instance with the same id compare equal.
        if (!(obj instanceof PhrikeDownloadBaseEntity)) return false;
        return id.equals(((PhrikeDownloadBaseEntity) obj).id);
    }

    @Override
    public int hashCode() {
        // Uses only id so equal objects hash alike; id must be non-null here.
        return id.hashCode();
    }

    @Override
    public String getDownloadReUrl2() {
        return this.url3;
    }

    @Override
    public String getUrl2() {
        return this.url2;
    }

    @Override
    public void setTotalLength(Long totalLength) {
        this.totalLength = totalLength.intValue();
    }

    @Override
    public String getMd5() {
        return this.md5v;
    }

    @Override
    public String toString() {
        // Omits title, icon, the version fields, filePath, isCancelled and extraInfo.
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

    public PhrikeDownloadBaseEntity()
    {

    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order defines the wire format that the Parcel constructor mirrors exactly.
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
        // -1 encodes null; any other value is an ordinal tied to the order of DownloadStatus
        // constants.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeDouble(this.progress);
        dest.writeString(this.packName);
        // Booleans become one byte each: 1 for true, 0 for false.
        dest.writeByte(this.isPaused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCancelled ? (byte) 1 : (byte) 0);
        dest.writeString(this.md5v);
        dest.writeInt(this.tryTimes);
        dest.writeString(this.filePath);
        dest.writeString(this.extraInfo);
    }

    protected PhrikeDownloadBaseEntity(Parcel in) {
        // Must stay in step with writeToParcel; any added field needs the same position in both.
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
        // Restores the constant by ordinal; for example 9 gives completed.
        this.status = tmpStatus == -1 ? null : DownloadStatus.values()[tmpStatus];
        this.progress = in.readDouble();
        this.packName = in.readString();
        // Any non-zero byte reads as true.
        this.isPaused = in.readByte() != 0;
        this.isCancelled = in.readByte() != 0;
        this.md5v = in.readString();
        this.tryTimes = in.readInt();
        this.filePath = in.readString();
        this.extraInfo = in.readString();
    }

    /**
     * Required by Parcelable; Android locates it by the name CREATOR.
     */
    public static final Creator<PhrikeDownloadBaseEntity> CREATOR = new Creator<PhrikeDownloadBaseEntity>() {
        @Override
        public PhrikeDownloadBaseEntity createFromParcel(Parcel source) {
            return new PhrikeDownloadBaseEntity(source);
        }

        @Override
        public PhrikeDownloadBaseEntity[] newArray(int size) {
            return new PhrikeDownloadBaseEntity[size];
        }
    };

}
