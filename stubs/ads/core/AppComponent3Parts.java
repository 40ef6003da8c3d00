// Stand-in for the ad SDK's modules, factories and products that AppComponent3 wires, under the names it calls.
package ads.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

final class ParentComponent {
    InstanceProvider appContext, flags, telemetry, features, keystore, bundleSource, history, deviceInfo, appId, consent,
            registrySignal, registryExtra, rendererSignal, routerSignal, routerExtra, contextSignal, contextExtra,
            contextDetail, contextOption;
    // Set-valued parent providers.
    InstanceProvider interceptorSet, interceptorExtras, schedulerSet, registrySet, registryExtraSet, rendererSet,
            rendererExtraSet, routerSet, routerExtraSet, encoderSet, formatterSet, contextSet, contextExtraSet,
            contextDetailSet, policySet, signerSet, uploadSet, adapterSet, observerSet;
    InfoModule info;
    BackgroundModule background;
    ParentOptions options;
}

final class ParentOptions {
    AdOptions adOptions;
    Set baseSignals;
}

final class ListenerHub {
    int slot;
}

final class KeySource { }
final class HandlerModule { }
final class TaskModule { }
final class LifecycleModule { }
final class QueueModule { }
final class BackgroundModule { }
final class AdOptions { }
final class RequestConfig { }
final class UnitInfo { }
final class DeviceInfo { }
final class ConsentSignal { }
final class LookupTable { }
final class HistoryState { }
final class BuildInfo { }

// Hands out the data source itself; the source providers below hand out one of its parts.
final class ResourceLoader implements InstanceProvider {
    final y3.DataSource source;
    ResourceLoader(y3.DataSource source) { this.source = source; }
    @Override public Object get() { return this.source; }
}

final class SourceProvider implements InstanceProvider {
    final y3.DataSource source;
    SourceProvider(y3.DataSource source) { this.source = source; }
    @Override public Object get() { return this.source.request; }
}

final class SourceInfoProvider implements InstanceProvider {
    final y3.DataSource source;
    SourceInfoProvider(y3.DataSource source) { this.source = source; }
    @Override public Object get() { return this.source.unit; }
}

final class SourceHintProvider implements InstanceProvider {
    final y3.DataSource source;
    SourceHintProvider(y3.DataSource source) { this.source = source; }
    @Override public Object get() { return this.source.label; }
}

final class ViewConfigProvider implements InstanceProvider {
    final ViewConfig config;
    ViewConfigProvider(ViewConfig config) { this.config = config; }
    @Override public Object get() { return this.config.settings; }
}

final class SignalSetBuilder {
    final Set items;
    SignalSetBuilder(int expected) { this.items = new LinkedHashSet(expected); }
    void add(Object item) { this.items.add(item); }
    void addAll(Set more) { this.items.addAll(more); }
    SignalSet build() { return new SignalSet(Collections.unmodifiableSet(this.items)); }
}

final class SignalSet {
    static final int count = 0;
    final Set items;
    SignalSet(Set items) { this.items = items; }
}

final class Connection extends Product { Connection(Object... p) { super(p); } }
final class TelemetryLogger extends Product { TelemetryLogger(Object... p) { super(p); } }
final class BundleHolder extends Product { BundleHolder(Object... p) { super(p); } }
final class RouterState extends Product { RouterState(Object... p) { super(p); } }
final class FormatterState extends Product { FormatterState(Object... p) { super(p); } }
final class RendererState extends Product { RendererState(Object... p) { super(p); } }
final class PolicyState extends Product { PolicyState(Object... p) { super(p); } }
final class SignerState extends Product { SignerState(Object... p) { super(p); } }
final class IdentityState extends Product { IdentityState(Object... p) { super(p); } }
final class UploadState extends Product { UploadState(Object... p) { super(p); } }
final class PageInfo extends Product { PageInfo(Object... p) { super(p); } }
final class SessionRecord extends Product { SessionRecord(Object... p) { super(p); } }
final class HeaderGroup extends Product { HeaderGroup(Object... p) { super(p); } }
final class SignalGroup extends Product { SignalGroup(Object... p) { super(p); } }
final class ListenerGroup extends Product { ListenerGroup(Object... p) { super(p); } }
final class RequestContext extends Product { RequestContext(Object... p) { super(p); } }
final class AdBridge extends Product { AdBridge(Object... p) { super(p); } }

final class EngineFactory extends GraphFactory {
    EngineFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}

final class ConnectionFactory extends GraphFactory {
    ConnectionFactory(Object a, int kind) { super(kind, a); }
}

final class ClientFactory extends GraphFactory {
    ClientFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}

final class RequestFactory extends GraphFactory {
    RequestFactory(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 1 ? new NetworkMonitor(v) : new Product(v); }
}

final class ResponseFactory extends GraphFactory {
    ResponseFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
    ResponseFactory(Object a, Object b) { super(0, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 1 ? new PipelineHooks(v) : new Product(v); }
}

final class RunnerFactory extends GraphFactory {
    RunnerFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) { super(kind, a, b, c, d, e, f); }
}

final class WorkerFactory extends GraphFactory {
    WorkerFactory(Object... inputs) { super(0, inputs); }
}

final class CredentialsFactory extends GraphFactory {
    CredentialsFactory(Object... inputs) { super(0, inputs); }
}

final class TokenStoreFactory extends GraphFactory {
    TokenStoreFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class QueueFactory extends GraphFactory {
    QueueFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class MergeFactory extends GraphFactory {
    MergeFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

final class TimerFactory extends GraphFactory {
    TimerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class SchedulerFactory extends GraphFactory {
    SchedulerFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class BatchAdapterFactory extends GraphFactory {
    BatchAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class TrackerFactory extends GraphFactory {
    TrackerFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

final class EventFactory extends GraphFactory {
    EventFactory(Object a, Object b, Object c, Object d, Object e, int kind) { super(kind, a, b, c, d, e); }
}

final class RegistryFactory extends GraphFactory {
    RegistryFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) { return this.kind == 2 ? new Connection(v) : new Product(v); }
}

final class WebViewFactory extends GraphFactory {
    WebViewFactory(Object a, Object b, Object c, Object d) { super(0, a, b, c, d); }
    @Override protected Object build(Object[] v) { return new WebViewHolder(v); }
}

final class WebViewAdapterFactory extends GraphFactory {
    WebViewAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 3 ? group(new Product(v)) : new Product(v); }
}

final class StreamFactory extends GraphFactory {
    StreamFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class DecoderFactory extends GraphFactory {
    DecoderFactory(Object a, Object b, int kind) { super(kind, a, b); }
    DecoderFactory(Object a, Object b) { super(0, a, b); }
}

final class ParserFactory extends GraphFactory {
    ParserFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class FormatterFactory extends GraphFactory {
    FormatterFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) { return this.kind == 1 ? new FormatterState(v) : new Product(v); }
}

final class ValidatorFactory extends GraphFactory {
    ValidatorFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class WorkerAdapterFactory extends GraphFactory {
    WorkerAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class ContextBindingFactory extends GraphFactory {
    ContextBindingFactory(Object... inputs) { super(0, inputs); }
}

final class AuthAdapterFactory extends GraphFactory {
    AuthAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class PolicyFactory extends GraphFactory {
    PolicyFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) { return this.kind == 1 ? new PolicyState(v) : new Product(v); }
}

final class SignerFactory extends GraphFactory {
    SignerFactory(Object a) { super(0, a); }
    @Override protected Object build(Object[] v) { return new SignerState(v); }
}

final class IdentityAdapterFactory extends GraphFactory {
    IdentityAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 1 ? group(new Product(v)) : new Product(v); }
}

final class RendererFactory extends GraphFactory {
    RendererFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) {
        switch (this.kind) {
            case 0: return new RendererState(v);
            case 1: return new IdentityState(v);
            default: return new Product(v);
        }
    }
}

final class ViewAdapterFactory extends GraphFactory {
    ViewAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

final class PageAdapterFactory extends GraphFactory {
    PageAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class UploadSetBuilder extends GraphFactory {
    UploadSetBuilder(Object a) { super(0, a); }
}

final class UploaderFactory extends GraphFactory {
    UploaderFactory(Object a, Object b, Object c, Object d, int kind) { super(kind, a, b, c, d); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? new UploadState(v) : new Product(v); }
}

final class PreviewAdapterFactory extends GraphFactory {
    PreviewAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 3 ? group(new Product(v)) : new Product(v); }
}

final class CryptoFactory extends GraphFactory {
    CryptoFactory(Object... inputs) { super(0, inputs); }
}

final class StoreFactory extends GraphFactory {
    StoreFactory(Object a, Object b, Object c, int kind) { super(kind, a, b, c); }
}

final class FilterAdapterFactory extends GraphFactory {
    FilterAdapterFactory(Object a, int kind) { super(kind, a); }
    @Override protected Object build(Object[] v) { return this.kind == 0 ? group(new Product(v)) : new Product(v); }
}

final class ExporterAdapterFactory extends GraphFactory {
    ExporterAdapterFactory(Object a, Object b, int kind) { super(kind, a, b); }
}

final class TelemetryFactory extends GraphFactory {
    TelemetryFactory(Object a, Object b, int kind) { super(kind, a, b); }
    @Override protected Object build(Object[] v) { return this.kind == 1 ? new TelemetryLogger(v) : new Product(v); }
}
