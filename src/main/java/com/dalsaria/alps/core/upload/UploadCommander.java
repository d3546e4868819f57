/*
 * Entry point for uploading stored events. It owns the EventDaoImpl shared with UploadRunnable,
 * builds the statistics URL, and holds a one-shot flag that lets a partial batch be sent. Each
 * upload call queues an UploadRunnable, which synchronizes on this instance.
 */
package com.dalsaria.alps.core.upload;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.database.dao.impl.EventDaoImpl;
import com.dalsaria.alps.tools.http.webapi.WebApiConstants;
import com.dalsaria.alps.util.LogUtils;

/**
 * 上传的接口定制
 */

public class UploadCommander {

    /**
     * One-shot flag: UploadRunnable reads it to allow a batch smaller than the maximum, then
     * resets it to false.
     */
    private boolean isUploadWithNoLimits = false;

    private EventDaoImpl eventDaoImpl;

    private String uploadUrl;

    public UploadCommander() {
        eventDaoImpl = new EventDaoImpl();
    }

    /**
     * 获得查询事件dao
     *
     * @return EventDaoImpl
     */
    public EventDaoImpl getEventDaoImpl() {
        return eventDaoImpl;
    }


    /**
     * 获得上传地址
     *
     * @return uploadUrl
     */
    public String getUploadUrl() {
        // The URL is rebuilt from WebApiConstants on each call rather than returned from the
        // field.
        uploadUrl = WebApiConstants.formatHttpWebApi("index/statistics");
        return uploadUrl;
    }

    public boolean isUploadWithNoLimits() {
        return isUploadWithNoLimits;
    }

    public void setUploadWithNoLimits(boolean uploadWithNoLimits) {
        isUploadWithNoLimits = uploadWithNoLimits;
    }

    public void upload() {
        if (LogUtils.DEBUG) {
            LogUtils.d("yl", UploadCommander.class.getSimpleName() + "------UploadCommander--------i will upload");
        }
        // Each call queues a separate runnable; they serialize their database work by locking this
        // object.
        AlpsManager.getInstance().getDbExecutor().execute(new UploadRunnable(this));
    }


}
