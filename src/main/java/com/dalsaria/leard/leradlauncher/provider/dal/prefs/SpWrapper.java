/*
 * Wraps one SharedPreferences file with a single editor created up front. Chained put and remove
 * calls stage changes that are stored only when apply or commit is called. Reads go straight to
 * the preferences and do not see staged changes before then.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.dalsaria.leard.leradlauncher.provider.bll.application.ProviderApplication;

public class SpWrapper {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * The editor is created here and kept, which is why the lint warning about an edit without
     * commit is suppressed. The name and mode go to getSharedPreferences unchanged.
     */
    @SuppressLint("CommitPrefEdits")
    public SpWrapper(String name, int mode) {
        preferences = ProviderApplication.INSTANCE.getApplication().getSharedPreferences(name, mode);
        editor = preferences.edit();
    }

    public void apply() {
        // Stores staged changes in memory at once and writes them to disk in the background,
        // returning immediately.
        editor.apply();
    }

    public boolean commit() {
        // Writes staged changes on the calling thread and returns whether the disk write
        // succeeded.
        return editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public String getString(String key) {
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }

    public String getStringOrDefault(String key, String def) {
        return preferences.getString(key, def);
    }

    /**
     * Returns this so calls chain, e.g. putBoolean(a, true).putLong(b, 5L).apply().
     */
    public SpWrapper putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        return this;
    }

    public SpWrapper putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    public SpWrapper putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public SpWrapper remove(String key) {
        editor.remove(key);
        return this;
    }
}
