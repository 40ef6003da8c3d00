// Stand-in for the core library's bundle helper that puts a binder; hands on to Bundle.putBinder.
package bundles;

import android.os.Bundle;
import android.os.IBinder;

public final class BinderBundles {
    public static void putBinder(Bundle bundle, String key, IBinder binder) { bundle.putBinder(key, binder); }
}
