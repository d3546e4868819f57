/*
 * Declares what a download record offers to the code that downloads and stores it: its id, URLs,
 * checksum, file path, status, pause and cancel flags, progress and byte lengths. Lengths and
 * flags pass as boxed Long and Boolean, so implementations unbox or narrow them into their own
 * fields.
 */
package com.dalsaria.phrike.aidl.entity;

import java.io.Serializable;

public interface DownloadEntity extends Serializable, Cloneable {

	public abstract DownloadStatus getStatus();

	public abstract void setCurrentLength(Long l);

	public abstract Long getCurrentLength();

	public abstract void setProgress(Float f);

	public abstract void setTempUrl(String s);

	public abstract Boolean isPaused();

	public abstract String getFilePath();

	public abstract void setFilePath(String s);

	public abstract Long getTotalLength();

	public abstract void setCancelled(Boolean b);

	public abstract void setStatus(DownloadStatus status);

	public abstract String getDownloadReUrl2();

	public abstract String getDownloadUrl();

	public abstract String getMd5();

	public abstract Boolean isCanceled();

	public abstract String getId();

	public abstract void setPaused(Boolean b);

	public abstract String getUrl2();

	public abstract void setTotalLength(Long l);
}
