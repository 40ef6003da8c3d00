// Stand-in for Firebase installations' stored entry, kept in SharedPreferences.
package com.google.firebase.installations.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Firebase keeps this entry in a JSON file named per app, but this stub writes it to one shared
 * preferences file.
 */
public final class PersistedInstallation {
    private final SharedPreferences preferences;

    public PersistedInstallation(Context context) {
        this.preferences = context.getSharedPreferences("PersistedInstallation", Context.MODE_PRIVATE);
    }

    public PersistedInstallationEntry readPersistedInstallationEntryValue() {
        return new PersistedInstallationEntry(this.preferences.getString("Fid", null), this.preferences.getInt("Status", 2));
    }

    public void insertOrUpdatePersistedInstallationEntry(PersistedInstallationEntry entry) {
        this.preferences.edit().putString("Fid", entry.firebaseInstallationId).putInt("Status", entry.registrationStatus).commit();
    }
}
