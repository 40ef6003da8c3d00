// Stand-in for the ad SDK's navigation graph, keeping the inputs it was built from.
package ads.core;

public final class NavigationGraph extends Product {
    public NavigationGraph(Object... parts) {
        super(parts);
    }
}
