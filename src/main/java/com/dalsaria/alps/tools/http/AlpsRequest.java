/*
 * Describes one HTTP call through chained calls: its URL, GET or POST, timeouts, plain parameters,
 * extra parameters and a DefinedParams object. start() hands the request to the net executor from
 * AlpsManager. There HttpRequestRunnable reads these fields, adds more entries to the same params
 * map and reports the outcome to the IAlpsRequest callback on that worker thread.
 */
package com.dalsaria.alps.tools.http;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.tools.database.entity.DefinedParams;

import java.util.HashMap;

public class AlpsRequest {

    /**
     * Lowercase "get" or "post" only, because HttpRequestRunnable matches these exact strings.
     */
    private String method = "get";
    /**
     * Both timeouts are in milliseconds, so 10000 means 10 s, and no setter changes them.
     */
    private int connectTimeOut = 10000;
    private int readTimeOut = 10000;
    private HashMap<String, String> params = new HashMap<>();
    private HashMap<String, String> extraParams = new HashMap<>();
    private String requestUrl;
    private DefinedParams definedParams;

    public AlpsRequest setUrl(String url) {
        this.requestUrl = url;
        return this;
    }

    public AlpsRequest get() {
        this.method = "get";
        return this;
    }

    public AlpsRequest post() {
        this.method = "post";
        return this;
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public AlpsRequest addParams(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    public void start(IAlpsRequest request) {
        AlpsManager.getInstance().getNetExecutor().execute(new HttpRequestRunnable(this, request));
    }

    public String getMethod() {
        return method;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public DefinedParams getDefinedParams() {
        return definedParams;
    }

    public int getReadTimeOut() {
        return readTimeOut;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public HashMap<String, String> getExtraParams() {
        return extraParams;
    }

    public void setDefinedParams(DefinedParams definedParams) {
        this.definedParams = definedParams;
    }

    public void setExtraParams(HashMap<String, String> extraParams) {
        this.extraParams = extraParams;
    }
}
