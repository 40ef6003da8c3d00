// Stand-in for the ad SDK's shared provider of a direct executor, under the name the code calls.
package androidx.activity;

import java.util.concurrent.Executor;

public final class o implements ads.core.DependencyProvider, ads.core.BindingFactory, ads.core.z82 {
    public static final o w = new o();

    @Override
    public Object create() {
        Executor direct = Runnable::run;
        return direct;
    }

    @Override
    public Object b() {
        return create();
    }

    @Override
    public Object get() {
        return create();
    }
}
