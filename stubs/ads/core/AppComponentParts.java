// Stand-in for the ad SDK's factories, sources, products and modules that AppComponent wires.
package ads.core;

final class SettingsSource extends GraphFactory {
    SettingsSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class SessionSource extends GraphFactory {
    SessionSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class DeviceSource extends GraphFactory {
    DeviceSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class NetworkSource extends GraphFactory {
    NetworkSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class DeviceOptionsSource extends GraphFactory {
    DeviceOptionsSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class MlStatusSource extends GraphFactory {
    MlStatusSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class PipelineSource extends GraphFactory {
    PipelineSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class PageStateSource extends GraphFactory {
    PageStateSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class IntegrationStatusSource extends GraphFactory {
    IntegrationStatusSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class ContextStatusSource extends GraphFactory {
    ContextStatusSource(Object... inputs) {
        super(-1, inputs);
    }
}

final class SessionHolder extends GraphFactory {
    SessionHolder(Object... inputs) {
        super(-1, inputs);
    }
}

final class PipelineRefFactory extends GraphFactory {
    PipelineRefFactory(int kind, Object a) {
        super(kind, a);
    }
}

final class PipelineAccessFactory extends GraphFactory {
    PipelineAccessFactory(int kind, Object a) {
        super(kind, a);
    }
}

final class BaseInputFactory extends GraphFactory {
    BaseInputFactory(Object a, int kind) {
        super(kind, a);
    }
}

final class SessionPairFactory extends GraphFactory {
    SessionPairFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class SessionDataFactory extends GraphFactory {
    SessionDataFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class TimingFactory extends GraphFactory {
    TimingFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class MappingFactory extends GraphFactory {
    MappingFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class FetchFactory extends GraphFactory {
    FetchFactory(Object a, Object b, Object c, Object d, Object e, int kind) {
        super(kind, a, b, c, d, e);
    }
}

final class GateFactory extends GraphFactory {
    GateFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class LazyGateFactory extends GraphFactory {
    LazyGateFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class ConsentFactory extends GraphFactory {
    ConsentFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        super(kind, a, b, c, d, e, f);
    }
}

final class AdsFactory extends GraphFactory {
    AdsFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class AdsExtrasFactory extends GraphFactory {
    AdsExtrasFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class ExtrasSetFactory extends GraphFactory {
    ExtrasSetFactory(Object a, int kind) {
        super(kind, a);
    }
}

final class BidFactory extends GraphFactory {
    BidFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class BidContextFactory extends GraphFactory {
    BidContextFactory(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        super(kind, a, b, c, d, e, f, g);
    }
}

final class RequestHeaderFactory extends GraphFactory {
    RequestHeaderFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class FetchCacheFactory extends GraphFactory {
    FetchCacheFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] values) {
        return group(new Product(values));
    }
}

final class BidCacheFactory extends GraphFactory {
    BidCacheFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 0 ? group(new Product(values)) : new Product(values);
    }
}

final class CacheHelperFactory extends GraphFactory {
    CacheHelperFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class TokenHelperFactory extends GraphFactory {
    TokenHelperFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class AdLoadEntryFactory extends GraphFactory {
    AdLoadEntryFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class SessionLoaderFactory extends GraphFactory {
    SessionLoaderFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class SessionStateFactory extends GraphFactory {
    SessionStateFactory(Object a, int kind) {
        super(kind, a);
    }
}

final class HeaderFactory extends GraphFactory {
    HeaderFactory(Object a, int kind) {
        super(kind, a);
    }
}

final class RequestHelperFactory extends GraphFactory {
    RequestHelperFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class PrefetchFactory extends GraphFactory {
    PrefetchFactory(Object a, int kind) {
        super(kind, a);
    }
}

final class GateAdapterFactory extends GraphFactory {
    GateAdapterFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class TrackingEntryFactory extends GraphFactory {
    TrackingEntryFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class TrackingFactory extends GraphFactory {
    TrackingFactory(Object a, int kind) {
        super(kind, a);
    }
}

final class ExtrasAdapterEntryFactory extends GraphFactory {
    ExtrasAdapterEntryFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class DispatchFactory extends GraphFactory {
    DispatchFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class BidAdapterFactory extends GraphFactory {
    BidAdapterFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 1 ? new SessionInfo(values) : new Product(values);
    }
}

final class RequestConfigEntryFactory extends GraphFactory {
    RequestConfigEntryFactory(Object a, Object b, int kind) {
        super(kind, a, b);
    }
}

final class RequestStateFactory extends GraphFactory {
    RequestStateFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class ConfiguredFactory extends GraphFactory {
    ConfiguredFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}

final class BidInputsFactory extends GraphFactory {
    BidInputsFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class ConfigStateFactory extends GraphFactory {
    ConfigStateFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class RequestConfigFactory extends GraphFactory {
    RequestConfigFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class IntegrationFactory extends GraphFactory {
    IntegrationFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class AnalyticsRecorderFactory extends GraphFactory {
    AnalyticsRecorderFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}

final class SessionRefFactory extends GraphFactory {
    SessionRefFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}

final class PageStateFactory extends GraphFactory {
    PageStateFactory(Object a, int kind) {
        super(kind, a);
    }
}

final class AnalyticsParamsFactory extends GraphFactory {
    AnalyticsParamsFactory(Object... inputs) {
        super(-1, inputs);
    }
}

final class LateStateFactory extends GraphFactory {
    LateStateFactory(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}

final class LateTaskFactory extends GraphFactory {
    LateTaskFactory(Object a, Object b, Object c, Object d, int kind) {
        super(kind, a, b, c, d);
    }
}

final class LateAssemblyFactory extends GraphFactory {
    LateAssemblyFactory(Object... inputs) {
        super(-1, inputs);
    }

    @Override
    protected Object build(Object[] values) {
        return new SessionState(values);
    }
}

final class QuotaFactory extends GraphFactory {
    QuotaFactory(Object... inputs) {
        super(-1, inputs);
    }

    @Override
    protected Object build(Object[] values) {
        return new Quota(values);
    }
}

final class SummaryFactory extends GraphFactory {
    SummaryFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        super(kind, a, b, c, d, e, f);
    }

    @Override
    protected Object build(Object[] values) {
        return new Summary(values);
    }
}

final class ParamsBundle extends Product {
    ParamsBundle(Object... parts) {
        super(parts);
    }
}

final class SessionInfo extends Product {
    SessionInfo(Object... parts) {
        super(parts);
    }
}

final class Quota extends Product {
    Quota(Object... parts) {
        super(parts);
    }
}

final class Summary extends Product {
    Summary(Object... parts) {
        super(parts);
    }
}

final class RootComponent {
    InstanceProvider baseInputProvider, timingInput, contextInput, coreProvider, metricsProvider, bundleInputProvider,
            backgroundProvider, consentInputProvider, consentStateProvider, adConfigProvider, adsInput, timeoutInput,
            bidInputProvider, bidStateInputProvider, bidContextInputProvider, stateInputProvider;
    GateKey gateKey;
    Object deviceInfo;
}

final class PipelineComponent {
    Object sessionOptions;
}

final class GateKey {
}

final class ProfileSettings {
}

final class SessionOptions {
}

final class OutputOptions {
}
