/*
 * Handles an HTTP request that asks the device to fetch an app. The form-encoded body becomes a
 * RemoteAppBean, the app's download status is looked up, and a JSON reply carrying that status is
 * set on the response. After replying, it either installs an APK that is already downloaded or
 * starts a download whose observer reports progress to the callback and installs the file on
 * completion. handle is synchronized, and each call resets statusJson and overwrites hasError.
 * release detaches the observers this handler added and drops the callback.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.fileupload.util.DownloadAppNewStatusUtils;
import com.dalsaria.leard.leradlauncher.provider.common.app.pkg.PackageUtils;
import com.dalvino.downloader.DownloadManager;
import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.observer.EntryObserver;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteAppRequestHandler implements HttpRequestHandler {
    private Application application;
    private JSONObject statusJson;
    private FastUploadCallback callback;
    /**
     * Set on every request: true when the body could not be parsed or the status could not be
     * written, which makes the reply status 400.
     */
    private boolean hasError = false;
    private final ArrayList<EntryObserver> listenerList = new ArrayList<EntryObserver>();
    /**
     * A final field also holds listenerList strongly, so this soft reference is not cleared while
     * the handler is reachable, and get() returns that same list.
     */
    private SoftReference<ArrayList<EntryObserver>> cachedListeners = new SoftReference<>(listenerList);

    public RemoteAppRequestHandler(Application ctx) {
        application = ctx;
        statusJson = new JSONObject();
    }

    /**
     * Stores the status enum's ordinal under appstatus, so the value sent changes if the enum
     * constants are reordered. It returns true only when the JSON put fails; the local hasError
     * shadows the field.
     */
    private boolean recordStatus(DownloadAppNewStatusUtils.EnumAppStatus status) {
        boolean hasError = false;
        try {
            statusJson.put("appstatus", status.ordinal());
        } catch (JSONException e) {
            hasError = true;
        }
        return hasError;
    }

    /**
     * Reads the whole body as UTF-8 in chunks of 1024 chars, pausing 10 ms per chunk, then splits
     * it into &-separated pairs, URL-decodes each key and value, and lets Gson map the resulting
     * JSON to a bean. Example: title=My%20App&appid=7 becomes {"title":"My App","appid":"7"}. Any
     * failure is logged and gives null, such as a request with no body failing the cast or a pair
     * with no '=' running past the array.
     */
    private RemoteAppBean parseRequest(HttpRequest request) {
        try {

            HttpEntity entity = ((HttpEntityEnclosingRequest) request).getEntity();
            InputStream inputStream = entity.getContent();
            InputStreamReader input = new InputStreamReader(inputStream, "utf-8");
            StringWriter output = new StringWriter();
            char[] buffer = new char[1024];
            for (int read = input.read(buffer); read > 0; read = input.read(buffer)) {
                output.write(buffer, 0, read);
                Thread.sleep(10);
            }
            String content = output.getBuffer().toString();
            String[] paramValues = content.split("&");
            JSONObject jsonObj = new JSONObject();

            for (String paramValue : paramValues) {
                // Limit 2 splits only at the first '=', so a=b=c gives key a and value b=c.
                String[] values = paramValue.split("=", 2);
                jsonObj.put(URLDecoder.decode(values[0], "UTF-8"), URLDecoder.decode(values[1], "UTF-8"));
            }
            return new Gson().fromJson(jsonObj.toString(), RemoteAppBean.class);
        } catch (Exception e) {
            Log.e("RemoteAppRequestHandler", "parse request failed", e);
        }

        return null;
    }

    public void setCallback(FastUploadCallback callback) {
        this.callback = callback;
    }

    public void release() {
        if (cachedListeners != null) {
            ArrayList<EntryObserver> listeners = cachedListeners.get();
            if (listeners != null) {
                for (EntryObserver listener : listeners) {
                    DownloadManager.getInstance(application).removeObserver(listener);
                }
            }
        }

        callback = null;
    }

    @Override
    public synchronized void handle(HttpRequest httpRequest, HttpResponse response, HttpContext context) {
        // A fresh object for each request, so no appstatus from an earlier call leaks into this
        // reply.
        statusJson = new JSONObject();
        final RemoteAppBean bean = parseRequest(httpRequest);

        DownloadAppNewStatusUtils.EnumAppStatus statusNow = DownloadAppNewStatusUtils.EnumAppStatus.AppStatus_downloadTask_idle;
        final DownloadEntry entry;

        if (bean != null) {
            entry = new DownloadEntry(bean.getAppid(), bean.getUrl(),
                    bean.getTitle(),
                    bean.getAppico(),
                    bean.getPackname(), bean.getMd5v(),
                    0, bean.getReurl(), bean.getReurl2());
            // The entry is built from the bean with a size of 0 and is used again below to install
            // or download.
            statusNow = DownloadAppNewStatusUtils.getInstance().getAppStatus(RalrerixApplication.instance, entry);
            hasError = recordStatus(statusNow);
        } else {
            entry = null;
            hasError = true;
        }

        try {
            // 400 when parsing or recording the status failed, otherwise 200; 500 is used only if
            // that put itself throws.
            statusJson.put("status", hasError ? 400 : 200);
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                statusJson.put("status", 500);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        StringEntity entity = null;
        try {
            entity = new StringEntity(statusJson.toString(), "utf-8");
        } catch (java.nio.charset.UnsupportedCharsetException e1) {
            e1.printStackTrace();
        }

        // The reply is set before any install or download starts, so the client gets the status
        // the app had when the request arrived; if the entity could not be built, it is null.
        response.setEntity(entity);


        if (bean != null) {
            boolean needDownload = false;
            // A downloaded status installs the stored file for this URL. The idle, cancel,
            // unknown, need-download, need-update and connecting statuses start a download, and
            // any other status gets only the reply.
            switch (statusNow) {
                case AppStatus_downloadTask_downloaded:
                    PackageUtils.installApk(DownloadManager.getInstance(application).getDownloadFile(entry.url));
                    break;
                case AppStatus_downloadTask_idle:
                case AppStatus_downloadTask_cancel:
                case AppStatus_unknow:
                case AppStatus_need_download:
                case AppStatus_need_update:
                case AppStatus_downloadTask_connecting:
                    needDownload = true;
                    break;
            }

            if (needDownload) {
                EntryObserver observer = new EntryObserver() {
                    @Override
                    public void onEntryUpdated(DownloadEntry downloadEntry) {
                        // completed reports 100 of 100, detaches the observer and installs the
                        // file. Error, cancel, pause, idle and resume states show a failure toast
                        // and detach it. downloading passes the progress as the first argument and
                        // 0 as the second.
                        switch (downloadEntry.status) {
                            case completed:
                                Log.d("RemoteAppOnClickHandler", "onCompelte");
                                if (callback != null) {
                                    callback.onUploadProgress(100, 100);
                                }
                                DownloadManager.getInstance(application).removeObserver(this);

                                PackageUtils.installApk(DownloadManager.getInstance(application).getDownloadFile(downloadEntry.url));
                                break;
                            case error:
                            case cancelled:
                            case paused:
                            case idle:
                            case pauseding:
                            case resumed:
                                Toast.makeText(application, "上传失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                DownloadManager.getInstance(application).removeObserver(this);
                                break;
                            case downloading:
                                if (callback != null) {
                                    callback.onUploadProgress(downloadEntry.progress, 0);
                                }
                                break;
                        }
                    }
                };

                DownloadManager.getInstance(application).addObserver(observer);
                // Tracked so that release can remove the observer if the download never reaches a
                // state that detaches it.
                if (cachedListeners != null && cachedListeners.get() != null) {
                    cachedListeners.get().add(observer);
                }

                DownloadManager.getInstance(application).download(entry);
            }
        }

    }
}
