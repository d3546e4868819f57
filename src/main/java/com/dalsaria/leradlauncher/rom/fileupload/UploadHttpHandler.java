/*
 * Receives multipart file uploads over HTTP and reports them to FastUploadCallback listeners kept
 * in one static list shared by every instance. handle checks that the request is multipart and
 * that the upload folder exists. receiveFiles then parses the body through commons-fileupload,
 * with this object as progress listener, and passes each file part to saveUploadedFile.
 * saveUploadedFile writes the part on its own thread and announces it. The HTTP reply can
 * therefore be set before those writes finish, and write failures never reach the client.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStructure;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bll.application.BllApplication;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileDisplayFormatter;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileNameHelper;

import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import i.a.a.a.q.HttpCoreFileUpload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public class UploadHttpHandler implements HttpRequestHandler, org.apache.commons.fileupload.ProgressListener  {
    // 状态常量
    private static final int STATE_START = 1;
    private static final int STATE_PROGRESS = 2;
    private static final int STATE_FILE_FINISH = 3;

    /**
     * Guarded by the class lock in every method here that touches it.
     */
    private static ArrayList< FastUploadCallback> listeners = new ArrayList<>();// 存放回调

    /**
     * 添加监听器
     */
    public static void addListener(FastUploadCallback listener) {
        synchronized (UploadHttpHandler.class) {
            // A listener already present is not added again, so each listener gets one call per
            // event.
            if(listeners.contains(listener)) return;
            listeners.add(listener);
        }
    }

    /**
     * 移除监听器
     */
    public static void removeListener(FastUploadCallback listener) {
        synchronized (UploadHttpHandler.class) {
            listeners.remove(listener);
        }
    }

    /**
     * 消息提醒
     */
    private void notifyListeners(int state,long contentLength, long readBytes,FastUploadFileInfo entity) {
        ArrayList<FastUploadCallback> snapshot;
        // Callbacks run on a copy taken under the lock, so a listener may add or remove listeners
        // during its callback, and callbacks run without holding the lock.
        synchronized (UploadHttpHandler.class) {
            snapshot = new ArrayList<>(listeners);
        }
        for(FastUploadCallback listener : snapshot) {
            switch (state) {
                case STATE_START:
                    listener.onUploadStart(entity);
                    break;
                case STATE_PROGRESS:
                    listener.onUploadProgress(contentLength, readBytes);
                    break;
                case STATE_FILE_FINISH:
                    listener.onFileSaved(entity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     *   接收文件
     * @param httpRequest http请求
     * @param baseDir 保存的文件夹
     * @throws Exception
     */
    private void receiveFiles( HttpRequest httpRequest, File baseDir) throws Exception {
        // Parts up to 1048576 bytes stay in memory, and larger ones are buffered as temporary
        // files in baseDir before being written out.
        DiskFileItemFactory factory = new DiskFileItemFactory(1048576,  baseDir);
        org.apache.commons.fileupload.FileUploadBase upload = new i.a.a.a.q.HttpCoreFileUpload(factory);

        // 监听实时进度
        upload.setProgressListener(this);

        // 解析请求中上传的所有文件项
        for (org.apache.commons.fileupload.FileItem item : upload.parseRequest(new i.a.a.a.q.HttpCoreRequestContext(httpRequest))) {
            // 忽略普通表单字段
            if (item.isFormField()) {
                continue;
            }
            saveUploadedFile(item, baseDir);
        }
    }

    /**
     * 将上传过来的文件流写到文件
     */
    private void saveUploadedFile(final org.apache.commons.fileupload.FileItem item, final File directory) {
        //新建线程写入上传的文件
        new Thread(new Runnable() {
            @Override
            public void run() {
                String fileName = item.getName();
                if (fileName != null) {
                    // 只保留文件名部分，防止写到保存目录之外
                    fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
                }
                File file = new File(directory, fileName);
                //同名文件已存在时追加序号
                if (file.exists()) {
                    String name = FileNameHelper.getInstance().getNameWithoutExtension(fileName);
                    String ext = FileNameHelper.getInstance().getExtension(fileName);
                    for (int i = 1; i < 100; i++) {
                        file = new File(directory, new StringBuilder().append(name).append("(").append(i).append(")").append(ext != null ? "." + ext : "").toString());
                        if (!file.exists()) {
                            break;
                        }
                    }
                }
                // The saved file's path, time, type, name and size are read back from disk after
                // writing, and only then is the file announced; any failure is swallowed, so no
                // callback fires for that file.
                try {
                    item.write(file);
                    FastUploadFileInfo fastUploadFileInfo = new FastUploadFileInfo();
                    fastUploadFileInfo.setFilePath(file.getAbsolutePath());
                    fastUploadFileInfo.setTime(file.lastModified());
                    fastUploadFileInfo.setfType(FileNameHelper.getInstance().getFileType(file));
                    fastUploadFileInfo.setName(file.getName());
                    fastUploadFileInfo.setSize(FileDisplayFormatter.getInstance().getFileSize(file));
                    notifyListeners(STATE_FILE_FINISH, 0, 0,fastUploadFileInfo);
                } catch (Exception ignored) {
                }
            }
        }).start();
    }

    //上次回调进度的时间
    private long lastProgressTime;
    //上次回调进度时已读取的字节数
    private long lastProgressBytes;
    /**
     * Minimum gap between progress callbacks; lastProgressTime and lastProgressBytes hold the
     * values from the previous callback.
     */
    private static final long UPDATE_PROGRESS_INTERVAL = 500;// 每隔500ms刷新一次



    /**
     * ProgressListener实现接口
     * 每次读取文件内部会回调这个方法，这么频繁地回调界面无法承受，所以需要这个方法做微调
     * @param pBytesRead 到目前为止读取的字节数
     * @param pContentLength 所有文件的总大小, -1表示未知
     * @param pItems 正在读取的文件个数
     */
    @Override
    public void update(long pBytesRead, long pContentLength, int pItems) {
        //上传的文件小于3M，不需要发进度
        final long MIN_NEED_FEED_BACK = 3145728;//3M
        // Bodies of 3145728 bytes or less, and bodies of unknown length (-1), get no progress
        // callbacks at all.
        if(pContentLength > MIN_NEED_FEED_BACK) {
            if(pBytesRead != pContentLength) {
                long currentTime = System.currentTimeMillis();
                if(lastProgressTime == 0) {
                    // The first callback passes the percentage in the progress slot, e.g. 5242880
                    // read of 10485760 gives 50, and the bytes read so far in the speed slot.
                    notifyListeners(STATE_PROGRESS, pBytesRead*100/pContentLength, pBytesRead, null);
                    lastProgressTime = currentTime;
                    lastProgressBytes = pBytesRead;
                } else {
                    if(currentTime - lastProgressTime >= UPDATE_PROGRESS_INTERVAL) {
                        // Later callbacks come at least 500 ms apart and report speed as bytes per
                        // millisecond since the previous callback: 1000000 more bytes over 500 ms
                        // gives 2000.
                        notifyListeners(STATE_PROGRESS, pBytesRead*100/pContentLength, (pBytesRead-lastProgressBytes)/(currentTime - lastProgressTime), null);
                        lastProgressTime = currentTime;
                        lastProgressBytes = pBytesRead;
                    }
                }
            } else {//发送100%的进度，表示已经成功
                // Once every byte is read, 100 is sent with speed 0 on each such update, without
                // waiting out the 500 ms gap.
                notifyListeners(STATE_PROGRESS, 100, 0, null);
            }
        }
    }

    @Override
    public void handle(HttpRequest httpRequest, HttpResponse httpResponse, HttpContext httpContext) throws HttpException, IOException {
        // Requests failing the isMultipartContent check get 403 and no body.
        if (!i.a.a.a.q.HttpCoreFileUpload.isMultipartContent(httpRequest)) {
            httpResponse.setStatusCode(HttpStatus.SC_FORBIDDEN);
            return;
        }
        //获取保存目录
        File uploadDir = BllApplication.INSTANCE .userScopeDataAccessComponent.getFileStore().getFile(FileStructure.FILE_FAST_URL);

        Log.d("FileUploadHandler", "uploadDir.isDirectory():" + uploadDir.isDirectory());
        // Status 200 is set before parsing and replaced by 400 if parsing or handing over the
        // parts throws; a missing upload folder also gives 400.
        if (uploadDir.isDirectory()) {
            httpResponse.setStatusCode(HttpStatus.SC_OK);
            try {
                //开始接收文件到uploadDir目录
                receiveFiles(httpRequest, uploadDir);
                StringEntity s = new StringEntity("ok", "UTF-8");
                httpResponse.setEntity(s);
            } catch (Exception e) {
                httpResponse.setStatusCode(HttpStatus.SC_BAD_REQUEST);
            }
        } else {
            httpResponse.setStatusCode(HttpStatus.SC_BAD_REQUEST);
        }
    }
}
