// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request.core.request;

import com.wangjiegulu.dal.request.XHttpManager;
import com.wangjiegulu.dal.request.core.converter.ResponseConverter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Observable;

/**
 * Stand-in for the DAL request library's request: a URL, its method ("Get" or "Post"), headers and
 * parameters, with the settings of one call. observable sends it through XHttpManager when
 * subscribed and emits the response converted into the given type.
 */
public class XRequest {
    public static final String METHOD_GET = "Get";
    public static final String METHOD_POST = "Post";

    private String url;
    private String method = METHOD_GET;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final TreeMap<String, String> parameters = new TreeMap<>();
    private TreeMap<String, String> submitParameters;
    private int retryCount;
    private long timeoutSeconds = 30;
    private long minRequestTime;
    private boolean skipEncrypt;
    private boolean skipPublicParams;
    private ResponseConverter responseConverter;

    private XRequest(String url) {
        this.url = url;
    }

    public static XRequest create(String url) {
        return new XRequest(url);
    }

    public XRequest get() {
        method = METHOD_GET;
        return this;
    }

    public XRequest post() {
        method = METHOD_POST;
        return this;
    }

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public XRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Adds a parameter as text; a null value adds none. */
    public XRequest addParameter(String name, Object value) {
        if (value != null) {
            parameters.put(name, String.valueOf(value));
        }
        return this;
    }

    public TreeMap<String, String> getParameters() {
        return parameters;
    }

    /** The parameters as they are sent, when an interceptor has made them (such as encrypted ones). */
    public void setSubmitParameters(TreeMap<String, String> submitParameters) {
        this.submitParameters = submitParameters;
    }

    public TreeMap<String, String> getSubmitParameters() {
        return submitParameters != null ? submitParameters : parameters;
    }

    public XRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public XRequest setTimeoutSeconds(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
        return this;
    }

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }

    /** The least time in milliseconds that the request takes before its response is emitted. */
    public XRequest setMinRequestTime(long minRequestTime) {
        this.minRequestTime = minRequestTime;
        return this;
    }

    public long getMinRequestTime() {
        return minRequestTime;
    }

    public XRequest setSkipEncrypt(boolean skipEncrypt) {
        this.skipEncrypt = skipEncrypt;
        return this;
    }

    public boolean isSkipEncrypt() {
        return skipEncrypt;
    }

    public XRequest setSkipPublicParams(boolean skipPublicParams) {
        this.skipPublicParams = skipPublicParams;
        return this;
    }

    public boolean isSkipPublicParams() {
        return skipPublicParams;
    }

    /** A converter for this request alone, in place of XHttpManager's. */
    public XRequest setResponseConverter(ResponseConverter responseConverter) {
        this.responseConverter = responseConverter;
        return this;
    }

    public ResponseConverter getResponseConverter() {
        return responseConverter;
    }

    @SuppressWarnings("unchecked")
    public <T> Observable<T> observable(Class<T> type) {
        return Observable.create(emitter -> {
            try {
                emitter.onNext((T) XHttpManager.getInstance().execute(this, type));
                emitter.onComplete();
            } catch (Throwable t) {
                emitter.tryOnError(t);
            }
        });
    }
}
