package com.dalsaria.ralrerix.hades.rx.util.error;

/**
 * A failed request: the server's code and message.
 */
public class ErrorInfo extends Exception {

    private final int code;

    public ErrorInfo(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
