/*
 * Holds a nested enum that pairs each status or error constant with an integer code given to its
 * constructor.
 */
package com.telteren.android.media;

public class DVStreamInfo {
    public enum DVStatusCodes {
        DV_STATUS_SUCCESS(0),                 /**<  Successful operation */
        DV_ERR_UNSUPPORTED_PROFILE(1),        /**<  Unsupported profile */
        DV_ERR_UNSUPPORTED_LEVEL(2),          /**<  Unsupported level */
        /**
         * The codes run from 0 to 3 in declaration order, so each code equals its constant's
         * ordinal.
         */
        DV_ERR_UNSUPPORTED_STREAM_TYPE(3);          /**<   Unsupported stream type */

        private int status;

        DVStatusCodes(int status) {
            this.status = status;
        }
    }
}
