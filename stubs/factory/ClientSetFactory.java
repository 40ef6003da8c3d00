// Stand-in for the ad SDK's client set factory; kind 3 builds the HTTP client from the set.
package factory;

import ads.core.AdHttpClient;
import ads.core.GraphFactory;

public final class ClientSetFactory extends GraphFactory {
    public ClientSetFactory(Object set, int kind) {
        super(kind, set);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 3 ? new AdHttpClient(values) : super.build(values);
    }
}
