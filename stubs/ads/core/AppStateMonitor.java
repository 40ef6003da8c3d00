// Stand-in for the Google ad SDK's app foreground monitor: its lock, state flags and listeners.
package ads.core;

import java.util.ArrayList;

public class AppStateMonitor {
    public final Object lock = new Object();
    public final ArrayList<AppStateListener> listeners = new ArrayList<>();
    public boolean inForeground;
    public boolean paused;
}
