// Stand-in for the ad SDK's context factory; kind 3 builds the context state from its set.
package ads.core;

final class ContextFactory extends GraphFactory {
    ContextFactory(Object set, int kind) {
        super(kind, set);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 3 ? new ContextState(values) : new Product(values);
    }
}

class ContextState extends Product {
    ContextState(Object... parts) {
        super(parts);
    }
}
