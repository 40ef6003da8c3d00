// Stand-in for the ad SDK's repository factory; kind 0 contributes a set, kind 2 builds the tag index.
package ads.core;

final class RepositoryFactory extends GraphFactory {
    RepositoryFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] values) {
        switch (this.kind) {
            case 0:
                return group(new Product(values));
            case 2:
                return new TagIndex(values);
            default:
                return new Product(values);
        }
    }
}
