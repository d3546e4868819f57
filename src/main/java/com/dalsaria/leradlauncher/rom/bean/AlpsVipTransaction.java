/*
 * Parcelable record of a VIP or single-title purchase event. It carries function and action
 * labels, action, source and entry type codes, an author id, channel and film ids, and the user
 * id. writeToParcel and the protected Parcel constructor must handle the nine fields in the same
 * order and with the same types. CREATOR links that constructor to Android's parcel mechanism.
 */
package com.dalsaria.leradlauncher.rom.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlpsVipTransaction implements Parcelable {
    public static final Creator<AlpsVipTransaction> CREATOR = new Creator<AlpsVipTransaction>() {
        @Override
        public AlpsVipTransaction createFromParcel(Parcel source) {
            return new AlpsVipTransaction(source);
        }

        @Override
        public AlpsVipTransaction[] newArray(int size) {
            return new AlpsVipTransaction[size];
        }
    };
    /**
     * function and action start as fixed labels and have no setters, so only a parcel round trip
     * can change them.
     */
    private String function = "film_single_or_vip";
    /**
     * actionType, from and enterType are plain ints. The annotation interfaces in this package
     * define codes such as VIP = 1 and SINGLE = 2, but nothing here enforces them.
     */
    private int actionType;
    private int from;
    private int enterType;
    private String authorId;

    private int cid;//频道Id
    private int fid;//影片Id
    private long userId;

    private String action = "click";

    public AlpsVipTransaction() {
    }

    public String getAction() {
        return action;
    }

    public int getActionType() {
        return actionType;
    }

    /**
     * Returns an empty string when authorId is unset, while writeToParcel still writes the raw
     * null.
     */
    public String getAuthorId() {
        return authorId == null ? "" : authorId;
    }

    public int getCid() {
        return cid;
    }

    public int getEnterType() {
        return enterType;
    }

    public int getFid() {
        return fid;
    }

    public int getFrom() {
        return from;
    }

    public String getFunction() {
        return function;
    }

    public long getUserId() {
        return userId;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AlpsVipTransaction{" +
                "function='" + function + '\'' +
                ", actionType=" + actionType +
                ", from=" + from +
                ", enterType=" + enterType +
                ", authorId='" + authorId + '\'' +
                ", cid='" + cid + '\'' +
                ", fid='" + fid + '\'' +
                ", userId=" + userId +
                ", action='" + action + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.function);
        dest.writeInt(this.actionType);
        dest.writeInt(this.from);
        dest.writeInt(this.enterType);
        dest.writeString(this.authorId);
        dest.writeInt(this.cid);
        dest.writeInt(this.fid);
        dest.writeLong(this.userId);
        dest.writeString(this.action);
    }

    /**
     * The read order must match writeToParcel exactly: function, actionType, from, enterType,
     * authorId, cid, fid, userId, action. Swapping two int reads would mix values without any
     * error.
     */
    protected AlpsVipTransaction(Parcel in) {
        this.function = in.readString();
        this.actionType = in.readInt();
        this.from = in.readInt();
        this.enterType = in.readInt();
        this.authorId = in.readString();
        this.cid = in.readInt();
        this.fid = in.readInt();
        this.userId = in.readLong();
        this.action = in.readString();
    }
}
