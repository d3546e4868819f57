/*
 * Serves as an RxJava map step: each item passes on unchanged when isBizSucceed(false) holds,
 * otherwise the exception from toCompatException is thrown and ends the stream with an error.
 */
package com.dalsaria.leradlauncher.rom.bll.response;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.response.BaseHttpResponse;

import io.reactivex.functions.Function;

/**
 * 检查返回的结果是否正确，失败则构建一个异常返回，成功则原样传递
 */
public final class BizCheckFunction implements Function {

    public static final BizCheckFunction INSTANCE = new BizCheckFunction();

    private BizCheckFunction() {
    }

    @Override
    public final Object apply(Object o) throws Exception {
        // The raw Function type accepts any object, so an item that is not a BaseHttpResponse
        // fails here with ClassCastException.
        BaseHttpResponse baseHttpResponse = (BaseHttpResponse) o;
        if (!baseHttpResponse.isBizSucceed(false)) {
            throw baseHttpResponse.toCompatException();
        } else {
            return baseHttpResponse;
        }
    }
}
