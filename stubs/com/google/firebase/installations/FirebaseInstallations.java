// Stand-in for Firebase installations: its app, stored entry, id making, cached id and registration, offline.
package com.google.firebase.installations;

import android.content.Context;
import android.util.Base64;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Unlike Firebase, which can reuse an existing Instance ID for the default app, this stub ignores
 * the entry and always makes a fresh id.
 */
public final class FirebaseInstallations {
    public static final Object lockGenerateFid = new Object();
    public final FirebaseApp firebaseApp;
    public final PersistedInstallation persistedInstallation;
    public final Executor backgroundExecutor;
    public volatile String cachedFid;

    public FirebaseInstallations(Context context, Executor executor) {
        this.firebaseApp = new FirebaseApp(context);
        this.persistedInstallation = new PersistedInstallation(context);
        this.backgroundExecutor = executor;
    }

    // A new installation id: 22 URL-safe characters from a random UUID, first one in c..f.
    public String readExistingIidOrCreateFid(PersistedInstallationEntry entry) {
        UUID uuid = UUID.randomUUID();
        byte[] bytes = ByteBuffer.allocate(17).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
        bytes[16] = bytes[0];
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0F));
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
    }

    public synchronized void updateCacheFid(PersistedInstallationEntry entry) {
        this.cachedFid = entry.firebaseInstallationId;
    }

    // No server here: an unregistered entry (3) is stored as registered (4).
    public void doNetworkCallIfNecessary() {
        synchronized (lockGenerateFid) {
            PersistedInstallationEntry entry = this.persistedInstallation.readPersistedInstallationEntryValue();
            if (entry.registrationStatus == 3)
                this.persistedInstallation.insertOrUpdatePersistedInstallationEntry(new PersistedInstallationEntry.Builder(entry).setRegistrationStatus(4).build());
        }
    }
}
