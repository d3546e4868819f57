/*
 * Describes one app download, both as a row marked for storage by @Table and @Column and as the
 * DownloadEntity the downloader reads and updates. The id column is the primary key. The
 * constructor fills the identifying and source fields, and the downloader later writes total and
 * current length, status, progress and file path through the setters. isPaused and isCancelled
 * carry no @Column, so they exist only in memory.
 */
package com.dalsaria.leard.leradlauncher.provider.download;

import com.dalsaria.phrike.aidl.annotation.Column;
import com.dalsaria.phrike.aidl.annotation.Table;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;

@Table
public class DownloadAppEntity implements DownloadEntity {

	@Column
	private String appName;
	@Column
	private String versionName;
	@Column
	private String icon;
	/**
	 * 应用唯一标识
	 */
	@Column(primaryKey = true)
	protected String id;
	/**
	 * Three source URLs: getDownloadUrl returns downloadUrl1, getUrl2 returns downloadUrl2 and
	 * getDownloadReUrl2 returns downloadUrl3.
	 */
	@Column
	protected String downloadUrl1;
	@Column
	protected String downloadUrl2;
	@Column
	protected String downloadUrl3;
	/**
	 * 文件总长度
	 */
	@Column
	protected long totalLength;
	/**
	 * 当前下载长度
	 */
	@Column
	protected long currentLength;
	/**
	 * 下载状态标志
	 */
	@Column
	protected DownloadStatus downloadStatus = DownloadStatus.idle;

	/**
	 * 下载进度
	 */
	@Column
	protected float downloadProgress;

	/**
	 * MD5
	 */
	@Column
	protected String md5;

	/**
	 * 下载文件路径
	 */
	@Column
	protected String downloadFilePath;

	/**
	 * 额外信息
	 */
	@Column
	protected String extraInfo;

	/**
	 * 是否暂停
	 */
	protected boolean isPaused;

	/**
	 * 是否取消
	 */
	protected boolean isCancelled;

	/**
	 * 包名
	 */
	@Column
	private String packageName;

	/**
	 * 版本号
	 */
	@Column
	private Integer versionCode;

	/**
	 * Leaves every field at its default: status idle, lengths and progress 0, strings and
	 * versionCode null.
	 */
	public DownloadAppEntity() {
	}

	/**
	 * appName, versionName, icon, currentLength, progress and file path are not set here. No
	 * method in this class writes appName, versionName or icon.
	 */
	public DownloadAppEntity(String id, String downloadUrl1, String downloadUrl2, String downloadUrl3, long totalLength, String md5, String extraInfo, String packageName, Integer versionCode) {
		this.id = id;
		this.downloadUrl1 = downloadUrl1;
		this.downloadUrl2 = downloadUrl2;
		this.downloadUrl3 = downloadUrl3;
		this.totalLength = totalLength;
		this.md5 = md5;
		this.extraInfo = extraInfo;
		this.versionCode = versionCode;
		this.packageName = packageName;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getDownloadUrl() {
		return downloadUrl1;
	}

	@Override
	public Long getTotalLength() {
		return totalLength;
	}

	@Override
	public void setTotalLength(Long totalLength) {
		// Unboxes the Long into the primitive field, so passing null throws NullPointerException.
		// setCurrentLength, setProgress, setPaused and setCancelled unbox the same way.
		this.totalLength = totalLength;
	}

	@Override
	public void setCurrentLength(Long currentLength) {
		this.currentLength = currentLength;
	}

	@Override
	public Long getCurrentLength() {
		return currentLength;
	}

	@Override
	public DownloadStatus getStatus() {
		return this.downloadStatus;
	}

	@Override
	public void setStatus(DownloadStatus downloadStatus) {
		this.downloadStatus = downloadStatus;
	}

	@Override
	public void setProgress(Float progress) {
		this.downloadProgress = progress;
	}

	/**
	 * Not part of DownloadEntity; it boxes the stored primitive progress on each call.
	 */
	public Float getDownloadProgress() {
		return this.downloadProgress;
	}

	@Override
	public String getMd5() {
		return md5;
	}

	public String getPackageName() {
		return packageName;
	}

	public Integer getVersionCode() {
		return versionCode;
	}

	@Override
	public String getFilePath() {
		return this.downloadFilePath;
	}

	@Override
	public void setFilePath(String downloadFilePath) {
		this.downloadFilePath = downloadFilePath;
	}

	@Override
	public Boolean isPaused() {
		return isPaused;
	}

	@Override
	public void setPaused(Boolean paused) {
		isPaused = paused;
	}

	@Override
	public Boolean isCanceled() {
		return isCancelled;
	}

	@Override
	public void setCancelled(Boolean cancelled) {
		isCancelled = cancelled;
	}

	@Override
	public String getUrl2() {
		return downloadUrl2;
	}

	@Override
	public String getDownloadReUrl2() {
		return downloadUrl3;
	}

	/**
	 * Discards the argument, so a temporary URL handed in by the downloader is not kept, and no
	 * getter returns it.
	 */
	@Override
	public void setTempUrl(String reUrl) {
		// 不保存
	}

	@Override
	public String toString() {
		// The label printed is "PhrikeAppEntity", not the class name, and every field is included,
		// even ones without a setter.
		return "PhrikeAppEntity{" +
				"id='" + id + '\'' +
				", downloadUrl1='" + downloadUrl1 + '\'' +
				", downloadUrl2='" + downloadUrl2 + '\'' +
				", downloadUrl3='" + downloadUrl3 + '\'' +
				", totalLength=" + totalLength +
				", currentLength=" + currentLength +
				", downloadStatus=" + downloadStatus +
				", downloadProgress=" + downloadProgress +
				", md5='" + md5 + '\'' +
				", downloadFilePath='" + downloadFilePath + '\'' +
				", extraInfo='" + extraInfo + '\'' +
				", isPaused=" + isPaused +
				", isCancelled=" + isCancelled +
				", packageName='" + packageName + '\'' +
				", versionCode=" + versionCode +
				", versionName='" + versionName + '\'' +
				", appName='" + appName + '\'' +
				", icon='" + icon + '\'' +
				'}';
	}
}
