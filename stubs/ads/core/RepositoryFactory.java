// Stand-in for the ad SDK's repository factory; kind 0 contributes a set.
package ads.core;

final class RepositoryFactory extends GraphFactory {
    RepositoryFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 0 ? group(new Product(values)) : new Product(values);
    }
}
