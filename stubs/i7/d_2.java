// Stand-in for Firebase installations: its app (a), stored entry (c), id making (d), cached id (f) and executor (i).
package i7;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Executor;

import k7.a_2;

public final class d_2 {
    public static final Object m = new Object();
    public final App a;
    public final Store c;
    public final Executor i;
    public volatile String cachedFid;

    public d_2(Context context, Executor executor) {
        this.a = new App(context);
        this.c = new Store(context);
        this.i = executor;
    }

    // A new installation id: 22 URL-safe characters from a random UUID, first one in c..f.
    public String d(a_2 entry) {
        UUID uuid = UUID.randomUUID();
        byte[] bytes = ByteBuffer.allocate(17).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
        bytes[16] = bytes[0];
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0F));
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
    }

    public synchronized void f(a_2 entry) {
        this.cachedFid = entry.a;
    }

    public static final class App {
        public final Context a;
        public boolean deleted;

        App(Context context) {
            this.a = context;
        }

        public void a() {
            if (this.deleted)
                throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static final class Store {
        private final SharedPreferences preferences;

        Store(Context context) {
            this.preferences = context.getSharedPreferences("PersistedInstallation", Context.MODE_PRIVATE);
        }

        public a_2 c() {
            return new a_2(this.preferences.getString("Fid", null), this.preferences.getInt("Status", 2));
        }

        public void b(a_2 entry) {
            this.preferences.edit().putString("Fid", entry.a).putInt("Status", entry.c).commit();
        }
    }
}
