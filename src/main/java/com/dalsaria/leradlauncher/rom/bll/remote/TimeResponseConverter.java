package com.dalsaria.leradlauncher.rom.bll.remote;

import com.wangjiegulu.dal.request.core.converter.ResponseConverter;
import com.wangjiegulu.dal.request.core.request.XRequest;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * The time service answers plain text (a millisecond timestamp), which is handed on as it is.
 */
class TimeResponseConverter implements ResponseConverter {
    TimeResponseConverter(WeatherRepository repository) {
    }

    @Override
    public Object convert(XRequest request, byte[] data, Type type) {
        return new String(data, StandardCharsets.UTF_8).trim();
    }
}
