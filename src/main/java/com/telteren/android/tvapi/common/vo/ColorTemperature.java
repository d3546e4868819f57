package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Color temperature offsets and gains. The six shorts travel as ints in declaration order.
 */
public class ColorTemperature implements Parcelable{
	/**
     * Implement Parcelable.Creator
     */
    public static final Parcelable.Creator<ColorTemperature> CREATOR = new Parcelable.Creator<ColorTemperature>() {
        public ColorTemperature createFromParcel(Parcel in) {
            return new ColorTemperature(in);
        }

        public ColorTemperature[] newArray(int size) {
            return new ColorTemperature[size];
        }
    };


	/**
     * Red offset.
     */
    public  short redOffset = 0;

	/**
     * Green offset.
     */
    public  short greenOffset = 0;

	/**
     * Blue offset.
     */
    public  short blueOffset = 0;

	/**
     * Red gain.
     */
    public  short redGain = 0;

	/**
     * green gain.
     */
    public  short greenGain = 0;

	/**
     * Blue gain.
     */
    public  short blueGain = 0;

	
	
	  /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or
     */
	public void writeToParcel(Parcel dest, int flags) {
        // The order must stay red, green, blue offsets and then the gains, to match the
        // constructor.
        dest.writeInt(redOffset);
        dest.writeInt(greenOffset);
        dest.writeInt(blueOffset);
        dest.writeInt(redGain);
        dest.writeInt(greenGain);
        dest.writeInt(blueGain);
    }
    
    /**
     * Explicit constructor
     */
    public ColorTemperature(Parcel in) {
        // Each read narrows an int to short, in the same order as writeToParcel.
        redOffset = (short) in.readInt();
        greenOffset = (short) in.readInt();
        blueOffset = (short) in.readInt();
        redGain = (short) in.readInt();
        greenGain = (short) in.readInt();
        blueGain = (short) in.readInt();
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
    public ColorTemperature() {
    }
}
