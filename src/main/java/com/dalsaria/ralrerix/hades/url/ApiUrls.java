/*
 * Builds request URLs by prefixing a path with a base chosen by the debug flag.
 */
package com.dalsaria.ralrerix.hades.url;

import com.dalsaria.ralrerix.hades.app.AppComponent;

public final class ApiUrls {

    private static String baseUrl = "http://report.example";

    public static String buildUrl(String path) {
        String baseUrl = getBaseUrl();
        // A path that already contains the base, such as a full URL, is returned as is; otherwise
        // "orders" becomes the base plus "orders".
        if (!path.contains(baseUrl)) {
            path = baseUrl + path;
        }
        return path;
    }

    public static String getBaseUrl() {
        return AppComponent.isDebug() ? baseUrl + ":80/v1/" : "http://report-staging.example:80/v1/";
    }



    public static void setHost(String host) {
        // Only the debug base reads this field.
        baseUrl = baseUrl.replace("report.example",host);
    }
}
