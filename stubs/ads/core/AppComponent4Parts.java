// Stand-in for the ad SDK's modules, factories and products that AppComponent4 wires, under the names it calls.
package ads.core;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

abstract class ComponentBase {
    public abstract MainScreen buildMainScreen();

    public abstract WorkerListeners getAuthState();
}

final class AppConfig {
    ValueProvider tokenSource, executor, storageOptions, ioDispatcher, statsOptions, persistence, apiBridge, database,
            keyStore, subscriptions, errorSink;
    ConfigSource configSource;
    HttpConfig httpConfig;
    ContextProvider contextSource;
    PrefsSnapshotProvider prefsSnapshot;
    RemoteSettings remoteConfig;
    DeviceInfoProvider deviceInfo;
    RootContext rootContext;
    NetworkModule networkModule;
}

final class AppSettings {
    ValueProvider contextProvider, reportingConfig, sessionStores, syncOptions, eventLogger, playbackConfig, trackName,
            routerConfig, extensionHandler, profileStore, listenerSource, firstHandler, secondHandler, thirdHandler,
            fourthHandler, pageLoaderEntry, navigationEntry, navigationFallback, workerEntry, workerFallback, screenEntry;
    // Set-valued settings providers.
    ValueProvider navigatorExtras, navigatorDefaults, pageLoaderExtras, pageLoaderDefaults, navigationExtras,
            navigationDefaults, profileSchedulerExtras, workerExtras, workerDefaults, fileIndexExtras, downloadExtras,
            historyExtras, recentSearchExtras, widgetExtras, sharingExtras, screenExtras, tagExtras, rendererExtras,
            handlerExtras, handlerDefaults, handlerOverrides;
    AuthConfig authConfig;
    IdSource idSource;
    ScreenConfig screenConfig;
    BackgroundConfig backgroundConfig;
    ZoneConfig zoneConfig;
    RendererPool rendererPool;
    MediaModule mediaModule;
    ClientModule clientModule;
    IdentityModule identityModule;
}

final class ViewContext {
    ViewConfig viewConfig;
    View view;
    ViewState viewState;
    ViewOwner owner;

    // The view's event handlers: this context with the handler set given.
    EventHandlers eventHandlers(HandlerSet handlers) {
        return new EventHandlers(this, handlers);
    }
}

final class NetworkModule { Object network; }
final class ClientModule { Object client; }
final class IdentityModule { IdentityConfig identity; }

final class MediaModule {
    MediaInfo mediaInfo;
    Set defaultHandlers;
    Set extraHandlers;
}

final class ConfigSource { }
final class HttpConfig { }
final class RemoteSettings { }
final class DeviceInfoProvider { }
final class RootContext { }
final class AuthConfig { }
final class IdSource { }
final class ScreenConfig { }
final class BackgroundConfig { }
final class ZoneConfig { }
final class RendererPool { }
final class ViewState { }
final class ViewOwner { }
final class LocalSettings { }
final class SharedSettings { }
final class MediaInfo { }
final class PlaybackConfig { }
final class ProfileStore { }
final class ClientConfig { }
final class NetworkConfig { }
final class IdentityConfig { }
final class ExtensionHandler { }
final class ListenerSource { }

final class ExecutorPool {
    static final PooledTaskRunner primary = new PooledTaskRunner("primary");
    static final PooledTaskRunner secondary = new PooledTaskRunner("secondary");
    static final PooledTaskRunner background = new PooledTaskRunner("background");
}

final class HandlerSetBuilder {
    final Set items;
    HandlerSetBuilder(int expected) { this.items = new LinkedHashSet(expected); }
    void add(ListenerBinding item) { this.items.add(item); }
    void addAll(Set more) { this.items.addAll(more); }
    HandlerSet build() { return new HandlerSet(Collections.unmodifiableSet(this.items)); }
}

final class HandlerSet {
    static final int capacityHint = 0;
    final Set items;
    HandlerSet(Set items) { this.items = items; }
}

final class SetProviderBuilder {
    final java.util.List entries;
    final java.util.List sets;
    SetProviderBuilder(int entryCount, int setCount) {
        this.entries = new java.util.ArrayList(entryCount);
        this.sets = new java.util.ArrayList(setCount);
    }
    void addProvider(ValueProvider provider) { this.entries.add(provider); }
    void addCollectionProvider(ValueProvider provider) { this.sets.add(provider); }
    SetProvider build() { return new SetProvider(this.entries, this.sets); }
}

// Values built from the preferences alone.
final class DispatcherSet extends Product { DispatcherSet(Object... p) { super(p); } }
final class BatteryMonitor extends Product { BatteryMonitor(Object... p) { super(p); } }
final class BootHelper extends Product { BootHelper(Object... p) { super(p); } }
final class ApiClient extends Product { ApiClient(Object... p) { super(p); } }

final class MainScreen extends Product { MainScreen(Object... p) { super(p); } }
final class ScreenController extends Product { ScreenController(Object... p) { super(p); } }
final class StreamConfig extends Product { StreamConfig(Object... p) { super(p); } }
final class HandlerGroup extends Product { HandlerGroup(Object... p) { super(p); } }
final class EventHandlers extends Product { EventHandlers(Object... p) { super(p); } }
final class SyncWorker extends Product { SyncWorker(Object... p) { super(p); } }
final class DownloadWorker extends Product { DownloadWorker(Object... p) { super(p); } }
final class StateHolder extends Product { StateHolder(Object... p) { super(p); } }
final class ContextListener extends Product { ContextListener(Object... p) { super(p); } }
final class FileIndex extends Product { FileIndex(Object... p) { super(p); } }
final class TagIndex extends Product { TagIndex(Object... p) { super(p); } }
final class AppRouter extends Product { AppRouter(Object... p) { super(p); } }
final class NavigationState extends Product { NavigationState(Object... p) { super(p); } }
final class DownloadQueue extends Product { DownloadQueue(Object... p) { super(p); } }
final class PageLoader extends Product { PageLoader(Object... p) { super(p); } }
final class RecentSearches extends Product { RecentSearches(Object... p) { super(p); } }
final class WidgetState extends Product { WidgetState(Object... p) { super(p); } }
final class WallpaperState extends Product { WallpaperState(Object... p) { super(p); } }
final class RouteTable extends Product { RouteTable(Object... p) { super(p); } }
final class SearchService extends Product { SearchService(Object... p) { super(p); } }
final class SyncScheduler extends Product { SyncScheduler(Object... p) { super(p); } }
final class DataSync extends Product { DataSync(Object... p) { super(p); } }
final class DataRepository extends Product { DataRepository(Object... p) { super(p); } }

// Factories and bindings that build a plain product from their inputs.
final class ApiClientBinding extends GraphFactory { ApiClientBinding(Object a) { super(-1, a); } }
final class SessionBinding extends GraphFactory { SessionBinding(Object a, Object b, int kind) { super(kind, a, b); } }
final class SessionServiceFactory extends GraphFactory { SessionServiceFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class UserRepoFactory extends GraphFactory { UserRepoFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); } }
final class ProfileRepoFactory extends GraphFactory { ProfileRepoFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class PermissionCheckerFactory extends GraphFactory { PermissionCheckerFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class StatsCollectorFactory extends GraphFactory { StatsCollectorFactory(Object... in) { super(-1, in); } }
final class NotificationRouterFactory extends GraphFactory { NotificationRouterFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) { super(kind, a, b, c, d, e, f); } }
final class DataSyncBinding extends GraphFactory { DataSyncBinding(Object a, Object b, int kind) { super(kind, a, b); } }
final class DeviceRegistryFactory extends GraphFactory { DeviceRegistryFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class BackupSchedulerFactory extends GraphFactory { BackupSchedulerFactory(Object... in) { super(-1, in); } }
final class CacheSyncFactory extends GraphFactory { CacheSyncFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) { super(kind, a, b, c, d, e, f, g); } }
final class LogWriterFactory extends GraphFactory { LogWriterFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class SyncSchedulerBinding extends GraphFactory { SyncSchedulerBinding(Object a, Object b, int kind) { super(kind, a, b); } }
final class ShareIntentFactory extends GraphFactory { ShareIntentFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class TagStoreFactory extends GraphFactory { TagStoreFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class ProfileSchedulerBinding extends GraphFactory { ProfileSchedulerBinding(Object a, Object b, int kind) { super(kind, a, b); } }
final class SettingsStoreFactory extends GraphFactory { SettingsStoreFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class ImageLoaderFactory extends GraphFactory { ImageLoaderFactory(Object a, Object b, int kind) { super(kind, a, b); } }
final class ProfileSchedulerTask extends GraphFactory { ProfileSchedulerTask(Object a, Object b, int kind) { super(kind, a, b); } }
final class SessionRefreshBinding extends GraphFactory { SessionRefreshBinding(Object a, Object b, int kind) { super(kind, a, b); } }
final class TabStateFactory extends GraphFactory { TabStateFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); } }
final class DataSyncTask extends GraphFactory { DataSyncTask(Object a, Object b, int kind) { super(kind, a, b); } }
final class SharingIndexSet extends GraphFactory { SharingIndexSet(Object a) { super(-1, a); } }
final class SyncSchedulerTask extends GraphFactory { SyncSchedulerTask(Object a, Object b, int kind) { super(kind, a, b); } }
final class ContextBinding extends GraphFactory { ContextBinding(Object a, Object b, Object c, Object d) { super(-1, a, b, c, d); } }
final class DataSyncListener extends GraphFactory { DataSyncListener(Object a, Object b, int kind) { super(kind, a, b); } }
final class PreferencesBinding extends GraphFactory { PreferencesBinding(Object a) { super(-1, a); } }
final class PreferencesReader extends GraphFactory { PreferencesReader(Object... in) { super(-1, in); } }
final class ScreenExtrasSet extends GraphFactory { ScreenExtrasSet(Object a) { super(-1, a); } }
final class ScreenStateFactory extends GraphFactory { ScreenStateFactory(Object... in) { super(-1, in); } }
final class NavProvider extends GraphFactory { NavProvider(Object a) { super(-1, a); } }
final class BackNavigationHandler extends GraphFactory { BackNavigationHandler(Object a) { super(-1, a); } }
final class HandlerBinding extends GraphFactory { HandlerBinding(Object a) { super(-1, a); } }
final class LocationLookupFactory extends GraphFactory { LocationLookupFactory(Object a, Object b) { super(-1, a, b); } }
final class LinkBuilderFactory extends GraphFactory { LinkBuilderFactory(Object a, int kind) { super(kind, a); } }
final class ReminderManagerFactory extends GraphFactory { ReminderManagerFactory(Object... in) { super(-1, in); } }
final class NoteOrganizerFactory extends GraphFactory { NoteOrganizerFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); } }
final class RendererBinding extends GraphFactory { RendererBinding(Object a, Object b, int kind) { super(kind, a, b); } }

// Factories whose kind 0 contributes a set and whose other kinds build a plain product.
final class CacheRepoFactory extends GraphFactory {
    CacheRepoFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

final class ReminderSchedulerFactory extends GraphFactory {
    ReminderSchedulerFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

final class MessageStoreFactory extends GraphFactory {
    MessageStoreFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
    MessageStoreFactory(Object a, Object b) { super(-1, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

final class SearchServiceBinding extends GraphFactory {
    SearchServiceBinding(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

final class SearchServiceTask extends GraphFactory {
    SearchServiceTask(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

// Factories whose named kinds build the products the component reads.
final class SingleDependencyFactory extends GraphFactory {
    SingleDependencyFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) { return this.kind == 3 ? new NavigationState(v) : new Product(v); }
}

final class ConfigLoaderFactory extends GraphFactory {
    ConfigLoaderFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) { return this.kind == 4 ? new FileIndex(v) : new Product(v); }
}

final class AccountRepoFactory extends GraphFactory {
    AccountRepoFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
    @Override protected Object build(Object[] v) { return this.kind == 2 ? new SearchService(v) : new Product(v); }
}

final class DataRepoFactory extends GraphFactory {
    DataRepoFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? new DataRepository(v) : new Product(v); }
}

final class PageLoaderFactory extends GraphFactory {
    PageLoaderFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) {
        switch (this.kind) {
            case 0: return new PageLoader(v);
            case 1: return new WallpaperState(v);
            default: return new Product(v);
        }
    }
}

final class DownloadManagerFactory extends GraphFactory {
    DownloadManagerFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) { return this.kind == 1 ? new DownloadQueue(v) : new Product(v); }
}

final class RecentSearchesFactory extends GraphFactory {
    RecentSearchesFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) { return this.kind == 1 ? new RecentSearches(v) : new Product(v); }
}

final class RouteTableFactory extends GraphFactory {
    RouteTableFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? new RouteTable(v) : new Product(v); }
}

final class SyncSchedulerFactory extends GraphFactory {
    SyncSchedulerFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? new SyncScheduler(v) : new Product(v); }
}

// Kind 2 builds the UI state store, which runs on the primary pool.
final class UiStateStoreFactory extends GraphFactory {
    UiStateStoreFactory(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) {
        return this.kind == 2 ? new ListenerBinding(new Product(v), ExecutorPool.primary) : new Product(v);
    }
}

final class WidgetStateFactory extends GraphFactory {
    WidgetStateFactory(Object a) { super(-1, a); }
    @Override protected Object build(Object[] v) { return new WidgetState(v); }
}

final class DataSyncFactory extends GraphFactory {
    DataSyncFactory(Object... in) { super(-1, in); }
    @Override protected Object build(Object[] v) { return new DataSync(v); }
}

final class RouterFactory extends GraphFactory {
    RouterFactory(Object... in) { super(-1, in); }
    @Override protected Object build(Object[] v) { return new AppRouter(v); }
}
