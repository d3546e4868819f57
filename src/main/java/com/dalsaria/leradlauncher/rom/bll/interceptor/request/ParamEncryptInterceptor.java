/*
 * Request interceptor that copies the request's parameters into a new sorted map and installs that
 * map as the parameters actually submitted. Each value is encrypted through DesCipher unless the
 * request asks to skip encryption. The original parameter map is only read, so the plain values
 * stay on the request while the submit map carries the encrypted ones. When the application
 * reports debug mode, it also assembles the encrypted and plain query strings with buildUrl.
 */
package com.dalsaria.leradlauncher.rom.bll.interceptor.request;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;
import com.dalsaria.leard.leradlauncher.provider.bll.application.util.DesCipher;
import com.wangjiegulu.dal.request.core.interceptor.IRequestInterceptor;
import com.wangjiegulu.dal.request.core.request.XRequest;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * @desc: 加密参数
 */
public class ParamEncryptInterceptor implements IRequestInterceptor {

    @Override
    public void onRequestIntercept(XRequest request) throws Throwable {
        TreeMap<String, String> originParams = request.getParameters();
        // A separate map keeps the encrypted values from overwriting the originals, and a TreeMap
        // keeps the same sorted key order.
        TreeMap<String, String> encryptedParams = new TreeMap<>();

        boolean isSkipEncrypt = request.isSkipEncrypt();

        // With null parameters the loop is skipped and an empty map is still submitted.
        if (originParams != null) {
            Set<Map.Entry<String, String>> originParamEntrySet = originParams.entrySet();
            for (Map.Entry<String, String> originParam : originParamEntrySet) {
                String originKey = originParam.getKey();
                String originVal = originParam.getValue();
                // Keys are copied unchanged and only values differ. For example, with skipping
                // set, {a=1} is submitted as {a=1}.
                String encryptedVal = isSkipEncrypt ? originVal : DesCipher.getInstance().encrypt(originVal);

                encryptedParams.put(originKey, encryptedVal);
            }
        }

        if (ProviderApplication.INSTANCE.isDebug()) {
            String buildUrlEncrypted = "method:" + request.getMethod() + ":url = " + buildUrl(request.getUrl(), encryptedParams);
            String buildUrlPlain = "method:" + request.getMethod() + ":url = " + buildUrl(request.getUrl(), originParams);
        }
        // Runs whether or not debug mode is on, so submission always uses this map, even when it
        // is empty.
        request.setSubmitParameters(encryptedParams);
    }

    private String buildUrl(String baseUrl, Map<String, String> params) {
        String connector = baseUrl.contains("?") ? "&" : "?";
        baseUrl += connector;
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                // An md5 entry is appended as its bare value, with no key and no URL encoding.
                if (key.equals("md5")) {
                    sb.append(params.get(key));
                    sb.append("&");
                    continue;
                }

                sb.append(key);
                sb.append("=");
                sb.append(URLEncoder.encode(params.get(key)));
                sb.append("&");
            }
        }
        // Removes the & after the last pair, or the lone ? or & connector when there are no
        // params.
        sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }
}
