package com.dalsaria.alps.util;

import org.json.JSONObject;

import java.util.Map;

/**
 * Conversions for upload parameters.
 */
public class ConvertUtil {

    /**
     * The map as one JSON object; a null map gives "{}".
     */
    public static String HashMapToJson(Map<String, String> map) {
        if (map == null) {
            return "{}";
        }
        return new JSONObject(map).toString();
    }
}
