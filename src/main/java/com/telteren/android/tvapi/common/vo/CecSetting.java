package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CEC options. The Parcel order differs from the declaration order and must match between the
 * writer and the reader.
 */
public class CecSetting implements Parcelable {
	/**
     * Implement Parcelable.Creator
     */
    public static final Parcelable.Creator<CecSetting> CREATOR = new Parcelable.Creator<CecSetting>() {
        public CecSetting createFromParcel(Parcel in) {
            return new CecSetting(in);
        }

        public CecSetting[] newArray(int size) {
            return new CecSetting[size];
        }
    };

	/**
     * CEC function state(0: disable, 1: enable) 
     */
    public int cecState = 0;

	/**
     * TV Device OSD name which is send when device need to send out device's friendly name
     */
    public short osdName = 0;

	/**
     * This option is used to modify the behavior of TV. 
	 * Sleep/wake up enable (0: disable, 1: enable)
     */
    public short sleepWakeEnabled = 0;

	/**
     * This option is used to modify the behavior of TV.
	 * Change to ATV or not when CEC (Consumer Electronics Control) stream on
	 * request is received.(0: change , 1: do not change)
     */
    public short atvSwitch = 0;

	/**
     * This option is used to modify the behavior of TV. 
	 * Capability setting: ARC function (0: disable, 1: enable)
     */
    public short arcEnabled = 0;

	/**
     * This option is used to modify the behavior of TV. 
	 * Capability setting: SAD function (0: disable, 1: enable)
     */
    public short sadEnabled = 0;

	/**
     * This option is used to modify the behavior of TV. 
	 * Capability setting: SpkS function (0: disable, 1: enable)
     */
    public short spksEnabled = 0;

	/**
     * This option is used to modify the behavior of TV. 
	 * Capability setting: Fu RCP function (0: disable, 1: enable)
     */
    public short rcpEnabled = 0;

	/**
     * This option is used to modify the behavior of TV. 
	 * Capability setting: Fu RAP function (0: disable, 1: enable)
     */
    public short rapEnabled = 0;

	
	
	  /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or
     */
	public void writeToParcel(Parcel dest, int flags) {
        // The sequence is atvSwitch, arcEnabled, sleepWakeEnabled, osdName, cecState, then the
        // four capability flags. The constructor reads in the same sequence.
        dest.writeInt(atvSwitch);
        dest.writeInt(arcEnabled);
        dest.writeInt(sleepWakeEnabled);
        dest.writeInt(osdName);
        // cecState is the one int field and goes out at full width. The others are shorts widened
        // to int.
        dest.writeInt(cecState);
        dest.writeInt(sadEnabled);
        dest.writeInt(spksEnabled);
        dest.writeInt(rcpEnabled);
        dest.writeInt(rapEnabled);
    }
    
    /**
     * Explicit constructor
     */
    public CecSetting(Parcel in) {
        // Mirrors writeToParcel's order, not the field declaration order. Moving one read shifts
        // every later field.
        atvSwitch = (short) in.readInt();
        arcEnabled = (short) in.readInt();
        sleepWakeEnabled = (short) in.readInt();
        // Narrowing wraps values outside the short range, e.g. 40000 becomes -25536.
        osdName = (short) in.readInt();
        // No cast here, because cecState is an int.
        cecState = in.readInt();
        sadEnabled = (short) in.readInt();
        spksEnabled = (short) in.readInt();
        rcpEnabled = (short) in.readInt();
        rapEnabled = (short) in.readInt();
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
    public CecSetting() {
    }
}
