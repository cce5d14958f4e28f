/*
 * Wraps one SharedPreferences file with typed reads and single-key writes. Each commit method
 * writes synchronously and returns whether Editor.commit succeeded. Each apply method queues the
 * write with Editor.apply and reports nothing. The remove methods write only when the key already
 * exists.
 */
package vivo.prefs;

import android.content.SharedPreferences;

public class PreferenceStore {
    private SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        // A null file is rejected up front, so the other methods can use prefs without checks.
        if (prefs == null) {
            throw new RuntimeException("VivoPreference cannot create without SharedPreferences");
        }

        this.prefs = prefs;
    }

    public boolean commitLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // commit returns false when the write to storage fails.
        return editor.commit();
    }

    public long getLong(String key, long defValue) {
        // The default is returned only when the key is absent; a key stored under another type
        // makes SharedPreferences throw ClassCastException.
        return prefs.getLong(key, defValue);
    }

    public boolean commitInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public boolean commitBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public boolean commitString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * apply makes the value visible to readers at once but writes to storage later, and any write
     * failure goes unreported.
     */
    public void applyLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void applyInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void applyBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void applyString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * A false result means either that the key was absent, in which case nothing is written, or
     * that the commit failed.
     */
    public boolean removeCommit(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.contains(key)) {
            editor.remove(key);
            return editor.commit();
        }

        return false;
    }

    /**
     * An absent key does nothing; otherwise the removal is queued and its outcome is not reported.
     */
    public void removeAsync(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.contains(key)) {
            editor.remove(key);
            editor.apply();
        }
    }
}
