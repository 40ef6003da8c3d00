// Stand-in for the ad SDK's generated factories: keeps its inputs and kind, builds from their values on each call.
package ads.core;

import java.util.Collections;
import java.util.Set;

public abstract class GraphFactory implements DependencyProvider, BindingFactory, z82 {
    public final int kind;
    public final Object[] inputs;

    protected GraphFactory(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = inputs;
    }

    // Providers among the inputs are asked for their values, other inputs are handed on as they
    // are. A DelegateProvider closes a cycle, so it is handed on itself and read later.
    @Override
    public final Object create() {
        Object[] values = new Object[this.inputs.length];
        for (int i = 0; i < values.length; i++) {
            Object input = this.inputs[i];
            values[i] = input instanceof DelegateProvider || input instanceof p82 ? input : SetProvider.valueOf(input);
        }
        return build(values);
    }

    @Override
    public final Object get() {
        return create();
    }

    @Override
    public final Object b() {
        return create();
    }

    // The plain product of each kind that a subclass doesn't name.
    protected Object build(Object[] values) {
        return new Product(values);
    }

    // A set-valued kind contributes its product as a one-element set.
    protected static Set group(Object product) {
        return Collections.singleton(product);
    }
}
