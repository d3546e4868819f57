package com.dalsaria.leard.leradlauncher.provider.retry;

/**
 * Posted on the event bus to have a secondary page reload; it follows the same rules as
 * PrimaryRetryState.
 */
public class SecondaryRetryState {
    public static final int MAX_RETRY = 3;

    private final boolean notifyNoSense;
    private int retryCount;

    public SecondaryRetryState(boolean notifyNoSense) {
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
