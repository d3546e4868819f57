package com.dalsaria.leard.leradlauncher.provider.dal.net.http.response;

import com.dalsaria.ralrerix.hades.provider.support.bridge.compat.subscriber.RxCompatException;

import java.io.Serializable;

/**
 * The envelope of every answer: a business code (0 means success) and a message. Typed responses
 * add their payload, under the key "data".
 */
public class BaseHttpResponse implements Serializable {

    protected Integer code;
    protected String message;

    public Integer getCode() {
        return code;
    }

    /**
     * Returns the given value when the answer carries no code.
     */
    public int getCode(int defaultCode) {
        return code != null ? code : defaultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Code 0 means success; a missing code gives emptyTo.
     */
    public boolean isBizSucceed(boolean emptyTo) {
        return code != null ? code == 0 : emptyTo;
    }

    public RxCompatException toCompatException() {
        return new RxCompatException(getCode(RxCompatException.UNKNOWN_ERROR_CODE),
                message != null ? message : RxCompatException.DEFAULT_MESSAGE);
    }

    @Override
    public String toString() {
        return "BaseHttpResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
