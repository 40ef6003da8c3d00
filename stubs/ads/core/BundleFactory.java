// Stand-in for the ad SDK's bundle factory; the kindless form builds the bundle holder.
package ads.core;

final class BundleFactory extends GraphFactory {
    BundleFactory(Object... inputs) {
        super(-1, inputs);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == -1 ? new BundleHolder(values) : new Product(values);
    }
}
