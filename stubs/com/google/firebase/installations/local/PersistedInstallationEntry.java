// Stand-in for Firebase installations' stored entry and its builder: the installation id and registration status.
package com.google.firebase.installations.local;

/**
 * Firebase's entry also holds auth and refresh tokens and uses an enum status, but this stub keeps
 * only the id and an int.
 */
public final class PersistedInstallationEntry {
    public final String firebaseInstallationId;
    public final int registrationStatus;

    public PersistedInstallationEntry(String fid, int status) {
        this.firebaseInstallationId = fid;
        this.registrationStatus = status;
    }

    public static final class Builder {
        private String firebaseInstallationId;
        private int registrationStatus;

        public Builder(PersistedInstallationEntry entry) {
            this.firebaseInstallationId = entry.firebaseInstallationId;
            this.registrationStatus = entry.registrationStatus;
        }

        public Builder setFirebaseInstallationId(String fid) {
            this.firebaseInstallationId = fid;
            return this;
        }

        public Builder setRegistrationStatus(int status) {
            this.registrationStatus = status;
            return this;
        }

        public PersistedInstallationEntry build() {
            return new PersistedInstallationEntry(this.firebaseInstallationId, this.registrationStatus);
        }
    }
}
