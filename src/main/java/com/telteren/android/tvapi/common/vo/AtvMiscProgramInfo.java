package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Analog channel details. Fields go to the Parcel in a fixed order that the Parcel constructor
 * reads back with the same widths.
 */
public class AtvMiscProgramInfo implements Parcelable{
	/**
     * Implement Parcelable.Creator
     */
    public static final Parcelable.Creator<AtvMiscProgramInfo> CREATOR = new Parcelable.Creator<AtvMiscProgramInfo>() {
        public AtvMiscProgramInfo createFromParcel(Parcel in) {
            return new AtvMiscProgramInfo(in);
        }

        public AtvMiscProgramInfo[] newArray(int size) {
            return new AtvMiscProgramInfo[size];
        }
    };

	/**
	 * ATV major band number.
	 */
	public byte majorBand = 0;
	/**
	 * Whether main channel is skipped by AC.
	 */
	public boolean isSkipped = false;
	/**
	 * Whether main channel should be hidden by user.
	 */
	public boolean isHidden = false;
	/**
	 * The RF channel ID of the channel.
	 */
	public byte rfChannelId = 0;
	public byte channelOption = 0;
	/**
	 * Channel recording setting
	 */
	public byte recordingSetting = 0;
	/**
	 * Channel system audio standard
	 */
	public byte audioStandard = 0;
	/**
	 * Whether the channel is called AFC is on.
	 */
	public boolean isAfcOn = false;
	/**
	 * Channel fine tune.
	 */
	public byte fineTune = 0;
	/**
	 * Channel is analog channel.
	 */
	public boolean isAnalogChannel = false;
	/**
	 * Channel is digital channel.
	 */
	public boolean isDigitalChannel = false;
	public short bandValue = 0;
	/**
	 * Whether main channel transmit VPS data.
	 */
	public boolean transmitsVps = false;
	public boolean extraVpsFlag = false;
	/**
	 * Whether there is e.g. teletext transmission. 
	 */
	public short teletextInfo = 0;
	
	/**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or
     */
    public void writeToParcel(Parcel dest, int flags) {
    	dest.writeByte(majorBand);
    	// Booleans go out as ints, 1 or 0. Byte fields use writeByte, and the reader must use the
    	// matching call for each.
    	dest.writeInt(isSkipped ? 1: 0);
    	dest.writeInt(isHidden ? 1: 0);
    	dest.writeByte(rfChannelId);
    	dest.writeByte(channelOption);
    	dest.writeByte(recordingSetting);
    	dest.writeByte(audioStandard);
    	dest.writeInt(isAfcOn ? 1: 0);
    	dest.writeByte(fineTune);
    	dest.writeInt(isAnalogChannel ? 1: 0);
    	dest.writeInt(isDigitalChannel ? 1: 0);
    	// Shorts go out as ints and are narrowed back with a cast on read.
    	dest.writeInt(bandValue);
    	dest.writeInt(transmitsVps ? 1: 0);
    	dest.writeInt(extraVpsFlag ? 1: 0);
    	dest.writeInt(teletextInfo);
    	// isScrambled and serviceId are declared further down but written last. The reader follows
    	// this order, not the declaration order.
    	dest.writeInt(isScrambled ? 1: 0);
    	dest.writeByte(serviceId);
    }
    
    /**
     * Explicit constructor
     */
    public AtvMiscProgramInfo(Parcel src) {
    	// Each read mirrors writeToParcel in order and width. Reordering either side shifts every
    	// later field.
    	majorBand = src.readByte();
    	// Only 1 reads as true.
    	isSkipped = (src.readInt() == 1);
    	isHidden = (src.readInt() == 1);
    	rfChannelId = src.readByte();
       	channelOption = src.readByte();
       	recordingSetting = src.readByte();
       	audioStandard = src.readByte();
		isAfcOn = (src.readInt() == 1);
       	fineTune = src.readByte();
    	isAnalogChannel = (src.readInt() == 1);
    	isDigitalChannel = (src.readInt() == 1);
    	// An int outside the short range wraps here, e.g. 40000 becomes -25536.
    	bandValue = (short)src.readInt();
    	transmitsVps = (src.readInt() == 1);
    	extraVpsFlag = (src.readInt() == 1);
    	teletextInfo = (short)src.readInt();
    	isScrambled = (src.readInt() == 1);
    	serviceId = src.readByte();
    }

	/**
     * Whether the channel is scrambled(Used in Media Manager).
     */
    public boolean isScrambled = false;

	/**
     * Service ID.
     */
    public byte serviceId = 0;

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
    public AtvMiscProgramInfo() {
    }
}
