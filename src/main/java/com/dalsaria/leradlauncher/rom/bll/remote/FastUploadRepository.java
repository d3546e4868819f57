/*
 * Keeps local fast-upload file records in an injected DAO and fetches an upload address over HTTP
 * as plain text. The constructor injects the DAO and the request factory, and every method depends
 * on that. DAO failures while listing and saving are rethrown unchecked, so callers see a
 * RuntimeException that wraps the original.
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.core.db.dao.FastUploadFileDao;
import com.dalsaria.leard.leradlauncher.provider.request.RequestFactory;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bll.response.BizResponseTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.FastUploadApi;
import com.wangjiegulu.dal.request.core.converter.ResponseConverter;
import com.wangjiegulu.dal.request.core.request.XRequest;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

public class FastUploadRepository extends BizResponseTransformers implements FastUploadApi {

    FastUploadFileDao uploadDao;

    RequestFactory httpClient;

    public FastUploadRepository() {
        getUserScopeComponent().inject(this);
    }

    @Override
    public Observable<String> getUploadUrl() {
        // The current time in milliseconds is appended to the query, so each call builds a
        // different URL.
        final String url = "http://upload-api.example/thirdpart/uplist?random" + System.currentTimeMillis();
        return httpClient
                .createRequest(url)
                .get()
                .setResponseConverter(new ResponseConverter() {
                    @Override
                    public Object convert(XRequest request, byte[] data, Type type) {
                        // The response body is decoded as UTF-8. Every Java platform supports that
                        // charset, so the empty-string fallback is not reached in practice.
                        try {
                            return new String(data, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .observable(String.class);
    }

    @Override
    public List<FastUploadFileInfo> getFastUploadFiles() {
        try {
            return uploadDao.queryAll();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void saveFastUploadFile(FastUploadFileInfo fileInfo) {
        try {
            uploadDao.insertOrUpdate(fileInfo);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void removeFastUploadFile(FastUploadFileInfo fileInfo) {
        // Records are matched by file path alone, so fileInfo must be non-null and carry the path
        // it was saved under.
        uploadDao.deleteByFilePath(fileInfo.getFilePath());
    }
}
