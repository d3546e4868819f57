/*
 * Contract for a download record: an id, several URLs, an MD5 value, current and total byte
 * counts, status, progress, pause and cancel flags, extra info and the target file path. Because
 * it extends Serializable and Cloneable, implementations can be serialized and can support
 * cloning. The nullability annotations mark which values callers may treat as always present and
 * which may be null.
 */
package com.dalsaria.phrike.aidl.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public interface DownloadEntityParent extends Serializable, Cloneable {

    @NonNull
    String getId();

    void setId(@NonNull String id);

    @NonNull
    String getDownloadUrl();

    void setDownloadUrl(@NonNull String url1);

    @Nullable
    String getUrl2();

    void setUrl2(@Nullable String url2);

    @Nullable
    String getDownloadReUrl2();

    void setDownloadReUrl2(@Nullable String url3);

    @Nullable
    String getTempUrl();

    void setTempUrl(@Nullable String tempUrl);

    @Nullable
    String getMd5();

    void setMd5(@Nullable String md5v);

    /**
     * Boxed values marked non-null here mean implementations need a default, such as zero, rather
     * than leaving them null.
     */
    @NonNull
    Long getCurrentLength();

    void setCurrentLength(@NonNull Long currentLength);

    @NonNull
    Long getTotalLength();

    void setTotalLength(@NonNull Long totalLength);

    @NonNull
    DownloadStatus getStatus();

    void setStatus(@NonNull DownloadStatus status);

    @NonNull
    Float getDownloadProgress();

    void setDownloadProgress(@NonNull Float downloadProgress);

    @NonNull
    Boolean isPaused();

    void setPaused(@NonNull Boolean isPaused);

    @NonNull
    Boolean isCanceled();

    void setCancelled(@NonNull Boolean isCancelled);

    @NonNull
    String getExtraInfo();

    void setExtraInfo(@NonNull String extraInfo);

    @NonNull
    String getFilePath();

    void setFilePath(@NonNull String filePath);
}
