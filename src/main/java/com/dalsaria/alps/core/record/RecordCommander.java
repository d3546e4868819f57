/*
 * Keeps the simple class name of the Context most recently passed to onResume and queues each
 * event as a RecordRunnable on AlpsManager's database executor. The runnable copies the class name
 * when it is built, so an event is tagged with whatever screen was resumed before onEvent ran.
 * onPause leaves that name unchanged.
 */
package com.dalsaria.alps.core.record;

import android.content.Context;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.database.dao.impl.EventDaoImpl;

import java.util.HashMap;

public class RecordCommander {

    private String        className;
    private EventDaoImpl  eventDaoImpl;

    {
        eventDaoImpl = new EventDaoImpl();
    }

    public String getClassName() {
        return className;
    }

    public EventDaoImpl getEventDaoImpl() {
        return eventDaoImpl;
    }

    public void onEvent(HashMap<String, String> params,HashMap<String, String> classParaMap,String action) {
        // The work runs later on the database executor, but params and classParaMap are passed by
        // reference, so changes the caller makes before it runs are seen.
        AlpsManager.getInstance().getDbExecutor().execute(new RecordRunnable(this, action, params,classParaMap));
    }

    public void onPause(Context context) {
    }

    public void onResume(Context context) {
        className = context.getClass().getSimpleName();
    }
}
