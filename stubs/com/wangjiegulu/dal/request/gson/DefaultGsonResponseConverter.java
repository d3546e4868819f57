// Stand-in for the DAL request library (not served by any registry): written from its callers, over HttpURLConnection and Gson.
package com.wangjiegulu.dal.request.gson;

import com.google.gson.Gson;
import com.wangjiegulu.dal.request.core.converter.ResponseConverter;
import com.wangjiegulu.dal.request.core.request.XRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the DAL request library's Gson converter: reads the UTF-8 body as JSON into the
 * asked type, or gives the text itself when String is asked.
 */
public class DefaultGsonResponseConverter implements ResponseConverter {
    private final Gson gson;

    private DefaultGsonResponseConverter(Gson gson) {
        this.gson = gson;
    }

    public static DefaultGsonResponseConverter create(Gson gson) {
        return new DefaultGsonResponseConverter(gson);
    }

    @Override
    public Object convert(XRequest request, byte[] data, Type type) {
        String body = new String(data, StandardCharsets.UTF_8);
        if (type == String.class) {
            return body;
        }
        return gson.fromJson(body, type);
    }
}
