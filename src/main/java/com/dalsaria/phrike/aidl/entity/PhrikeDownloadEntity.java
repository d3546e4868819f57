/*
 * Download record with boxed package-private fields, persisted through @Column into the table
 * named by @Table rather than by the class name. Its getters substitute defaults for unset values,
 * so status, lengths, the paused and cancelled flags and the file path never come back null.
 * Parceling sends the boxed fields through writeValue and readValue so that nulls survive the
 * round trip, while status travels as its ordinal with -1 for null.
 */
package com.dalsaria.phrike.aidl.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalsaria.phrike.aidl.annotation.Column;
import com.dalsaria.phrike.aidl.annotation.Table;

/**
 * Makes TableParser.getTableName return "PhrikeDownloadEntry" for this class instead of its simple
 * name.
 */
@Table(tableName = "PhrikeDownloadEntry")
public class PhrikeDownloadEntity implements DownloadEntity, Cloneable,Parcelable {

    @Column(primaryKey = true)
    String id;
    @Column
    String downloadUrl;

    /**
     * One annotated declaration covering two fields; the annotation applies to both, so
     * TableParser sees two columns.
     */
    @Column
    Long totalLength,currentLength;
    @Column
    DownloadStatus downloadStatus;
    @Column
    Float downloadProgress;
    @Column
    Boolean isPaused;
    @Column
    Boolean isCanceled;
    @Column
    String downloadFilePath;
    @Column
    String extraInfo;

    @Override
    public DownloadStatus getStatus() {
        // An unset status reads as idle.
        return downloadStatus==null?DownloadStatus.idle:downloadStatus;
    }

    @Override
    public void setCurrentLength(Long downloadLength) {
        this.currentLength=downloadLength;
    }

    @Override
    public Long getCurrentLength() {
        // An unset length reads as 0; the int literal and the Long promote to long and are boxed
        // back to Long.
        return currentLength==null?0:currentLength;
    }

    @Override
    public void setProgress(Float progress) {
        this.downloadProgress=progress;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public void setTempUrl(String url) {

    }

    @Override
    public Boolean isPaused() {
        // An unset flag reads as true.
        return isPaused==null?true:isPaused;
    }

    @Override
    public Boolean isCanceled() {
        // An unset flag reads as false.
        return isCanceled==null?false:isCanceled;
    }

    @Override
    public String getMd5() {
        return null;
    }

    @Override
    public void setPaused(Boolean paused) {
        this.isPaused=paused;
    }



    @Override
    public String getUrl2() {
        return null;
    }

    @Override
    public void setTotalLength(Long totalLength) {
        this.totalLength=totalLength;
    }

    @Override
    public String getDownloadReUrl2() {
        return null;
    }




    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getFilePath() {
        // An unset path reads as the empty string rather than null.
        return downloadFilePath==null?"":downloadFilePath;
    }

    @Override
    public void setFilePath(String filePath) {
        this.downloadFilePath=filePath;
    }

    @Override
    public void setStatus(DownloadStatus downloadStatus) {
        this.downloadStatus=downloadStatus;
    }

    @Override
    public Long getTotalLength() {
        // Unset reads as 0, boxed to Long the same way as getCurrentLength.
        return totalLength==null?0:totalLength;
    }

    @Override
    public void setCancelled(Boolean cancelled) {
        this.isCanceled=cancelled;
    }

    public PhrikeDownloadEntity(){}


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.downloadUrl);
        // writeValue tags each value with its type and accepts null, which readValue later
        // restores as null.
        dest.writeValue(this.totalLength);
        dest.writeValue(this.currentLength);
        // -1 marks a null status; any other value is the enum ordinal.
        dest.writeInt(this.downloadStatus == null ? -1 : this.downloadStatus.ordinal());
        dest.writeValue(this.downloadProgress);
        dest.writeString(this.downloadFilePath);
        dest.writeValue(this.isPaused);
        dest.writeValue(this.isCanceled);
        dest.writeString(this.extraInfo);
    }

    protected PhrikeDownloadEntity(Parcel in) {
        // Reads in the exact order writeToParcel writes, with totalLength before currentLength on
        // both sides.
        this.id = in.readString();
        this.downloadUrl = in.readString();
        // readValue gives back null wherever null was written, so these fields can stay unset and
        // fall back to the getter defaults.
        this.totalLength = (Long) in.readValue(Long.class.getClassLoader());
        this.currentLength = (Long) in.readValue(Long.class.getClassLoader());
        int tmpDownloadStatus = in.readInt();
        this.downloadStatus = tmpDownloadStatus == -1 ? null : DownloadStatus.values()[tmpDownloadStatus];
        this.downloadProgress = (Float) in.readValue(Float.class.getClassLoader());
        this.downloadFilePath = in.readString();
        this.isPaused = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isCanceled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.extraInfo = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<PhrikeDownloadEntity> CREATOR = new Creator<PhrikeDownloadEntity>() {
        @Override
        public PhrikeDownloadEntity createFromParcel(Parcel source) {
            return new PhrikeDownloadEntity(source);
        }

        @Override
        public PhrikeDownloadEntity[] newArray(int size) {
            return new PhrikeDownloadEntity[size];
        }
    };
}
