/*
 * Process-wide singleton that holds one DownloadListener per entity class and forwards entry
 * updates to it, with thin save and delete helpers over DownloadDatabase that the service uses.
 */
package com.dalsaria.phrike.core;

import com.dalsaria.phrike.aidl.callback.DownloadListener;
import com.dalsaria.phrike.aidl.entity.DownloadEntity;
import com.dalsaria.phrike.db.DownloadDatabase;

import java.util.HashMap;
import java.util.Observable;

public class DownloadNotifier extends Observable {
    private final HashMap<Class, DownloadListener> listeners = new HashMap<>();
    private static DownloadNotifier instance;

    private DownloadNotifier() {

    }

    public static synchronized DownloadNotifier getInstance() {
        if (instance == null) {
            instance = new DownloadNotifier();
        }
        return instance;
    }

    /**
     * The first listener registered for a class stays; later registrations for the same class are
     * ignored rather than replacing it.
     */
    public void registerListener(Class downloadEntry, DownloadListener listener) {
        if (listeners.containsKey(downloadEntry)) {
            return;
        }
        listeners.put(downloadEntry, listener);
    }

    public void removeEntry(Class<? extends DownloadEntity> downloadEntry, String id) {
        DownloadDatabase.getInstance().deleteById(downloadEntry, id);
    }

    public DownloadListener getListener(Class downloadEntry) {
        return listeners.get(downloadEntry);
    }

    /**
     * Every update, whatever the entry's status, is delivered through onCompleted; null entries
     * and classes with no listener are dropped.
     */
    public void notifyListener(Class downloadEntry, DownloadEntity entry) {
        if (entry == null) {
            return;
        }
        DownloadListener listener = listeners.get(downloadEntry);
        if (listener == null) {
            return;
        }
        listener.onCompleted(entry);
    }

    /**
     * The class argument is not used; the entry is saved as it is.
     */
    public void saveEntry(Class<? extends DownloadEntity> downloadEntry, DownloadEntity entry) {
        DownloadDatabase.getInstance().save(entry);
    }
}
