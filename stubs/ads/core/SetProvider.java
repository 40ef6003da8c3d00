// Stand-in for the ad SDK's set provider: single-value providers first, set-valued providers second.
package ads.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetProvider implements BindingFactory, DependencyProvider {
    public static final int capacityHint = 0;
    public static final int sizeHint = 0;
    public final List entries;
    public final List sets;

    public SetProvider(List entries, List sets) {
        this.entries = entries;
        this.sets = sets;
    }

    // The value of a provider of either kind; any other object stands for itself.
    public static Object valueOf(Object source) {
        if (source instanceof ValueProvider) {
            return ((ValueProvider) source).create();
        }
        return source instanceof InstanceProvider ? ((InstanceProvider) source).get() : source;
    }

    @Override
    public Object create() {
        // A null contribution is added as it is here, while Dagger's SetFactory, which x82
        // imitates through this class, rejects a null element with a NullPointerException.
        Set out = new LinkedHashSet();
        for (Object entry : this.entries) {
            out.add(valueOf(entry));
        }
        for (Object set : this.sets) {
            out.addAll((Collection) valueOf(set));
        }
        return Collections.unmodifiableSet(out);
    }

    @Override
    public Object get() {
        return create();
    }
}

final class ProviderSet extends SetProvider {
    static final int count = 0;

    ProviderSet(List items, List groups) {
        super(items, groups);
    }
}
