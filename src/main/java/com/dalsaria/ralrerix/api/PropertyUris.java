/*
 * Holds one content Uri for a provider's property data, parsed once when the class loads.
 */
package com.dalsaria.ralrerix.api;

import android.net.Uri;

public final class PropertyUris {

    /** 属性 */
    public static final Uri PROPERTY_URI = Uri.parse("content://ralrerix.provider.etna/propertys");
}
