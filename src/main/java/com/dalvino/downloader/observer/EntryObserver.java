package com.dalvino.downloader.observer;

import com.dalvino.downloader.entities.DownloadEntry;

import java.util.Observable;
import java.util.Observer;

/**
 * Told of each change of a download entry that the download cache publishes.
 */
public abstract class EntryObserver implements Observer {

    public abstract void onEntryUpdated(DownloadEntry entry);

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof DownloadEntry) {
            onEntryUpdated((DownloadEntry) data);
        }
    }
}
