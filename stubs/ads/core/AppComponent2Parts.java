// Stand-in for the ad SDK's factories, sources, products and modules that AppComponent2 wires.
package ads.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

final class AccountFactory extends GraphFactory {
    AccountFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 0 ? group(new Product(values)) : new Product(values);
    }
}

final class BufferedListenerFactory extends GraphFactory {
    BufferedListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class HttpFactory extends GraphFactory {
    HttpFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class ApiFactory extends GraphFactory {
    ApiFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class RetrofitFactory extends GraphFactory {
    RetrofitFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    RetrofitFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class DispatcherFactory extends GraphFactory {
    DispatcherFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class ServiceFactory extends GraphFactory {
    ServiceFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class ServiceListenerFactory extends GraphFactory {
    ServiceListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class ResolverFactory extends GraphFactory {
    ResolverFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        super(kind, a, b, c, d, e, f, g);
    }
}

final class MapperFactory extends GraphFactory {
    MapperFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 0 ? group(new Product(values)) : new Product(values);
    }
}

final class StorageFactory extends GraphFactory {
    StorageFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class UploadFactory extends GraphFactory {
    UploadFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class DownloadListenerFactory extends GraphFactory {
    DownloadListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class FileFactory extends GraphFactory {
    FileFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] values) {
        return group(new Product(values));
    }
}

final class ListFactory extends GraphFactory {
    ListFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
        super(kind, a, b, c, d, e);
    }
}

final class DataFactory extends GraphFactory {
    DataFactory(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 2 ? new SyncClient(values) : new Product(values);
    }
}

final class QueryFactory extends GraphFactory {
    QueryFactory(Object... inputs) {
        super(-1, inputs);
    }

    @Override
    protected Object build(Object[] values) {
        return new QueryState(values);
    }
}

final class QueryListenerFactory extends GraphFactory {
    QueryListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return group(new Product(values));
    }
}

final class PushFactory extends GraphFactory {
    PushFactory(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 0 ? new PushHandler(values) : this.kind == 1 ? new EventQueue(values) : new Product(values);
    }
}

final class AlarmFactory extends GraphFactory {
    AlarmFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class LogFactory extends GraphFactory {
    LogFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    LogFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class NotifyFactory extends GraphFactory {
    NotifyFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class UpdateFactory extends GraphFactory {
    UpdateFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class UpdateHandler extends GraphFactory {
    UpdateHandler(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class HomeNavigation extends GraphFactory {
    HomeNavigation(Object... inputs) {
        super(-1, inputs);
    }
}

final class NavigationLoader extends GraphFactory {
    NavigationLoader(Object... inputs) {
        super(-1, inputs);
    }
}

final class LockFactory extends GraphFactory {
    LockFactory(Object... inputs) {
        super(-1, inputs);
    }

    @Override
    protected Object build(Object[] values) {
        return new LockManager(values);
    }
}

final class CursorFactory extends GraphFactory {
    CursorFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class QueueListenerFactory extends GraphFactory {
    QueueListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return group(new Product(values));
    }
}

final class BackupFactory extends GraphFactory {
    BackupFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 5 ? new BackupHandler(values) : new Product(values);
    }
}

final class ReportListenerFactory extends GraphFactory {
    ReportListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 0 ? group(new Product(values)) : new Product(values);
    }
}

final class BackupListenerFactory extends GraphFactory {
    BackupListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class ThemeSetFactory extends GraphFactory {
    ThemeSetFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class CallListenerFactory extends GraphFactory {
    CallListenerFactory(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] values) {
        return group(new Product(values));
    }
}

final class ResponseListenerFactory extends GraphFactory {
    ResponseListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class MediaFactory extends GraphFactory {
    MediaFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return new AdSettings(values);
    }
}

final class RouteListenerFactory extends GraphFactory {
    RouteListenerFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }

    @Override
    protected Object build(Object[] values) {
        return group(new Product(values));
    }
}

final class HookFactory extends GraphFactory {
    HookFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class ClockedHookFactory extends GraphFactory {
    ClockedHookFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class RuntimeFactory extends GraphFactory {
    RuntimeFactory(Object... inputs) {
        super(-1, inputs);
    }

    @Override
    protected Object build(Object[] values) {
        return new AdRequestQueue(values);
    }
}

final class ClockFactory extends GraphFactory {
    ClockFactory(Object a, int kind) {
        super(kind, a);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 4 ? new NetworkStatus(values) : new Product(values);
    }
}

final class SettingsStore extends Product {
    SettingsStore(Object... parts) {
        super(parts);
    }
}

final class HostBridge extends Product {
    HostBridge(Object... parts) {
        super(parts);
    }
}

final class BridgeAdapter extends Product {
    BridgeAdapter(Object... parts) {
        super(parts);
    }
}

final class ConfigReader extends Product {
    ConfigReader(Object... parts) {
        super(parts);
    }
}

final class EventConfigReader extends Product {
    EventConfigReader(Object... parts) {
        super(parts);
    }
}

final class QueryConfigReader extends Product {
    QueryConfigReader(Object... parts) {
        super(parts);
    }
}

final class NavigationResolver extends Product {
    NavigationResolver(Object... parts) {
        super(parts);
    }
}

final class HostAdapter extends Product {
    HostAdapter(Object... parts) {
        super(parts);
    }
}

final class QueryState extends Product {
    QueryState(Object... parts) {
        super(parts);
    }
}

final class AuthHandler extends Product {
    AuthHandler(Object... parts) {
        super(parts);
    }
}

final class BackupHandler extends Product {
    BackupHandler(Object... parts) {
        super(parts);
    }
}

final class DatabaseHandle extends Product {
    DatabaseHandle(Object... parts) {
        super(parts);
    }
}

final class BundleStore extends Product {
    BundleStore(Object... parts) {
        super(parts);
    }
}

final class EventRepository extends Product {
    EventRepository(Object... parts) {
        super(parts);
    }
}

final class TimeoutConfig extends Product {
    TimeoutConfig(Object... parts) {
        super(parts);
    }
}

final class SyncClient extends Product {
    SyncClient(Object... parts) {
        super(parts);
    }
}

final class PushHandler extends Product {
    PushHandler(Object... parts) {
        super(parts);
    }
}

final class EventQueue extends Product {
    EventQueue(Object... parts) {
        super(parts);
    }
}

final class AdDatabase extends Product {
    AdDatabase(Object... parts) {
        super(parts);
    }
}

final class LockManager extends Product {
    LockManager(Object... parts) {
        super(parts);
    }
}

final class NetworkStatus extends Product {
    NetworkStatus(Object... parts) {
        super(parts);
    }
}

final class AdSettings extends Product {
    AdSettings(Object... parts) {
        super(parts);
    }
}

final class AdRequestQueue extends Product {
    AdRequestQueue(Object... parts) {
        super(parts);
    }
}

final class RequestArgs extends Product {
    RequestArgs(Object... parts) {
        super(parts);
    }
}

final class ListenerEntry extends Product {
    ListenerEntry(Object... parts) {
        super(parts);
    }
}

final class ListenerSet extends Product {
    ListenerSet(Object... parts) {
        super(parts);
    }
}

final class AdRequestCall extends Product {
    AdRequestCall(Object... parts) {
        super(parts);
    }
}

final class InterceptorSet extends Product {
    InterceptorSet(Object... parts) {
        super(parts);
    }
}

final class AdSession extends Product {
    AdSession(Object... parts) {
        super(parts);
    }
}

final class SyncTask extends Product {
    SyncTask(Object... parts) {
        super(parts);
    }
}

final class BackgroundTask extends Product {
    BackgroundTask(Object... parts) {
        super(parts);
    }
}

final class CoreComponent {
    ValueProvider timeProvider, contextSource, handlerProvider, optionsProvider, displayProvider, loggerProvider,
            preferencesProvider, cacheStoreProvider, packageProvider, localeProvider, flagsProvider, networkStateProvider,
            clientInfoProvider, inspectorProvider, versionProvider;
    Object usageTracker, deviceInfo, screenInfo, consentState, visibilityMonitor, hostAdapter;
    // Read when this component is a module's parent.
    AdapterFactory adapterFactory;
    Collection baseListeners;
}

final class ComponentHost {
    HttpStack httpStack;
    AdScope scope;
    Set listeners;

    // The host's listeners, the same whatever the query state.
    Set listenersFor(QueryState state) {
        return this.listeners;
    }
}

final class DispatchModes {
    static final DispatchMode immediate = new DispatchMode();
    static final DispatchMode deferred = new DispatchMode();
}

// An unmodifiable set in the order its items were added.
final class FixedSet extends AbstractSet {
    static final int tableSize = 0;
    final Set items;

    FixedSet(Set items) {
        this.items = Collections.unmodifiableSet(items);
    }

    @Override
    public Iterator iterator() {
        return this.items.iterator();
    }

    @Override
    public int size() {
        return this.items.size();
    }
}

final class FixedSetBuilder {
    final Set items;

    FixedSetBuilder(int expectedSize) {
        this.items = new LinkedHashSet(expectedSize);
    }

    void add(Object item) {
        this.items.add(item);
    }

    void addAll(Collection items) {
        this.items.addAll(items);
    }

    FixedSet build() {
        return new FixedSet(this.items);
    }
}

final class DispatchMode {
}

final class RequestFormatter {
}

final class ListenerRegistry {
}

final class SharedStore {
}

final class AdInspector {
}

final class MainDispatcher {
}

final class AdapterFactory {
}

final class HttpStack {
}

final class AdScope {
}
