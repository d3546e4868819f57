/*
 * Stateless singleton that passes successful responses through unchanged and throws the response's
 * ErrorInfo otherwise. A missing code counts as a failure.
 */
package com.dalsaria.ralrerix.hades.rx;

import com.dalsaria.ralrerix.hades.response.BaseHttpResponse2;

import io.reactivex.functions.Function;

public final class ResponseCheckFunction implements Function<BaseHttpResponse2,BaseHttpResponse2> {

    public static final ResponseCheckFunction INSTANCE =  new ResponseCheckFunction();
    private ResponseCheckFunction(){}
    @Override
    public final BaseHttpResponse2 apply(BaseHttpResponse2 response) throws Exception {
        if (!response.isSuccess(false)) {
            throw response.toErrorResult();
        }
        return response;
    }
}
