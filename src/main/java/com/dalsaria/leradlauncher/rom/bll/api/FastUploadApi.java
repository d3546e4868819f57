/*
 * Mixes synchronous list, save and remove calls on FastUploadFileInfo records with one
 * asynchronous call that emits an upload URL string.
 */
package com.dalsaria.leradlauncher.rom.bll.api;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import java.util.List;

import io.reactivex.Observable;

public interface FastUploadApi {

    List<FastUploadFileInfo> getFastUploadFiles();

    void saveFastUploadFile(FastUploadFileInfo fileInfo);

    void removeFastUploadFile(FastUploadFileInfo fileInfo);

    Observable<String> getUploadUrl();
}
