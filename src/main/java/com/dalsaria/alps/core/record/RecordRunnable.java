/*
 * Builds and stores one event on the database executor. If any "model" parameter matches the
 * filter list, the event is dropped. Otherwise it is stamped with the class name, status, a
 * seconds timestamp and the action, its content is built from escaped JSON of params plus extra
 * segments, and it is inserted. In sdk test mode the stored event is reported back through
 * AlpsManager. Exceptions are printed and swallowed.
 */
package com.dalsaria.alps.core.record;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.database.dao.impl.EventDaoImpl;
import com.dalsaria.alps.tools.database.entity.Event;
import com.dalsaria.alps.util.ConvertUtil;
import com.dalsaria.alps.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.text.StringEscapeUtils;

public class RecordRunnable implements Runnable {

    private String        className;
    private EventDaoImpl  eventDaoImpl;
    private String        action;
    private HashMap<String, String> params;
    private HashMap<String, String> jsonMap;

    /**
     * The class name is taken now, at queue time, rather than when run executes.
     */
    public RecordRunnable(RecordCommander commander, String action, HashMap<String, String> params,HashMap<String, String> jsonMap) {
        this.className = commander.getClassName();
        this.eventDaoImpl = commander.getEventDaoImpl();
        this.action = action;
        this.params = params;
        this.jsonMap = jsonMap;
    }

    private Event format(Event event) throws UnsupportedEncodingException {
        event.setClassName(className);
        event.setStatus(1);
        // Milliseconds divided by 1000 give whole seconds, so 12345 ms is stored as 12.
        event.setInsertTime(System.currentTimeMillis() / 1000);
        event.setAction(action);
        StringBuffer kvs = new StringBuffer();
        String json = ConvertUtil.HashMapToJson(params);
        // The params JSON is escaped as a whole and always comes first in the content.
        json = StringEscapeUtils.escapeJson(json);
        kvs.append(json);

        // extra key/value pairs are appended as "#%%#"-separated "key!##!value" segments
        if (jsonMap!=null && !jsonMap.isEmpty()) {
            // Segments follow HashMap iteration order, not insertion order.
            for (Map.Entry<String, String> entry : jsonMap.entrySet()) {
                kvs.append("#%%#");
                // Key, marker and value are escaped together; the "!##!" marker has no characters
                // escapeJson changes, and a quote in a value becomes \".
                String value = StringEscapeUtils.escapeJson(entry.getKey() +"!##!"+entry.getValue());
                kvs.append(value);
            }
        }

        event.setContent(kvs.toString());
        if(LogUtils.DEBUG){
            LogUtils.d("yl",RecordRunnable.class.getName() + "------content-----" +event.getContent());
        }

        return event;
    }

    @Override
    public void run() {
        Event event;
        try {
            if (params != null) {
                Set<Map.Entry<String,String>> set = params.entrySet();
                for (Map.Entry<String,String> item : set) {
                    // A single matching "model" entry cancels the whole event before anything is
                    // stored.
                    if (item.getKey().equals("model") && AlpsManager.getInstance().isFilter(item.getValue())) {
                        return;
                    }
                }
            }
            event = new Event();
            // format fills in and returns the same Event object.
            event = format(event);
            eventDaoImpl.insertOrUpdate(event);
            // The message passed to the callback ends with the stored event's toString().
            if (AlpsManager.getInstance().sdkTest()) {
                AlpsManager.getInstance().onTestCallBack(0x01, 0x01, "数据入库: \n" + event.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
