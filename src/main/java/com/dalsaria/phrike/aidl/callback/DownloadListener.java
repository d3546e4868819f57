/*
 * Callback for download state changes: each method receives the affected entity, with onError also
 * given an error string and onConnecting and onProgress a url string.
 */
package com.dalsaria.phrike.aidl.callback;

import com.dalsaria.phrike.aidl.entity.DownloadEntity;

/**
 * 下载状态改变事件
 */

public interface DownloadListener {

    void onStart(DownloadEntity entry);

    void onPaused(DownloadEntity entry);

    void onResumed(DownloadEntity entry);

    void onError(DownloadEntity entry, String error);

    void onConnecting(DownloadEntity entry, String url);

    void onCancelled(DownloadEntity entry);

    void onProgress(DownloadEntity entry, String url);

    void onCompleted(DownloadEntity entry);

}
