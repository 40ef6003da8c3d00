// Stand-in for the ad SDK's context factory; kind 3 builds the context state (a context holder) from its set.
package ads.core;

final class ContextFactory extends GraphFactory {
    ContextFactory(Object set, int kind) {
        super(kind, set);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 3 ? new ContextHolder(values) : new Product(values);
    }
}

class ContextState extends Product {
    ContextState(Object... parts) {
        super(parts);
    }
}

// The context state under the name AppComponent2 reads it.
final class ContextHolder extends ContextState {
    ContextHolder(Object... parts) {
        super(parts);
    }
}
