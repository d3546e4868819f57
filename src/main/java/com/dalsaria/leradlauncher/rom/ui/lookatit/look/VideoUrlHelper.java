package com.dalsaria.leradlauncher.rom.ui.lookatit.look;

import android.net.Uri;

/**
 * Builds the play address of a feed video: the address with its expiry time (seconds since the
 * epoch, in hex) and an MD5 of the path and that time, so the link stops working once it expires.
 */
final class VideoUrlHelper {

    /**
     * Throws IllegalStateException for an address without a path.
     */
    static String getPlayUrl(String url, long validSeconds) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path == null) {
            throw new IllegalStateException("no path in " + url);
        }
        String time = Long.toHexString(System.currentTimeMillis() / 1000 + validSeconds);
        return uri.buildUpon()
                .appendQueryParameter("t", time)
                .appendQueryParameter("sign", Md5Util.md5(path + time))
                .build()
                .toString();
    }
}
