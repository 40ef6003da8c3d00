// Stand-in for the ad SDK's caching provider: builds its source's value on first use and keeps it.
package ads.core;

public final class CachedProvider implements BindingFactory, DependencyProvider, LazyInstance {
    private final ValueProvider source;
    private boolean built;
    private Object value;

    CachedProvider(ValueProvider source) {
        this.source = source;
    }

    public static ValueProvider of(ValueProvider source) {
        return source instanceof CachedProvider ? source : new CachedProvider(source);
    }

    // Each lazy value keeps its own result and asks its source only when first read.
    public static LazyValue lazy(ValueProvider source) {
        return new CachedProvider(source);
    }

    @Override
    public synchronized Object create() {
        if (!this.built) {
            this.value = this.source.create();
            this.built = true;
        }
        return this.value;
    }

    @Override
    public Object get() {
        return create();
    }
}

interface LazyValue extends ValueProvider {
}

interface LazyInstance extends LazyValue {
}
