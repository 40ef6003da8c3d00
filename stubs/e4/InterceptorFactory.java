// Stand-in for the ad SDK's interceptor factory; kind 3 builds the request builder.
package e4;

import ads.core.GraphFactory;
import ads.core.Product;
import ads.core.RequestBuilder;

public final class InterceptorFactory extends GraphFactory {
    public InterceptorFactory(Object rules, int kind) {
        super(kind, rules);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 3 ? new RequestBuilder(values) : new Product(values);
    }
}
