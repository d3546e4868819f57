/*
 * A singleton gateway to the DownloadEntry table, keyed by a String id, working through a
 * DownloadDbHelper built from the first context given. Each method fetches the ORMLite Dao from
 * the helper and runs one query or write, holding the instance lock in every method except
 * queryById. Exceptions are caught inside each method. Deletes and createOrUpdate print the stack
 * trace, and queryAll and queryById log the message and return null. queryByUrl returns null
 * without logging, and createOrUpdate reports success as a boolean.
 */
package com.dalvino.downloader;

import android.content.Context;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;
import com.dalvino.downloader.utils.Logger;
import com.j256.ormlite.dao.Dao;

import java.util.ArrayList;
import java.util.List;

class EntryDao {
    private static EntryDao instance;
    private DownloadDbHelper dbHelper;

    private EntryDao(Context context) {
        dbHelper = new DownloadDbHelper(context);
    }

    static EntryDao getInstance(Context context) {
        if (instance == null) {
            synchronized (EntryDao.class) {
                if (instance == null) {
                    instance = new EntryDao(context);
                }
            }
        }
        return instance;
    }

    synchronized void delete(DownloadEntry downloadEntry) {
        try {
            Dao<DownloadEntry, String> entryDao = dbHelper.getDao(DownloadEntry.class);
            entryDao.delete(downloadEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    synchronized void deleteById(String id) {
        try {
            Dao<DownloadEntry, String> entryDao = dbHelper.getDao(DownloadEntry.class);
            entryDao.deleteById(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    synchronized DownloadStatus getStatus(String id) {
        DownloadEntry entry = queryById(id);
        // A missing row, or a lookup that failed, reads as idle.
        return entry != null ? entry.status : DownloadStatus.idle;
    }

    synchronized void save(DownloadEntry entry) {
                // Inserts when no row has the entry's id and updates otherwise; the boolean result
                // is discarded here.
                createOrUpdate(entry);
    }

    protected synchronized ArrayList<DownloadEntry> queryAll() {
        try {
            Dao<DownloadEntry, String> entryDao = dbHelper.getDao(DownloadEntry.class);
            List<DownloadEntry> result = entryDao.queryForAll();
            return (ArrayList<DownloadEntry>) result;
        } catch (Exception e) {
            Logger.log(e.getMessage());
            return null;
        }
    }

    DownloadEntry queryById(String id) {
        try {
            Dao<DownloadEntry, String> entryDao = dbHelper.getDao(DownloadEntry.class);
            return entryDao.queryForId(id);
        } catch (Exception e) {
            Logger.log(e.getMessage());
            return null;
        }
    }

    synchronized DownloadEntry queryByUrl(String url) {
        try {
            Dao<DownloadEntry, String> entryDao = dbHelper.getDao(DownloadEntry.class);
            // Matches on the "url" column; if several rows share a url, only the first one
            // returned is used.
            List<DownloadEntry> result = entryDao.queryForEq("url", url);
            if (result != null && result.size() > 0) {
                return result.get(0);
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    synchronized boolean createOrUpdate(DownloadEntry entry) {
        try {
            Dao<DownloadEntry, String> entryDao = dbHelper.getDao(DownloadEntry.class);
            entryDao.createOrUpdate(entry);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
