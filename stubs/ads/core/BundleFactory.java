// Stand-in for the ad SDK's bundle factory; the kindless form builds the bundle holder, kind 0 the bundle store.
package ads.core;

final class BundleFactory extends GraphFactory {
    BundleFactory(Object... inputs) {
        super(-1, inputs);
    }

    BundleFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }

    @Override
    protected Object build(Object[] values) {
        switch (this.kind) {
            case -1:
                return new BundleHolder(values);
            case 0:
                return new BundleStore(values);
            default:
                return new Product(values);
        }
    }
}
