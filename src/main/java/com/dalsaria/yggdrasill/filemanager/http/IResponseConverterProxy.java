package com.dalsaria.yggdrasill.filemanager.http;

import java.lang.reflect.Type;

/**
 * 类描述：请求返回数据的转换
 */
public interface IResponseConverterProxy {

    <T> T convert(IRequestProxy request, byte[] rawData, Type type);
}
