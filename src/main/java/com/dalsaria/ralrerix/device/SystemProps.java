package com.dalsaria.ralrerix.device;

import android.os.SystemProperties;

/**
 * Get the basic system properties of the system.
 */
public class SystemProps {
	/**
	 * @return modelNumber
	 */
	public static String getModelNumber() {
		// Each getter falls back to its default when the property is unset.
		return SystemProperties.get("ro.product.model_number", "unknown");
	}

	/**
	 * @return version code
	 */
	public static int getRomVersionCode() {
		// Returns 0 when the property is unset or not a number.
		return SystemProperties.getInt("ro.product.rom.romvercode", 0);
	}

	/**
	 * @return outmodel
	 */
	public static String getRomOutModel() {
		return SystemProperties.get("ro.build.romoutmodel", "unknown");
	}

	/**
	 * @return version name
	 */
	public static String getRomVersionName() {
		return SystemProperties.get("ro.product.rom.romvername", "1.0");
	}
}
