// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request;

import android.util.Log;

import com.wangjiegulu.dal.request.core.converter.ResponseConverter;
import com.wangjiegulu.dal.request.core.interceptor.IOriginResponseInterceptor;
import com.wangjiegulu.dal.request.core.interceptor.IRequestInterceptor;
import com.wangjiegulu.dal.request.core.interceptor.IResponseInterceptor;
import com.wangjiegulu.dal.request.core.interceptor.IResponseRetryInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the DAL request library's manager: holds the interceptors and the converter that
 * the application registers, and sends each XRequest over HttpURLConnection. Per request: the head
 * interceptors, the parameter interceptors and the submit-parameter interceptor run in that order;
 * the request is sent (GET with the parameters in the query, POST with them as a URL-encoded form
 * body) and retried while the retry interceptor agrees; the body goes through the origin response
 * interceptor and the converter, and the result through the response interceptors.
 */
public class XHttpManager {
    private static final String TAG = "XHttpManager";
    private static final XHttpManager INSTANCE = new XHttpManager();

    private final List<IRequestInterceptor> requestHeadInterceptors = new CopyOnWriteArrayList<>();
    private final List<IRequestInterceptor> requestParamsInterceptors = new CopyOnWriteArrayList<>();
    private final List<IResponseInterceptor> responseInterceptors = new CopyOnWriteArrayList<>();
    private IRequestInterceptor requestSubmitParamsInterceptor;
    private IOriginResponseInterceptor originResponseInterceptor;
    private IResponseRetryInterceptor responseRetryInterceptor;
    private ResponseConverter responseConverter;
    private boolean debug;

    public static XHttpManager getInstance() {
        return INSTANCE;
    }

    public XHttpManager addRequestHeadInterceptor(IRequestInterceptor interceptor) {
        requestHeadInterceptors.add(interceptor);
        return this;
    }

    public XHttpManager addRequestParamsInterceptor(IRequestInterceptor interceptor) {
        requestParamsInterceptors.add(interceptor);
        return this;
    }

    public XHttpManager setRequestSubmitParamsInterceptor(IRequestInterceptor interceptor) {
        requestSubmitParamsInterceptor = interceptor;
        return this;
    }

    public XHttpManager setOriginResponseInterceptor(IOriginResponseInterceptor interceptor) {
        originResponseInterceptor = interceptor;
        return this;
    }

    public XHttpManager setResponseRetryInterceptor(IResponseRetryInterceptor interceptor) {
        responseRetryInterceptor = interceptor;
        return this;
    }

    public XHttpManager addResponseInterceptor(IResponseInterceptor interceptor) {
        responseInterceptors.add(interceptor);
        return this;
    }

    public XHttpManager setResponseConverter(ResponseConverter converter) {
        responseConverter = converter;
        return this;
    }

    public XHttpManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Sends the request and gives its response converted into the type; runs on the calling thread. */
    public Object execute(XRequest request, Type type) throws Throwable {
        long start = System.currentTimeMillis();
        for (IRequestInterceptor interceptor : requestHeadInterceptors) {
            interceptor.onRequestIntercept(request);
        }
        for (IRequestInterceptor interceptor : requestParamsInterceptors) {
            interceptor.onRequestIntercept(request);
        }
        if (requestSubmitParamsInterceptor != null) {
            requestSubmitParamsInterceptor.onRequestIntercept(request);
        }
        byte[] body;
        for (int retried = 0; ; retried++) {
            try {
                body = send(request);
                break;
            } catch (Throwable t) {
                if (responseRetryInterceptor == null
                        || !responseRetryInterceptor.onResponseRetryIntercept(request, retried + 1, t)) {
                    throw t;
                }
            }
        }
        if (originResponseInterceptor != null) {
            body = originResponseInterceptor.onOriginResponseIntercept(request, body);
        }
        ResponseConverter converter = request.getResponseConverter() != null ? request.getResponseConverter() : responseConverter;
        if (converter == null) {
            throw new IllegalStateException("No response converter for " + request.getUrl());
        }
        Object response = converter.convert(request, body, type);
        for (IResponseInterceptor interceptor : responseInterceptors) {
            interceptor.onResponseIntercept(request, response);
        }
        long wait = request.getMinRequestTime() - (System.currentTimeMillis() - start);
        if (wait > 0) {
            Thread.sleep(wait);
        }
        return response;
    }

    private byte[] send(XRequest request) throws IOException {
        String query = encode(request.getSubmitParameters());
        boolean post = XRequest.METHOD_POST.equals(request.getMethod());
        String url = request.getUrl();
        if (!post && !query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        if (debug) {
            Log.d(TAG, request.getMethod() + " " + url + (post ? " " + query : ""));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int timeout = (int) (request.getTimeoutSeconds() * 1000);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(post ? "POST" : "GET");
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (post) {
                byte[] form = query.getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(form.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form);
                }
            }
            int code = connection.getResponseCode();
            if (debug) {
                Log.d(TAG, code + " " + url);
            }
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + request.getUrl());
            }
            InputStream in = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toByteArray();
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(Map<String, String> parameters) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(parameter.getValue() == null ? "" : parameter.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
