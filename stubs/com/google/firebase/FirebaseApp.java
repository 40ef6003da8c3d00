// Stand-in for Firebase's app: its application context and the deleted check.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public final Context applicationContext;
    public boolean deleted;

    public FirebaseApp(Context context) {
        this.applicationContext = context;
    }

    public void checkNotDeleted() {
        if (this.deleted)
            throw new IllegalStateException("FirebaseApp was deleted");
    }
}
