// Stand-in for the ad SDK's network factory; kind 1 builds preferences, kind 3 the router state.
package ads.core;

final class NetworkFactory extends GraphFactory {
    NetworkFactory(Object a, int kind) {
        super(kind, a);
    }

    NetworkFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        switch (this.kind) {
            case 1:
                return new Preferences(values);
            case 3:
                return new RouterState(values);
            default:
                return new Product(values);
        }
    }
}
