package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parametric EQ parameters. The five shorts travel as ints in declaration order.
 */
public class AudioPeqParam implements Parcelable {
	/**
     * Implement Parcelable.Creator
     */
    public static final Parcelable.Creator<AudioPeqParam> CREATOR = new Parcelable.Creator<AudioPeqParam>() {
        public AudioPeqParam createFromParcel(Parcel in) {
            return new AudioPeqParam(in);
        }

        public AudioPeqParam[] newArray(int size) {
            return new AudioPeqParam[size];
        }
    };

	/**
     * Indicate the parameter N0_L.
     */
    public  short n0Left = 0;

	/**
     * Indicate the parameter N0_R.
     */
    public  short n0Right = 0;

	/**
     * Indicate the parameter DE_L.
     */
    public  short deLeft = 0;

	/**
     * Indicate the parameter DE_R.
     */
    public  short deRight = 0;

	/**
     * Indicate the parameter Q_index.
     */
    public  short qIndex = 0;

	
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
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or
     */
    public void writeToParcel(Parcel dest, int flags) {
    	// The order must match the Parcel constructor. Each short widens to int.
    	dest.writeInt(n0Left);
    	dest.writeInt(n0Right);
		dest.writeInt(deLeft);
		dest.writeInt(deRight);
		dest.writeInt(qIndex);
    }
    
    /**
     * Explicit constructor
     */
    public AudioPeqParam(Parcel src) {
    	// Each read narrows back to short, in the same order as writeToParcel.
    	n0Left = (short)src.readInt();
    	n0Right = (short)src.readInt();
    	deLeft = (short)src.readInt();
		deRight = (short)src.readInt();
		qIndex = (short)src.readInt();
    }
    
    /**
     * Default constructor
     */
    public AudioPeqParam() {
    }
}
