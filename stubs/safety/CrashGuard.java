// Stand-in for the Facebook SDK's crash shield: a class that threw is switched off and its throw kept.
package safety;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashGuard {
    public static final Map<Class<?>, Throwable> disabled = new ConcurrentHashMap<>();

    public static boolean isDisabled(Class<?> cls) {
        return disabled.containsKey(cls);
    }

    public static void handleThrowable(Class<?> cls, Throwable th) {
        disabled.put(cls, th);
    }
}
