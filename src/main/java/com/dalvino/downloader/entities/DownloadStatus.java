package com.dalvino.downloader.entities;

/**
 * States of a download entry, as DownloadService and its observers switch on them.
 */
public enum DownloadStatus {
    idle, waiting, connecting, downloading, pauseding, paused, resumed, cancelled, completed, error
}
