/*
 * Nests an event enum with an aspect-ratio event, four 4K2K photo-disable events, then EV_MAX.
 */
package com.telteren.android.tvapi.common;

public class PictureManager {

    public enum EVENT {
        EV_SET_ASPECTRATIO, EV_4K2K_PHOTO_DISABLE_PIP, EV_4K2K_PHOTO_DISABLE_POP, EV_4K2K_PHOTO_DISABLE_DUALVIEW,
        EV_4K2K_PHOTO_DISABLE_TRAVELINGMODE,EV_MAX
    }

}
