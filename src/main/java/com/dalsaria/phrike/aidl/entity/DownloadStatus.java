/*
 * Parcel code stores these by ordinal, so reordering changes meaning.
 */
package com.dalsaria.phrike.aidl.entity;

public enum DownloadStatus {
    idle, start, waiting, connecting, downloading, paused, pauseding,
    resumed, cancelled, completed, error
}
