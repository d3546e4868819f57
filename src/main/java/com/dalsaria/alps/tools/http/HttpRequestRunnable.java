/*
 * Performs one AlpsRequest over HttpURLConnection on a worker thread and delivers the body or the
 * exception to IAlpsRequest. run() first lets the optional interceptor modify the request.
 * buildTheParams then merges the DefinedParams fields, the package and app names and the JSON of
 * the extra params into the request's params map. GET appends those params to the URL, and POST
 * writes them as a form body after connecting. Any exception in the try block, including one
 * thrown by onResponse, goes to onError.
 */
package com.dalsaria.alps.tools.http;

import android.net.Uri;
import android.text.TextUtils;

import com.dalsaria.alps.AlpsManager;
import com.dalsaria.alps.config.AlpsConfig;
import com.dalsaria.alps.tools.database.entity.DefinedParams;
import com.dalsaria.alps.tools.http.interceptor.RequestParamsInterceptor;
import com.dalsaria.alps.util.ConvertUtil;
import com.dalsaria.alps.util.LogUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HttpRequestRunnable implements Runnable {

    private IAlpsRequest iAlpsRequest;
    private AlpsRequest alpsRequest;
    private AlpsConfig alpsConfig;

    public HttpRequestRunnable(AlpsRequest alpsRequest, IAlpsRequest iAlpsRequest) {
        this.iAlpsRequest = iAlpsRequest;
        this.alpsRequest = alpsRequest;
        // The config is read when the runnable is built, which AlpsRequest.start does on the
        // calling thread, not when run() executes.
        this.alpsConfig = AlpsManager.getInstance().getConfig();
    }

    /*
        构造最终参数，定制化参数参数
     */
    private void buildTheParams(DefinedParams params) throws UnsupportedEncodingException {
        // Without DefinedParams nothing is added, not even packagename, appname or ext.
        if (params == null) {
            return;
        }
        HashMap<String, String> p = alpsRequest.getParams();

        combineDefineParams(params);
        p.put("packagename", alpsConfig.getPackageName());
        p.put("appname", alpsConfig.getAppName());
        // ext is URL-encoded here and encoded again when the query or body is built, so a brace
        // becomes %7B here and %257B on the wire.
        p.put("ext", URLEncoder.encode(ConvertUtil.HashMapToJson(alpsRequest.getExtraParams()), "UTF-8"));

        if (LogUtils.DEBUG) {
            LogUtils.d("yl", HttpRequestRunnable.class.getSimpleName() + "------------buildTheParams: " + p);
        }
    }

    /**
     * 合并定制化参数
     */
    private void combineDefineParams(DefinedParams params) {

        if (LogUtils.DEBUG) {
            LogUtils.d("yl", HttpRequestRunnable.class.getSimpleName() + "------------" + params);
        }

        HashMap<String, String> p = this.alpsRequest.getParams();

        if (LogUtils.DEBUG) {
            LogUtils.d("yl", HttpRequestRunnable.class.getSimpleName() + "-----------specific params");
        }

        // The fixed fields are put even when null, and they overwrite same-named keys added
        // earlier by addParams or the interceptor.
        p.put("brand", params.getBrand());
        p.put("rommodel", params.getRommodel());
        p.put("rommodelnumber", params.getRommodelnumber());
        p.put("romvercode", params.getRomvercode());
        p.put("romvername", params.getRomvername());
        p.put("channel", params.getChannel());

        p.put("vcode", params.getVcode());
        p.put("vname", params.getVname());
        p.put("deviceEid", params.getDeviceEid());
        p.put("mac", params.getMac());

        // Custom entries go in last, so they can override the fixed fields above; entries with a
        // null key or value are skipped.
        HashMap<String, String> hashMap = params.getHashMap();
        if (hashMap != null) {

            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                if (k != null && v != null) {
                    p.put(k, v);
                }
            }
        }
    }

    /**
     * post 拼接参数
     */
    private String postParamsToString() throws UnsupportedEncodingException {
        String postParamsStr = "";
        Set<Map.Entry<String, String>> entries = alpsRequest.getParams().entrySet();

        for (Map.Entry<String, String> entry : entries) {
            // The separator goes before every entry but the first, so {a=1, b=x y} gives a=1&b=x+y
            // in HashMap iteration order. A null value makes URLEncoder throw, which ends in
            // onError.
            if (!"".equals(postParamsStr)) {
                postParamsStr += "&";
            }
            postParamsStr += entry.getKey() + "=" + URLEncoder.encode(entry.getValue(), "utf-8");

            if (AlpsManager.getInstance().sdkTest()) {
                AlpsManager.getInstance().onTestCallBack(5, 1, "参数: " + entry.getKey() + " " + entry.getValue());
            }
        }

        if (LogUtils.DEBUG) {
            LogUtils.d("yl", HttpRequestRunnable.class.getSimpleName() + "-------------post params " + postParamsStr);
        }

        return postParamsStr;
    }

    /**
     * get 拼接参数
     */
    private String getParamsToString() {
        String url = alpsRequest.getRequestUrl();
        url += "?";

        Set<Map.Entry<String, String>> entries = alpsRequest.getParams().entrySet();
        for (Map.Entry<String, String> entry : entries) {
            // Every pair gets a trailing & that is stripped below, so {a=1, b=x y} yields
            // url?a=1&b=x%20y. With no params the URL keeps a lone ?.
            url += entry.getKey() + "=" + Uri.encode(entry.getValue()) + "&";
        }

        if (url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }

        return url;
    }

    /**
     * 根据请求方式返回不同的url(post请求的参数通过输出流来发送)
     */
    private String getRequestUrl() {
        String url = alpsRequest.getRequestUrl();

        // Only GET carries parameters in the URL; POST and any other method string use the bare
        // URL.
        switch (alpsRequest.getMethod()) {
            case "get":
                url = getParamsToString();
                break;
        }

        return url;
    }

    /**
     * 根据请求方式区分
     */
    private void setDiffConnectionParam(HttpURLConnection connection) throws ProtocolException {
        switch (alpsRequest.getMethod()) {
            case "get":
                connection.setRequestMethod("GET");
                break;
            case "post":
                connection.setRequestMethod("POST");
                // Needed so that getOutputStream can be used for the POST body; an unmatched
                // method string leaves the connection's default method.
                connection.setDoOutput(true);
                break;
        }
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        BufferedReader reader = null;

        // The interceptor runs outside the try block, so an exception it throws leaves run()
        // without reaching onError.
        RequestParamsInterceptor paramsInterceptor = AlpsManager.getInstance().getRequestParamsInterceptor();
        if (paramsInterceptor != null) {
            paramsInterceptor.onRequestInterceptor(alpsRequest);
        }

        DataOutputStream outputStream = null;
        try {
            buildTheParams(alpsRequest.getDefinedParams());
            String url = getRequestUrl();
            URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl.openConnection();

            setDiffConnectionParam(connection);

            connection.setUseCaches(false);

            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // Redirects are not followed, so a 3xx answer is read as the final response instead of
            // fetching its Location.
            connection.setInstanceFollowRedirects(false);

            connection.setReadTimeout(alpsRequest.getReadTimeOut());
            connection.setConnectTimeout(alpsRequest.getConnectTimeOut());

            connection.connect();

            String postParams = "post".equals(alpsRequest.getMethod()) ? postParamsToString() : "";
            // An empty body, as in a POST without params, is not written. writeBytes keeps only
            // the low byte of each char, which loses nothing here because the body is URL-encoded
            // ASCII.
            if (!TextUtils.isEmpty(postParams) && alpsRequest.getMethod().equals("post")) {
                outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.writeBytes(postParams);
                outputStream.flush();
                outputStream.close();
            }

            // An HTTP error status makes getInputStream throw, which is routed to onError.
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuilder returnMsg = new StringBuilder();
            String str;
            // readLine drops line terminators, so a multi-line body reaches onResponse joined
            // without newlines.
            while ((str = reader.readLine()) != null) {
                returnMsg.append(str);
            }

            reader.close();
            connection.disconnect();

            if (iAlpsRequest != null) {
                iAlpsRequest.onResponse(returnMsg.toString());
            }

        } catch (Exception e) {
            if (iAlpsRequest != null) {
                try {
                    iAlpsRequest.onError(e);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } finally {
            // Closing again after the success path does no harm. This block releases the stream,
            // reader and connection when an exception interrupted the try.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
