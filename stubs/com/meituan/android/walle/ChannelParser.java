// Stand-in for the Walle channel library (not served by any registry): written from the project's ChannelReader.
package com.meituan.android.walle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipFile;

/**
 * Stand-in for the Walle channel library's parser: reads the channel values that a packaging step
 * wrote into the APK, here as a JSON object in the archive's comment, such as
 * {"channel":"qsj_test"}. An APK without one has no channel (null).
 */
public final class ChannelParser {

    private ChannelParser() {
    }

    public static ChannelInfo getChannelInfo(File apkFile) {
        Map<String, String> map = getChannelMap(apkFile);
        if (map == null || map.get("channel") == null) {
            return null;
        }
        return new ChannelInfo(map.get("channel"));
    }

    public static Map<String, String> getChannelMap(File apkFile) {
        try (ZipFile zip = new ZipFile(apkFile)) {
            String comment = zip.getComment();
            if (comment == null || comment.isEmpty()) {
                return null;
            }
            JSONObject json = new JSONObject(comment);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
            return map;
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
