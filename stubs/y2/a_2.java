// Stand-in for the Facebook SDK's crash shield: a class that has thrown once is skipped from then on.
package y2;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    public static final Set<Class<?>> crashing = ConcurrentHashMap.newKeySet();

    public static boolean b(Class<?> type) {
        return crashing.contains(type);
    }

    public static void a(Class<?> type, Throwable throwable) {
        crashing.add(type);
        Log.w("CrashShield", type.getName() + " disabled after " + throwable);
    }
}
