// Stand-in for the Google ad SDK's record of which ad views were shown.
package ads.core;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewStates {
    private static final Map<Object, Boolean> SHOWN = new WeakHashMap<>();

    public static synchronized void markShown(Object view, boolean shown) { SHOWN.put(view, shown); }
    public static synchronized boolean isShown(Object view) { return Boolean.TRUE.equals(SHOWN.get(view)); }
}
