// Stand-in for the ad SDK's timeout factory; kind 1 builds the timeout config.
package ads.core;

final class TimeoutFactory extends GraphFactory {
    TimeoutFactory(Object a, int kind) {
        super(kind, a);
    }

    TimeoutFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 1 ? new TimeoutConfig(values) : new Product(values);
    }
}
