package com.dalsaria.leard.leradlauncher.provider.retry;

/**
 * Posted on the event bus to have the home rows reload. A silent one (notifyNoSense) reloads only
 * while the rows are on screen, and is tried again every few seconds until it can, at most
 * MAX_RETRY times.
 */
public class PrimaryRetryState {
    public static final int MAX_RETRY = 3;

    private final boolean notifyNoSense;
    private int retryCount;

    public PrimaryRetryState() {
        this(false);
    }

    public PrimaryRetryState(boolean notifyNoSense) {
        this.notifyNoSense = notifyNoSense;
    }

    public boolean getNotifyNoSense() {
        return notifyNoSense;
    }

    public boolean canRetry() {
        return retryCount < MAX_RETRY;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
