// Stand-in for the Google ad SDK's video playback engine: counts the steps it advances.
package ads.core;

public class PlaybackEngine {
    public int position;

    public void advance() { this.position++; }
}
