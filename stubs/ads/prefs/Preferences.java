// Stand-in for the ad SDK's preferences: local and shared settings, a label and the current track.
package ads.prefs;

import ads.core.TrackInfo;

public final class Preferences {
    public Object local;
    public Object shared;
    public Object label;
    public TrackInfo track;

    public TrackInfo trackInfo() {
        return this.track;
    }
}
