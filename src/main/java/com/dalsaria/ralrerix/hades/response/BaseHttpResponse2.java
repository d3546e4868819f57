/*
 * Common response body holding a nullable code and message, where code 0 means success.
 */
package com.dalsaria.ralrerix.hades.response;

import com.dalsaria.ralrerix.hades.rx.util.error.ErrorInfo;

import java.io.Serializable;

public class BaseHttpResponse2 implements Serializable {

    protected Integer code;
    protected String message;

    public int getCodeOrDefault(int code) {
        return this.code != null ? this.code : code;
    }

    public Integer getCode() {
        return code;
    }


    /**
     * emptyTo decides the result when no code was parsed. For example, isSuccess(false) returns
     * false on a null code, while code 0 returns true for either argument.
     */
    public boolean isSuccess(boolean emptyTo) {
        return code != null ? code == 0 : emptyTo;
    }

    /**
     * A missing code is replaced by the fixed fallback before the error is built.
     */
    public ErrorInfo toErrorResult() {
            return new ErrorInfo(getCodeOrDefault(10061875),message);
    }

    @Override
    public String toString() {
        return "BaseHttpResponse{" +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
