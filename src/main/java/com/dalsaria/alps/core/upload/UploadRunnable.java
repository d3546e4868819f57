/*
 * Sends pending events to the statistics endpoint in batches. run waits 1.5 seconds, then, under a
 * lock on the commander, queries up to the configured maximum of unsent events. It uploads them
 * only when the batch is full, the commander's one-shot flag is set, or instant upload is
 * configured. Sent events are first marked status 2. A failed request marks them 1 and switches
 * host. A response with code 0 marks them 3 and queues another upload to drain the rest.
 */
package com.dalsaria.alps.core.upload;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.database.dao.impl.EventDaoImpl;
import com.dalsaria.alps.tools.database.entity.Event;
import com.dalsaria.alps.tools.http.AlpsRequest;
import com.dalsaria.alps.tools.http.IAlpsRequest;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;
import com.dalsaria.alps.tools.http.webapi.WebApiConstants;
import com.dalsaria.alps.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class UploadRunnable implements Runnable {

    /**
     * The URL is captured at construction, so a host change after that only affects later
     * runnables.
     */
    private UploadCommander uploadCommander;
    private AlpsRequest alpsRequest;
    private String url;
    private EventDaoImpl eventImpl;

    public UploadRunnable(UploadCommander uploadCommander) {
        this.uploadCommander = uploadCommander;
        this.url = uploadCommander.getUploadUrl();
        this.eventImpl = uploadCommander.getEventDaoImpl();
        this.alpsRequest = new AlpsRequest();
    }


    /**
     * 从DB获取未上传事件
     *
     * @param max 最大条数
     * @return List<Event>
     * @throws Exception e
     */
    private List<Event> queryNotUploadEvent(int max) throws Exception {
        return eventImpl.queryNotUploadEvent(max);
    }

    /**
     * 请求上传数据
     *
     * @param events list
     * @throws UnsupportedEncodingException e
     */
    private void requestUpload(final List<Event> events) throws UnsupportedEncodingException {

        if (null == events) {
            return;
        }
        //构建参数
        JsonArray jsonArray = new JsonArray();
        for (Event event : events) {
            // The content is a head, then "#%%#"-separated key "!##!" value segments. For example,
            // "play#%%#id!##!42#%%#name!##!a b" sends content "play" and content_json
            // {"id":"42","name":"a+b"}.
            String[] jsonArray1 = event.getContent().split("#%%#");
            JsonObject oo = new JsonObject();
            if (jsonArray1.length > 1) {
                // Overwrites the in-memory content so only the head is sent as "content".
                event.setContent(jsonArray1[0]);
                JsonObject contentJson = new JsonObject();
                for (int i = 1; i < jsonArray1.length; i++) {
                    // Limit -1 keeps an empty trailing value, so "k!##!" yields ["k", ""]. A
                    // segment without the separator maps to "".
                    String[] split = jsonArray1[i].split("!##!", -1);
                    contentJson.addProperty(split[0], URLEncoder.encode(split.length > 1 ? split[1] : "", "UTF-8"));
                }
                oo.add("content_json", contentJson);
            }
            oo.addProperty("id", event.getId());
            oo.addProperty("status", event.getStatus());
            oo.addProperty("insertTime", event.getInsertTime());
            oo.addProperty("className", event.getClassName());
            // URLEncoder turns spaces into "+" and escapes non-ASCII as UTF-8 percent codes.
            oo.addProperty("content", URLEncoder.encode(event.getContent(), "UTF-8"));
            oo.addProperty("action", event.getAction());

            jsonArray.add(oo);
        }
        if (LogUtils.DEBUG) {
            LogUtils.d("yl", UploadRunnable.class.getName() + "-----requestUpload-------" + jsonArray.toString());
        }
        // In SDK test mode the built JSON and its size are reported with callback code 2.
        if (AlpsManager.getInstance().sdkTest()) {
            AlpsManager.getInstance().onTestCallBack(2, jsonArray.size(), "上传数据: \n" + jsonArray.toString());
        }
        //do request
        alpsRequest.setUrl(url);
        alpsRequest.post();
        alpsRequest.addParams("data", jsonArray.toString());
        alpsRequest.start(new IAlpsRequest() {
            @Override
            public void onError(Exception e) throws Exception {
                e.printStackTrace();
                //更新上传失败状态
                for (Event event : events) {
                    //http 上传失敗则更新状态
                    eventImpl.updateEventStatus(event.getId(), 1);
                    if (AlpsManager.getInstance().sdkTest()) {
                        AlpsManager.getInstance().onTestCallBack(4, 1, "以下数据上传失败: \n" + eventImpl.queryById(event.getId()));
                    }
                }
                // Switches to another host after a failed request.
                WebApiConstants.exchangeHost();

                if (LogUtils.DEBUG) {
                    LogUtils.d("yl", getClass().getSimpleName() + "-----UploadRunnable----onError " + e.getMessage());
                }
            }

            @Override
            public void onResponse(String body) throws Exception {
                if (LogUtils.DEBUG) {
                    LogUtils.d("yl", getClass().getSimpleName() + "-----UploadRunnable----" + url + " " + WebApiConstants.getCurrentDomain() + " " + body);
                }
                //解析返回结果是否成功
                BaseHttpResponse baseHttpResponse = new Gson().fromJson(body, BaseHttpResponse.class);
                // An unparsable body makes Gson throw, and an empty body gives null. A non-zero
                // code returns early, leaving the events at status 2.
                if (null == baseHttpResponse || baseHttpResponse.getCode() != 0) {
                    return;
                }
                for (Event event : events) {
                    if (AlpsManager.getInstance().sdkTest()) {
                        AlpsManager.getInstance().onTestCallBack(3, 1, "以下数据上传成功: \n" + eventImpl.queryById(event.getId()));
                    }
                    //http success
                    eventImpl.updateEventStatus(event.getId(), 3);
                }
                // Queues another upload, so full batches keep draining. The chain stops when a
                // query returns a partial batch and neither the flag nor instant upload applies.
                uploadCommander.upload();

                // Resets the per-domain request count after a successful upload.
                WebApiConstants.setDomainRequestTimes(0);
            }
        });
    }


    @Override
    public void run() {
        try {
            // Delays each attempt by 1.5 seconds on the executor thread before querying.
            Thread.sleep(1500);
            int max = AlpsManager.getInstance().getMaxUploadNum();
            // The query and the marking as status 2 run under the same lock, so runnables sharing
            // one commander cannot interleave between them.
            synchronized (uploadCommander) {
                List<Event> events = queryNotUploadEvent(max);
                if (LogUtils.DEBUG) {
                    LogUtils.d("yl", getClass().getSimpleName() + "-----queryNotUploadEvent-----" + events);
                }
                if (null != events && events.size() > 0) {
                    // With max 50, a batch of 50 is sent. A batch of 30 is sent only if the flag
                    // or instant upload is set; otherwise it waits for a later run.
                    if (events.size() == max || uploadCommander.isUploadWithNoLimits() || AlpsManager.getInstance().getConfig().isUploadInstant()) {
                        for (Event event : events) {
                            eventImpl.updateEventStatus(event.getId(), 2);
                        }
                        // Reset before sending, so the flag covers a single batch.
                        uploadCommander.setUploadWithNoLimits(false);
                        requestUpload(events);
                    }
                }
                if (LogUtils.DEBUG) {
                    LogUtils.d("yl", getClass().getSimpleName() + "-----queryNotUploadEvent-----end");
                }
            }

        } catch (Exception e) {
            // Any exception, including an interrupted sleep, is printed and ends this run.
            e.printStackTrace();
        }
    }
}
