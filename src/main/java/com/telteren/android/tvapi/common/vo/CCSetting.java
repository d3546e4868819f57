package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Closed caption setting. The only constructor takes a Parcel, so there is no no-argument way to
 * build one.
 */
public class CCSetting implements Parcelable{
	/**
     * Implement Parcelable.Creator
     */
    public static final Parcelable.Creator<CCSetting> CREATOR = new Parcelable.Creator<CCSetting>() {
        public CCSetting createFromParcel(Parcel in) {
            return new CCSetting(in);
        }

        public CCSetting[] newArray(int size) {
            return new CCSetting[size];
        }
    };

	/**
     * The closed caption version know as CC1-4, and TEXT1-4.
     */
    public short captionVersion = 0;

	/**
     * Path: range of value 0 ~ 3, it can be CC or TEXT.
     */
    public short captionPath = 0;

	/**
     * Ticket: range of value 0 ~ 3, it is may show on PIP only.
     */
    public short captionTicket = 0;

	/**
     * Explicit constructor
     */
    public CCSetting(Parcel in) {
        // Reads version, path and ticket in write order, narrowing each int to short.
        captionVersion = (short) in.readInt();
        captionPath = (short) in.readInt();
        captionTicket = (short) in.readInt();
    }	

	
	
	  /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or
     */
	public void writeToParcel(Parcel dest, int flags) {
        // The order must stay version, path, ticket to match the constructor.
        dest.writeInt(captionVersion);
        dest.writeInt(captionPath);
        dest.writeInt(captionTicket);
    }
	
	 /**
     * Implement the Parcelable interface
     *
     * @return Returns a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
	public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }
    
    
}
