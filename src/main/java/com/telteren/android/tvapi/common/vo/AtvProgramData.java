package com.telteren.android.tvapi.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Analog program record with an AtvMiscProgramInfo nested inline in the same Parcel.
 */
public class AtvProgramData implements Parcelable {
	/**
     * Implement Parcelable.Creator
     */
    public static final Parcelable.Creator<AtvProgramData> CREATOR = new Parcelable.Creator<AtvProgramData>() {
        public AtvProgramData createFromParcel(Parcel in) {
            return new AtvProgramData(in);
        }

        public AtvProgramData[] newArray(int size) {
            return new AtvProgramData[size];
        }
    };

	/**
     * ATV frequency.
     */
    public int frequency = 0;
    public AtvMiscProgramInfo miscInfo = null;
    public short programNumber = 0;
    public byte programType = 0;
    public String name = "";
    /**
     * Always five entries. The Parcel has no length prefix, so both sides rely on this fixed size.
     */
    public short[] values = new short[5];
	{
		for (int i = 0; i < values.length; i++) {
			values[i] = 0;
		}
	}
	
	/**
     * Default constructor
     */
    public AtvProgramData() {
    	// writeToParcel calls into miscInfo, so a default instance needs a non-null one.
    	miscInfo = new AtvMiscProgramInfo();
    }

	/**
	 * Implement the Parcelable interface
	 *
	 * @return Returns a bitmask indicating the set of special object types
	 *         marshalled by the Parcelable.
	 */
    public int describeContents() {
    	
        return 0;
    }

	/**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which th object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or
     *              Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
     */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(frequency);
		// Written inline with no null marker. miscInfo must not be null here.
		miscInfo.writeToParcel(dest, 0);
		dest.writeInt(programNumber);
		dest.writeByte(programType);
        dest.writeString(name);
		for (int i = 0; i < values.length; i++) {
			dest.writeInt(values[i]);
		}
	}
	
	/**
     * Explicit constructor
     */
    public AtvProgramData(Parcel src) {
		frequency = src.readInt();
		// Reads the nested fields at this exact position, between frequency and programNumber.
		miscInfo = AtvMiscProgramInfo.CREATOR.createFromParcel(src);
		programNumber = (short)src.readInt();
		programType = src.readByte();
        // readString returns null if null was written, so name can be null after unparcelling.
        name = src.readString();
		for (int i = 0; i < values.length; i++) {
			// Each int is narrowed back to short, matching the widened writes.
			values[i] = (short)src.readInt();
		}
    }
}
