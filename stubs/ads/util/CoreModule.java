// Stand-in for the ad SDK's core module: shared timeouts, the null check and the listener set of a source.
package ads.util;

import ads.core.ListenerBinding;
import ads.core.PooledTaskRunner;
import ads.core.Timeouts;

import java.util.Collections;
import java.util.Set;

public final class CoreModule {
    public static final Timeouts timeouts = new Timeouts();

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    // The source's listener, called on the runner given.
    public static Set listenerSet(Object source, PooledTaskRunner runner) {
        return Collections.singleton(new ListenerBinding(source, runner));
    }
}
