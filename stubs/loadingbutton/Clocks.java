// Stand-in for the shared event clock, under the name the ad SDK's code calls.
package loadingbutton;

import ads.core.EventClock;

public final class Clocks {
    public static final EventClock DEFAULT = new EventClock();
}
