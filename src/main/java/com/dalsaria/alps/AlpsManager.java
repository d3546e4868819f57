/*
 * Single shared coordinator for an event-recording SDK: it validates an AlpsConfig, builds the
 * thread pool, record, upload, delete and watchdog commanders plus the device and filter tasks,
 * and routes public calls to them. setRequestParamsInterceptor must be called before init. init
 * then records an "init" event, uploads without limits, clears uploaded events and starts the
 * watchdog. Lifecycle and record calls pass through check(), which drops them until init has set
 * isInit. Recorded events are queued on the database executor by RecordCommander.
 */
package com.dalsaria.alps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dalsaria.alps.config.AlpsConfig;
import com.dalsaria.alps.core.delete.DeleteCommander;
import com.dalsaria.alps.core.receiver.NetworkStatusChangeReceiver;
import com.dalsaria.alps.core.record.RecordCommander;
import com.dalsaria.alps.core.task.device.DeviceTask;
import com.dalsaria.alps.core.task.filter.FilterTask;
import com.dalsaria.alps.core.upload.UploadCommander;
import com.dalsaria.alps.core.watchdog.WatchDogCommander;
import com.dalsaria.alps.tools.database.AlpsDatabaseFactory;
import com.dalsaria.alps.tools.http.interceptor.RequestParamsInterceptor;
import com.dalsaria.alps.tools.threadpool.ThreadPoolCommander;
import com.dalsaria.alps.util.LogUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public class AlpsManager {

    /**
     * Read by check() to gate onResume, onPause and every record path.
     */
    private boolean              isInit;
    private AlpsConfig           config;
    private OnAlpsManagerListener onAlpsManagerListener;

    private DeviceTask deviceTask;
    private FilterTask filterTask;

    private ThreadPoolCommander        threadPoolCommander;
    private RecordCommander            recordCommander;
    private UploadCommander            uploadCommander;
    private DeleteCommander            deleteCommander;
    private WatchDogCommander          watchDogCommander;
    private RequestParamsInterceptor   requestParamsInterceptor;
    /**
     * Built by init from the package name; null until then.
     */
    private String                     databaseSymbol;

    {
        isInit = false;
    }

    /**
     * Returns false instead of throwing when init has not run: the exception is created only to
     * print a stack trace, so callers quietly drop the call.
     */
    private boolean check() {
        if (isInit) {
            return true;
        } else {
            try {
                throw new Exception("you should init first");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Lazy singleton: Holder's static field is created on the first call here, by the JVM's class
     * initialization rules.
     */
    public static AlpsManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The receiver supplies its own IntentFilter and is registered on the application context
     * taken from config.
     */
    private void initBroadCastReceiver() {
        NetworkStatusChangeReceiver receiver = new NetworkStatusChangeReceiver();
        IntentFilter filter = receiver.getIntentFilter();
        config.getApplicationContext().registerReceiver(receiver, filter);
    }

    /**
     * All commanders are created at once so that init's later steps can reach recordCommander,
     * uploadCommander, deleteCommander and the executors.
     */
    private void initCommanders() {
        threadPoolCommander = new ThreadPoolCommander();
        recordCommander = new RecordCommander();
        uploadCommander = new UploadCommander();
        deleteCommander = new DeleteCommander();
        watchDogCommander = new WatchDogCommander();
    }

    private void initTasks() {
        deviceTask = new DeviceTask();
        filterTask = new FilterTask();
    }

    public void clickRecord(HashMap<String, String> params) {
        // A null map is dropped here; an empty map is still recorded as a "click" event.
        if (params == null) {
            return;
        }
        record(params, "click");
    }

    /**
     * Works only after init has created deleteCommander; the deletion itself runs on the database
     * executor.
     */
    public void delete() {
        deleteCommander.delete();
    }

    public void dispatchNetWorkConnectMessage(boolean networkUseful) {
        // Only a true flag does anything: record a network_connected event, lift the upload limit,
        // then upload. False is ignored.
        if (networkUseful) {
            sendNetWorkConnectedEvent();
            uploadCommander.setUploadWithNoLimits(true);
            upload();
        }
    }

    public void doDeviceTask() {
        // No-op before init, because the tasks are created only by initTasks.
        if (deviceTask != null) {
            deviceTask.doTask();
        }
    }

    public void generateFilterList(String jsonBody) {
        if (LogUtils.DEBUG) {
            LogUtils.d("yl", AlpsManager.class.getName() + "----------------------generateFilterList " + jsonBody + " filterTask " + filterTask);
        }
        if (filterTask != null) {
            filterTask.generateFilterList(jsonBody);
        }
    }

    public AlpsConfig getConfig() {
        return config;
    }

    public String getDatabaseSymbol() {
        return databaseSymbol;
    }

    /**
     * These getters reach commanders that only init creates, so calling them earlier throws
     * NullPointerException.
     */
    public ExecutorService getDbExecutor() {
        return threadPoolCommander.getDbExecutor();
    }

    public int getDeviceRecordSleepTime() {
        return watchDogCommander.getDeviceRecordSleepTime();
    }

    public int getMaxUploadNum() {
        return watchDogCommander.getMaxUploadNum();
    }

    public ExecutorService getNetExecutor() {
        return threadPoolCommander.getNetExecutor();
    }

    public RequestParamsInterceptor getRequestParamsInterceptor() {
        return requestParamsInterceptor;
    }

    public int getWatchingSleepTime() {
        return watchDogCommander.getSleepTime();
    }

    public void init(AlpsConfig config) {
        // Checked before any state changes, so a missing interceptor leaves the manager untouched.
        if (requestParamsInterceptor == null) {
            throw new RuntimeException("u must set the RequestParamsInterceptor");
        }

        // Must be set before sendInitEvent below, whose record call goes through check() and would
        // otherwise be dropped.
        isInit = true;
        this.config = config;

        if (TextUtils.isEmpty(config.getAppName())) {
            throw new RuntimeException("you must build the appName in alpsConfigBuilder first");
        }
        String packageName = this.config.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            throw new RuntimeException("you must build the app packageName in alpsConfigBuilder first");
        }
        if (this.config.getApplicationContext() == null) {
            throw new RuntimeException("you must build the application context in alpsConfigBuilder first");
        }
        // For package "com.example.app" this gives "com.example.appAlpsSymbol".
        this.databaseSymbol = packageName + "AlpsSymbol";
        // No separator is added, so "com.example.app" becomes "com.example.appalps.db".
        AlpsDatabaseFactory.getInstance().resetDatabase(packageName + "alps.db");
        initBroadCastReceiver();
        initCommanders();
        initTasks();
        sendInitEvent();

        // The startup upload runs without the usual limit, the same as after a network reconnect.
        uploadCommander.setUploadWithNoLimits(true);
        upload();
        delete();
        startWatching();
    }

    public boolean isFilter(String activityName) {
        // Returns false before init, so nothing is filtered until the filter task exists.
        if (filterTask == null) {
            return false;
        }
        return filterTask.isFilter(activityName);
    }

    public void onPause(Context context) {
        if (!check()) return;
        recordCommander.onPause(context);
    }

    public void onResume(Context context) {
        if (!check()) return;
        recordCommander.onResume(context);
    }

    public void onTestCallBack(int i, int j, String msg) {
        // Does nothing while no listener is set.
        if (null != onAlpsManagerListener) {
            onAlpsManagerListener.onMessageCallback(i, j, msg);
        }
    }

    public void record(HashMap<String, String> params, String action) {
        // Delegates with no extra map, so only params are serialized.
        if (!check()) return;
        record(params, null, action);
    }

    public boolean sdkTest() {
        // False before init stores a config.
        if (config == null) {
            return false;
        } else {
            return config.isSdkTest();
        }
    }

    public void sendInitEvent() {
        // An empty, non-null map passes the null guard in record, so the event is stored with no
        // parameters.
        HashMap<String, String> params = new HashMap<>();
        record(params, "init");
    }

    public void sendNetWorkConnectedEvent() {
        HashMap<String, String> params = new HashMap<>();
        record(params, "network_connected");
    }

    /**
     * Returns this so the call can be chained into init.
     */
    public AlpsManager setRequestParamsInterceptor(RequestParamsInterceptor requestParamsInterceptor) {
        this.requestParamsInterceptor = requestParamsInterceptor;
        return this;
    }

    public void startWatching() {
        watchDogCommander.startWatching();
    }


    public void upload() {
        uploadCommander.upload();
    }

    public static class Holder {
        @SuppressLint("StaticFieldLeak")
        static AlpsManager INSTANCE = new AlpsManager();
    }

    /**
     * Either map may be null but not both; check() runs again because this overload is public.
     */
    public void record(HashMap<String, String> params, HashMap<String, String> jsonMap, String action) {
        if (params == null && jsonMap == null) return;
        if (!check()) return;
        recordCommander.onEvent(params, jsonMap, action);
    }

    /**
     * Receives the messages passed to onTestCallBack.
     */
    interface OnAlpsManagerListener {
        void onMessageCallback(int i, int j, String msg);
    }

}
