/*
 * Builds web API URLs on one of three hosts: the test host when the config is in debug mode, and
 * otherwise the primary or standby host, chosen by a static flag. The three host strings are fixed
 * once at class load, from the AlpsManager config's domains or from built-in defaults if no config
 * exists yet. exchangeHost moves that flag. getHttpHost records the chosen host in currentDomain,
 * so getCurrentDomain returns null until getHttpHost or formatHttpWebApi has run.
 */
package com.dalsaria.alps.tools.http.webapi;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.util.LogUtils;

public class WebApiConstants {

    private static final String      HTTP_URL_STG         = AlpsManager.getInstance().getConfig() == null
            ? "http://stats.primary.example"
            : "http://" + AlpsManager.getInstance().getConfig().getUploadDomain();
    private static final String                 HTTP_URL_STANDBY_STG = AlpsManager.getInstance().getConfig() == null
            ? "http://stats.standby.example"
            : "http://" + AlpsManager.getInstance().getConfig().getUploadStandByDomain();
    private static final String                 HTTP_URL_TEST_STG    =
            AlpsManager.getInstance().getConfig() == null
                    ? "http://stats-test.primary.example"
                    : "http://" + AlpsManager
                              .getInstance().getConfig().getUploadTestDomain();
    private static       String                 currentDomain;
    private static       boolean                isUseStandByHost;
    /**
     * Counts exchangeHost calls made while on the primary host; reset to 0 when switching back
     * from standby.
     */
    private static       int                    domainRequestTimes   = 0;

    /**
     * Switches to the standby host after 5 calls on the main host; while on the standby host,
     * switches back and resets the counter.
     */
    public static void exchangeHost() {

        if (isUseStandByHost) {
            isUseStandByHost = false;
            domainRequestTimes = 0;
        } else {
            domainRequestTimes++;
            // E.g. with the counter at 4, the next call makes it 5 and moves to standby, and the
            // call after that returns to primary at 0.
            if (domainRequestTimes >= 5) {
                isUseStandByHost = true;
            }
        }
    }

    public static String formatHttpWebApi(String path) {

        String httpHost = getHttpHost();
        if (!path.contains(httpHost)) {
            path = httpHost + path;
        }
        return path;
    }

    public static String getCurrentDomain() {

        if (LogUtils.DEBUG) {
            LogUtils.d("yl", "WebApiConstants: currentDomain: " + currentDomain);
        }
        return currentDomain;
    }

    public static String getHttpHost() {

        // Debug mode always uses the test host and ignores the standby flag. Unlike the fields
        // above, this throws if the config is null.
        if (AlpsManager.getInstance().getConfig().isDebug()) {
            currentDomain = HTTP_URL_TEST_STG;
            return HTTP_URL_TEST_STG + ":80/v1/";
        } else if (isUseStandByHost) {
            currentDomain = HTTP_URL_STANDBY_STG;
            return HTTP_URL_STANDBY_STG + ":80/v1/";
        } else {
            currentDomain = HTTP_URL_STG;
            return HTTP_URL_STG + ":80/v1/";
        }
    }

    /**
     * Sets the counter directly and leaves the standby flag as it is.
     */
    public static void setDomainRequestTimes(int domainRequestTimes) {

        WebApiConstants.domainRequestTimes = domainRequestTimes;
    }
}
