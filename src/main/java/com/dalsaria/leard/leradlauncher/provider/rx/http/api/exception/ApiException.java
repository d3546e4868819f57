/*
 * Unchecked exception that carries an integer error code beside its message; the no-argument and
 * cause-only constructors fill in the same fixed default code and message.
 */
package com.dalsaria.leard.leradlauncher.provider.rx.http.api.exception;

public class ApiException extends RuntimeException {
    private int code;

    public int getCode() {
        return this.code;
    }

    public ApiException() {
        this(10061875, "发生未知异常");
    }

    public ApiException(Throwable cause) {
        this(10061875, "发生未知异常", cause);
    }

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
