/*
 * A checked exception whose message is one of DownloadManager's key strings.
 */
package com.dalsaria.leard.leradlauncher.provider.inject.module.download.exception;

public class DownloadException extends Exception {
    public DownloadException(String msg) {
        super(msg);
    }
}
