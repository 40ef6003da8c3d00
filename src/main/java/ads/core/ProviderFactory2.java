/*
 * Produces one of seven wrapper objects from a single source provider, with the type number fixed
 * at construction choosing which one. create() reads the source, as a context, a snapshot, a set
 * or a plain value, and wraps the result.
 */
package ads.core;

import android.content.Context;

import ads.prefs.PrefsSnapshot;
import ads.runtime.RuntimeServices;

import java.util.Set;

public final class ProviderFactory2 implements BindingFactory {
    public final int type;
    public final ValueProvider dataSource;

    public ProviderFactory2(ValueProvider source, int type) {
        this.type = type;
        this.dataSource = source;
    }

    @Override
    public final Object create() {
        Object value;
        // Types 0 through 5 have their own branches, and any other value, including a negative
        // one, falls to default and yields a MetricsTask. For example, type 2 casts the source to
        // SetProvider and wraps its set in WorkerListeners.
        switch (this.type) {
            case 0:
                value = ((ContextProvider) this.dataSource).context();
                return new RuntimeContext((Context) value, RuntimeServices.shared.environment.snapshot());
            case 1:
                value = ((PrefsSnapshotProvider) this.dataSource).create();
                return new PrefsHolder((PrefsSnapshot) value);
            case 2:
                value = ((SetProvider) this.dataSource).create();
                return new WorkerListeners((Set) value);
            case 3:
                value = ((SetProvider) this.dataSource).create();
                return new TagListeners((Set) value);
            case 4:
                value = this.dataSource.create();
                return new NavigationMonitor((NavigationGraph) value);
            case 5:
                value = this.dataSource.create();
                return new ReportTask((ReportSource) value);
            default:
                value = this.dataSource.create();
                return new MetricsTask((MetricsSource) value);
        }
    }
}
