// Stand-in for the ad SDK's config factory; kind 1 builds the ad database.
package ads.core;

final class ConfigFactory extends GraphFactory {
    ConfigFactory(Object a, int kind) {
        super(kind, a);
    }

    ConfigFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 1 ? new AdDatabase(values) : new Product(values);
    }
}
