/*
 * Runtime exception that carries an int error code next to its message, so subscribers can tell
 * unknown, network and custom failures apart.
 */
package com.dalsaria.ralrerix.hades.provider.support.bridge.compat.subscriber;

import androidx.annotation.VisibleForTesting;

public class RxCompatException extends RuntimeException {

    public static final String DEFAULT_MESSAGE = "发生未知异常";

    public static final String ALT_MESSAGE = "网络异常，请连接网络";

    public static final int UNKNOWN_ERROR_CODE = 10061875;

    public static final int NETWORK_ERROR_CODE = 10061874;

    public static final int CUSTOM_ERROR_CODE = 10061977;

    private int code;

    public RxCompatException() {
        this(UNKNOWN_ERROR_CODE, DEFAULT_MESSAGE);
    }

    @VisibleForTesting
    public RxCompatException(String message) {
        // A message supplied by the caller is tagged with the custom code.
        this(CUSTOM_ERROR_CODE, message);
    }

    public RxCompatException(Throwable throwable) {
        // The cause's own message is not used; the default message is shown and the throwable is
        // only attached as the cause.
        this(UNKNOWN_ERROR_CODE, DEFAULT_MESSAGE, throwable);
    }

    public RxCompatException(int code, String message) {
        super(message);
        this.code = code;
    }

    public RxCompatException(int code, String message, Throwable throwable) {
        super(message, throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
