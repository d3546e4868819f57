/*
 * Listener for a download's lifecycle events, each handed the entity being downloaded. Start,
 * pause and cancel each come in a plain form and in a form that also carries a reason string.
 */
package com.dalsaria.phrike.aidl.callback;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;

public interface DownloadCallback {


    void onStart(DownloadEntityParent downloadFileInfoBean);

    void onStartWithReason(DownloadEntityParent downloadFileInfoBean, String reason);

    void onPause(DownloadEntityParent downloadFileInfoBean);

    void onPauseWithReason(DownloadEntityParent downloadFileInfoBean, String reason);

    void onCancel(DownloadEntityParent downloadFileInfoBean);

    void onCancelWithReason(DownloadEntityParent downloadFileInfoBean, String reason);

    void onSuccess(DownloadEntityParent downloadFileInfoBean);

    void onError(DownloadEntityParent downloadFileInfoBean);

    void onFinish(DownloadEntityParent downloadFileInfoBean);
}
