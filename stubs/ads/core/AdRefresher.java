// Stand-in for the Google ad SDK's ad refresher: counts refreshes.
package ads.core;

public class AdRefresher {
    public int refreshes;

    public void refresh() { this.refreshes++; }
}
