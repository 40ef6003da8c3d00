// Stand-in for the Google ad SDK's ad view controller: keeps whether it was resumed.
package ads.core;

public class AdViewController {
    public boolean resumed;

    public void resume() { this.resumed = true; }
}
