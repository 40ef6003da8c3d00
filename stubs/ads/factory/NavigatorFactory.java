// Stand-in for the ad SDK's navigator factory; kind 3 builds the navigation graph.
package ads.factory;

import ads.core.GraphFactory;
import ads.core.NavigationGraph;
import ads.core.Product;

public final class NavigatorFactory extends GraphFactory {
    public NavigatorFactory(Object set, int kind) {
        super(kind, set);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 3 ? new NavigationGraph(values) : new Product(values);
    }
}
