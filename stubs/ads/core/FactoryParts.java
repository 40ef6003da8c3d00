// Stand-in for the ad SDK's products, modules and bindings that ComponentProvider, ProviderFactory and ProviderFactory2 build from.
package ads.core;

final class Preferences extends Product { Preferences(Object... p) { super(p); } }
final class NetworkMonitor extends Product { NetworkMonitor(Object... p) { super(p); } }
final class PipelineHooks extends Product { PipelineHooks(Object... p) { super(p); } }
final class Pipeline extends Product { Pipeline(Object... p) { super(p); } }
final class Timing extends Product { Timing(Object... p) { super(p); } }
final class ClientSettings extends Product { ClientSettings(Object... p) { super(p); } }
final class AppInfo extends Product { AppInfo(Object... p) { super(p); } }
final class TokenState extends Product { TokenState(Object... p) { super(p); } }
final class EventDispatcher extends Product { EventDispatcher(Object... p) { super(p); } }
final class MetricsLogger extends Product { MetricsLogger(Object... p) { super(p); } }
final class GeoResolver extends Product { GeoResolver(Object... p) { super(p); } }
final class KeyConfig extends Product { KeyConfig(Object... p) { super(p); } }
final class HubState extends Product { HubState(Object... p) { super(p); } }
final class SyncState extends Product { SyncState(Object... p) { super(p); } }
final class SignalTask extends Product { SignalTask(Object... p) { super(p); } }
final class RuntimeContext extends Product { RuntimeContext(Object... p) { super(p); } }
final class PrefsHolder extends Product { PrefsHolder(Object... p) { super(p); } }
final class WorkerListeners extends Product { WorkerListeners(Object... p) { super(p); } }
final class TagListeners extends Product { TagListeners(Object... p) { super(p); } }
final class NavigationMonitor extends Product { NavigationMonitor(Object... p) { super(p); } }
final class ReportSource extends Product { ReportSource(Object... p) { super(p); } }
final class ReportTask extends Product { ReportTask(Object... p) { super(p); } }
final class MetricsSource extends Product { MetricsSource(Object... p) { super(p); } }
final class MetricsTask extends Product { MetricsTask(Object... p) { super(p); } }
final class EmptyResult { }

final class AdInfo {
    final Object payload;

    AdInfo(Object payload) {
        this.payload = payload;
    }
}

final class InfoModule implements InstanceProvider {
    final AdInfo info;

    InfoModule(AdInfo info) {
        this.info = info;
    }

    AdInfo info() {
        return this.info;
    }

    @Override
    public Object get() {
        return this.info;
    }
}

// The module's app info: its context paired with the ad info's payload.
final class TokenSourceFactory implements InstanceProvider {
    final ContextModule contextModule;
    final InfoModule infoModule;

    TokenSourceFactory(ContextModule contextModule, InfoModule infoModule) {
        this.contextModule = contextModule;
        this.infoModule = infoModule;
    }

    @Override
    public Object get() {
        return new AppInfo(this.contextModule.context(), this.infoModule.info().payload);
    }
}

final class HostBinding implements InstanceProvider {
    final ViewConfig config;

    HostBinding(ViewConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return this.config.webViewHost;
    }
}

// Hands out the request of its module; bound as a loader's key config or as view options.
class LoaderBinding implements InstanceProvider {
    final y3.DataSource module;

    LoaderBinding(y3.DataSource module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return this.module.request;
    }
}

final class OptionsBinding extends LoaderBinding {
    OptionsBinding(y3.DataSource module) {
        super(module);
    }
}

final class Hub {
    final HubState state;

    Hub(HubState state) {
        this.state = state;
    }

    HubState state() {
        return this.state;
    }
}

final class HubBinding implements InstanceProvider {
    final Object hub;

    HubBinding(Hub hub) {
        this.hub = hub;
    }

    @Override
    public Object get() {
        return ((Hub) this.hub).state();
    }
}

interface SignalListener { }

final class NoOpSignalListener implements SignalListener { }

final class SignalDelegate {
    final Object listener;

    SignalDelegate(SignalListener listener) {
        this.listener = listener;
    }
}

enum Runner { MAIN, BACKGROUND }

final class Runners {
    static final Runner MAIN = Runner.MAIN;
    static final Runner BACKGROUND = Runner.BACKGROUND;
}

final class BoundListener {
    final Object listener;
    final Runner runner;

    BoundListener(Object listener, Runner runner) {
        this.listener = listener;
        this.runner = runner;
    }
}

final class PrefsSnapshotProvider implements BindingFactory {
    final ads.prefs.PrefsSnapshot snapshot;

    PrefsSnapshotProvider(ads.prefs.PrefsSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public Object create() {
        return this.snapshot;
    }
}
