package com.telteren.android.tvapi.atv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Scan progress event. writeToParcel and the Parcel constructor must keep the same field order and
 * widths.
 */
public class AtvEventScan implements Parcelable {
	/**
     * Implement Parcelable.Creator
     */
    public static final Parcelable.Creator<AtvEventScan> CREATOR = new Parcelable.Creator<AtvEventScan>() {
        public AtvEventScan createFromParcel(Parcel in) {
            return new AtvEventScan(in);
        }

        public AtvEventScan[] newArray(int size) {
            return new AtvEventScan[size];
        }
    };
    
    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or
     */
    public void writeToParcel(Parcel dest, int flags) {
    	// Every field goes out as an int. The short fields are narrowed back on read.
    	dest.writeInt(frequency);
    	dest.writeInt(scannedChannel);
    	dest.writeInt(foundChannelNumber);
    	dest.writeInt(scanPercentage);
    	dest.writeInt(isScanFinished ? 1: 0);
    }
    
    /**
     * Explicit constructor
     */
    private AtvEventScan(Parcel src) {
    	// This constructor is private, so only CREATOR builds an instance from a Parcel. Reads
    	// mirror the write order exactly.
    	frequency = (short)src.readInt();
	   	scannedChannel = src.readInt();
	   	foundChannelNumber = (short)src.readInt();
	   	scanPercentage = (short)src.readInt();
	   	// Only 1 reads as true. Any other int gives false.
	   	isScanFinished = (src.readInt() == 1);
    }
	/**
     * Used to indicate the scanned frequency.
     */
    public  short frequency = 0;
	/**
     * Used to indicate the scanned channel.
     */
    public  int scannedChannel = 0;
	/**
     * Used to indicate the found channel number.
     */
    public  short foundChannelNumber = 0;
	/**
     * Used to indicate the scan percentage.
     */
    public  short scanPercentage = 0;
	/**
     * Used to indicate if scan is finished.
     */
    public boolean isScanFinished = false;
	
	/**
     * Implement the Parcelable interface
     *
     * @return Returns a bitmask indicating the set of special object types marshalled by the Parcelable.
     */
	public int describeContents() {
		
        // No file descriptors are written, so no special contents flag is set.
        return 0;
    }
	
    /**
     * Default constructor
     */
    public AtvEventScan() {
    }
    
}
