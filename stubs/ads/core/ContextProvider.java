// Stand-in for the ad SDK's module that hands out the app context, as a provider of either kind.
package ads.core;

import android.content.Context;

public class ContextProvider implements BindingFactory, DependencyProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context context() {
        return this.context;
    }

    @Override
    public Object create() {
        return this.context;
    }

    @Override
    public Object get() {
        return this.context;
    }
}

final class ContextModule extends ContextProvider {
    ContextModule(Context context) {
        super(context);
    }
}
