/*
 * Unchecked exception with a message, thrown by DownloadClient.checkConfig when setup is missing.
 */
package com.dalsaria.phrike.exception;

public class DownloadException extends RuntimeException{

    public DownloadException(String detailMessage) {
        super(detailMessage);
    }
}
