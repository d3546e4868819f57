package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Thumbnail capture result. status is private but still travels through the Parcel.
 */
public class CaptureThumbnailResult implements Parcelable {
	/**
     * Implement Parcelable.Creator
     */
    public static final Parcelable.Creator<CaptureThumbnailResult> CREATOR = new Parcelable.Creator<CaptureThumbnailResult>() {
        public CaptureThumbnailResult createFromParcel(Parcel in) {
            return new CaptureThumbnailResult(in);
        }

        public CaptureThumbnailResult[] newArray(int size) {
            return new CaptureThumbnailResult[size];
        }
    };

	/**
     * Thumbnail status.
     */
	@SuppressWarnings("unused")
    private int status = 0;
	/**
     * Video time offset.
     */
    public int timeOffset = 0;
	
	/**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or
     */
    public void writeToParcel(Parcel dest, int flags) {
    	// status goes first. The constructor reads it first, so both sides stay aligned.
    	dest.writeInt(status);
    	dest.writeInt(timeOffset);
    }
    
    /**
     * Explicit constructor
     */
    public CaptureThumbnailResult(Parcel src) {
		// Read order mirrors writeToParcel: status, then timeOffset.
		status = src.readInt();
		timeOffset = src.readInt();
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
	
    /**
     * Default constructor
     */
    public CaptureThumbnailResult() {
	}
}
