/*
 * Serves bundled asset files over HTTP. handle first maps the request URI to an asset path with
 * resolvePath, then answers 404 for any path that could leave the asset root, and otherwise
 * streams the asset back. resolvePath also picks the content type by storing it in the mimeType
 * field, so handle must read that field only after resolvePath has run for the same request.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.app.Application;

import java.io.InputStream;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * 处理页面请求的操作类
 */
public class AssetRequestHandler implements HttpRequestHandler {
    /*文件的类型 */
    private String mimeType;
    private Application application;

    public AssetRequestHandler(Application application) {
        this.application = application;
    }

    /**
     * 根据uri 解析出响应的文件类型和文件地址
     */
    private String resolvePath(String uri) {
        // There are three cases. Exactly "/wap" gives wap/index.html, and any one-character URI,
        // such as "/", gives html/index.html. Everything else loses one leading slash and is
        // served under html/ unless it contains "wap": "/css/a.css" becomes html/css/a.css as
        // text/css, while "/wap/b.js" stays wap/b.js.
        int len = uri.length();
        if (uri.equals("/wap")) {
            mimeType = "text/html";
            return "wap/index.html";
        } else if (len == 1) {
            mimeType = "text/html";
            return "html/index.html";
        } else {//路径含wap时直接使用，否则就是html下的文件
            if (len > 0 && uri.charAt(0) == '/') {
                uri = uri.substring(1);
            }
            // Extensions are tested with contains, in this order, so a name holding both ".css"
            // and ".js" is typed text/css; anything unmatched falls back to text/html.
            if (uri.contains(".css")) {
                mimeType = "text/css";
            } else if (uri.contains(".png")) {
                mimeType = "image/png";
            } else if (uri.contains(".js")) {
                mimeType = "text/javascript";
            } else {
                mimeType = "text/html";
            }
            return uri.contains("wap") ? uri : "html/" + uri;
        }
    }

    /**
     * 判断路径是否停留在assets目录内
     */
    private static boolean isWithinAssets(String path) {
        // Rejects absolute paths and any segment that is exactly ".." when split on either kind of
        // slash, so "html/../x" fails while "html/..x" passes.
        if (path.startsWith("/") || path.startsWith("\\")) {
            return false;
        }
        for (String segment : path.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) {
        try {
            String path = resolvePath(request.getRequestLine().getUri());
            if (!isWithinAssets(path)) {
                response.setStatusCode(HttpStatus.SC_NOT_FOUND);
                return;
            }
            InputStream stream = application.getAssets().open(path);
            InputStreamEntity entity = new InputStreamEntity(stream, stream.available());
            entity.setContentType(mimeType);
            response.setEntity(entity);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an asset that does not exist, ends as 404 with no body.
            response.setStatusCode(HttpStatus.SC_NOT_FOUND);
        }
    }
}
