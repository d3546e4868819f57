/*
 * An in-memory, insertion-ordered map from entry id to DownloadEntry, held as a process-wide
 * singleton that is also an Observable. updateEntry stores an entry unless it is cancelled, then
 * notifies observers with that entry, and this is how status changes are published. The two
 * removal methods delete from the map and also from the database through EntryDao. The constants
 * name the intent extras and action codes that DownloadService reads.
 */
package com.dalvino.downloader;

import android.content.Context;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Observable;

class EntryCache extends Observable {
    static final String KEY_DOWNLOAD_ENTRY = "key_download_entry";
    static final String KEY_DOWNLOAD_ALL_ENTRY = "key_download_all_entry";
    static final String KEY_DOWNLOAD_ACTION = "key_download_action";

    static final int ACTION_START = 1;
    static final int ACTION_PAUSE = 2;
    static final int ACTION_RESUME = 3;
    static final int ACTION_CANCEL = 4;
    static final int ACTION_PAUSE_ALL = 5;
    static final int ACTION_RESTORE = 6;
    static final int ACTION_BATCH_START = 7;
    static final int ACTION_BATCH_CANCEL = 8;

    private static EntryCache instance;

    private final Context context;

    private LinkedHashMap<String, DownloadEntry> entries;

    private EntryCache(Context context) {
        this.context = context;
        entries = new LinkedHashMap<String, DownloadEntry>();
    }

    /**
     * Only the first context is kept; later calls return the same instance, whatever context they
     * pass.
     */
    static synchronized EntryCache getInstance(Context context) {
        if (instance == null) {
            instance = new EntryCache(context);
        }

        return instance;
    }

    void put(String key, DownloadEntry entry) {
        entries.put(key, entry);
    }

    boolean contains(String key) {
        return entries.containsKey(key);
    }

    void removeById(String id) {
        entries.remove(id);
        EntryDao.getInstance(context).deleteById(id);
    }


    void updateEntry(DownloadEntry entry) {
        if (null == entry) return;

        // A cancelled entry is not stored again, but observers are still notified with it, so they
        // learn of the cancel.
        if (entry.status != DownloadStatus.cancelled)
            entries.put(entry.id, entry);

        setChanged();
        notifyObservers(entry);
    }

    /**
     * Walks the map in insertion order and returns null, not an empty list, when no entry is
     * paused.
     */
    ArrayList<DownloadEntry> getPausedEntries() {
        ArrayList<DownloadEntry> result = null;
        Iterator<Map.Entry<String, DownloadEntry>> entriesIterator = entries.entrySet().iterator();
        while (entriesIterator.hasNext()) {
            Map.Entry<String, DownloadEntry> entry = entriesIterator.next();
            if (entry.getValue().status == DownloadStatus.paused) {
                if (result == null) {
                    result = new ArrayList<DownloadEntry>();
                }
                result.add(entry.getValue());
            }
        }
        return result;
    }

    DownloadEntry get(String key) {
        return entries.get(key);
    }

    void removeEntry(DownloadEntry entry) {
        entries.remove(entry.id);
        EntryDao.getInstance(context).delete(entry);
    }

}
