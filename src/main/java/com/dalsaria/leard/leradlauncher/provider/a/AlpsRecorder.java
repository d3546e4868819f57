/*
 * Collects analytics parameters through chained addParam calls and sends them in one go, either as
 * a click record or under a named event. Sends nothing while the map is empty, and discards any
 * exception thrown while sending.
 */
package com.dalsaria.leard.leradlauncher.provider.a;

import com.dalsaria.alps.AlpsManager;

import java.util.HashMap;

public class AlpsRecorder {
    /**
     * Kept across calls, so sending twice sends the same accumulated map again.
     */
    private HashMap<String, String> params;

    public AlpsRecorder() {
        this.params = new HashMap();
    }

    public void recordClick() {
        try {
            if (this.params.size() > 0) {
                AlpsManager.getInstance().clickRecord(this.params);
                String msg = "params" + this.params.toString();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * A repeated key replaces the earlier value. The recorder is returned so that calls can be
     * chained.
     */
    public AlpsRecorder addParam(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public void recordEvent(String event) {
        try {
            if (this.params.size() > 0) {
                AlpsManager.getInstance().record(this.params, event);
                String msg = "params" + this.params.toString();
            }
        } catch (Exception ex) {
        }
    }
}
