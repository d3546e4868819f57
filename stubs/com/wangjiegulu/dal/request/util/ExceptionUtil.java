// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request.util;

import java.io.IOException;

/**
 * Stand-in for the DAL request library's exception helper: a network error is an I/O failure
 * (no connection, unknown host, timeout, broken transfer), found in the throwable or its causes.
 */
public class ExceptionUtil {
    public static boolean isNetworkError(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }
}
