// Stand-in for AndroidX's BundleCompat: puts a binder; hands on to Bundle.putBinder.
package androidx.core.app;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleCompat {
    public static void putBinder(Bundle bundle, String key, IBinder binder) { bundle.putBinder(key, binder); }
}
