// Stand-in for AppsFlyer's event queue, under the name the code calls: e sends what is pending (kept on loopback: moved to sent).
package com.appsflyer.internal;

import java.util.ArrayList;
import java.util.List;

public final class AFa1eSDK {
    public final List<String> pending = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();

    public static void e(AFa1eSDK queue) {
        synchronized (queue) {
            queue.sent.addAll(queue.pending);
            queue.pending.clear();
        }
    }
}
