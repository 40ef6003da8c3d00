/*
 * Builds the object graph of providers for the ads code in one pass in the constructor, from the
 * root, module, pipeline and session components and the options. Most nodes are factories wrapped
 * by CachedProviders.cached and kept in final fields. ProviderSetFactory instances gather groups
 * of providers from two lists, and several uncached factories live only as locals that feed later
 * nodes. Each node must be built after everything it is given, and a DeferredProvider lets the
 * late assembly depend on providers that themselves take it. The public methods read finished
 * nodes: buildParams validates three module values, and the getters call get on their providers.
 */
package ads.core;

import java.util.List;

import checks.ValueChecks;
import client.ComponentOptions;
import client.SessionModule;
import executors.ExecutorModules;
import factories.BidStateFactory;
import factories.RequestSetFactory;
import modules.SharedModules;
import providers.ReporterModule;
import state.LazyInitModule;
import util.ListHelpers;

public final class AppComponent extends BaseComponent {
     /**
      * The RootComponent supplies most shared inputs, such as contextInput, coreProvider,
      * metricsProvider and consentStateProvider, which are passed to many factories below.
      */
     public final RootComponent config;
     public final ModuleComponent moduleConfig;
     public final PipelineComponent pipeline;
     public final SessionModule session;

     /**
      * A single LazyInitModule is shared by lazyGateProvider, gateAdapterProvider and the
      * ExtrasAdapterEntryFactory, so all three receive the same object.
      */
     public final LazyInitModule lazyInit;

     public final InstanceProvider baseProvider;

     public final InstanceProvider sessionProvider;

     public final SessionHolder sessionHolder;

     public final InstanceProvider sessionDataProvider;

     public final InstanceProvider timingProvider;
     public final InstanceProvider configProvider;

     public final InstanceProvider mappingProvider;
     public final InstanceProvider fetchProvider;
     public final InstanceProvider cacheProvider;

     public final InstanceProvider gateProvider;
     public final InstanceProvider lazyGateProvider;
     public final InstanceProvider requestProvider;

     public final InstanceProvider tokenProvider;
     public final InstanceProvider requestBase;

     public final InstanceProvider statusProvider;
     public final InstanceProvider defaultsProvider;

     public final InstanceProvider bundleProvider;

     public final InstanceProvider consentProvider;

     public final InstanceProvider adsProvider;
     public final InstanceProvider timeoutProvider;

     public final InstanceProvider extrasProvider;

     public final InstanceProvider bidProvider;
     public final InstanceProvider bidContextProvider;
     public final InstanceProvider bidPairProvider;
     public final InstanceProvider requestHeaderProvider;
     public final InstanceProvider adapterProvider;
     public final InstanceProvider fetchCacheProvider;
     public final InstanceProvider bidCacheProvider;
     public final InstanceProvider cacheHelperProvider;

     public final InstanceProvider tokenHelperProvider;
     public final InstanceProvider reporterProvider;
     public final InstanceProvider adLoadProvider;
     public final InstanceProvider loaderProvider;
     public final InstanceProvider sessionStateProvider;

     public final InstanceProvider consentSourceProvider;

     public final InstanceProvider headerProvider;
     public final InstanceProvider requestHelperProvider;

     public final InstanceProvider prefetchProvider;

     public final InstanceProvider gateAdapterProvider;
     public final InstanceProvider trackingProvider;

     public final InstanceProvider extrasAdapterProvider;
     public final InstanceProvider requestAdapterProvider;
     public final InstanceProvider pageProvider;
     public final InstanceProvider dispatchProvider;

     public final InstanceProvider bidAdapterProvider;

     public final InstanceProvider bidListProvider;
     public final InstanceProvider requestConfigProvider;
     public final InstanceProvider bidStateProvider;

     public final InstanceProvider configuredProvider;


     public final InstanceProvider mlProvider;
     public final InstanceProvider fetchWrapperProvider;
     public final InstanceProvider gateWrapperProvider;
     public final InstanceProvider integrationProvider;

     public final InstanceProvider analyticsProvider;
     public final InstanceProvider analyticsRecorder;
     public final InstanceProvider pageStateProvider;


     /**
      * Its delegate is assigned only after the late* providers and gcProvider, which all take
      * lateProvider, have been built. This lets LateAssemblyFactory depend on them while they
      * depend on lateProvider.
      */
     public final DeferredProvider lateProvider;

     public final InstanceProvider lateStateProvider;
     public final InstanceProvider lateInfoProvider;
     public final InstanceProvider lateMixProvider;
     public final InstanceProvider lateCoreProvider;
     public final InstanceProvider gcProvider;

     public final InstanceProvider quotaProvider;
     public final InstanceProvider profileProvider;
     public final InstanceProvider sessionInfoProvider;
     public final InstanceProvider summaryProvider;

    /**
     * These four sources are built directly from options or session and passed around uncached;
     * the same instance of each is reused by every factory that takes it.
     */
    public final DeviceSource deviceSource;
    public final NetworkSource networkSource;
    public final SettingsSource settingsSource;
    public final SessionSource sessionSource;

    /**
     * Statement order matters: each factory receives providers that must already exist. Java
     * rejects reading a final field by its simple name before it is assigned, so moving a line
     * above the providers it uses breaks compilation.
     */
    public AppComponent(RootComponent config, ModuleComponent modules, ComponentOptions options, PipelineComponent pipeline, SessionModule session) {
        this.config = config;
        moduleConfig = modules;

        lazyInit = new LazyInitModule();
        this.pipeline = pipeline;
        this.session = session;

         // Each CachedProviders.cached result is stored once and then shared by reference with
         // every consumer built later, rather than being rebuilt per consumer.
         baseProvider = CachedProviders.cached(new BaseInputFactory(config.baseInputProvider, 1));

        settingsSource = new SettingsSource(options);
        sessionSource = new SessionSource(session);
         // sessionProvider combines the settings and session sources. sessionHolder wraps it and
         // is later reused by sessionDataProvider, loaderProvider, analyticsParamsRef and
         // LateAssemblyFactory.
         sessionProvider = CachedProviders.cached(new SessionPairFactory(settingsSource, sessionSource, 2));
        sessionHolder = new SessionHolder(sessionProvider);
         sessionDataProvider = CachedProviders.cached(new SessionDataFactory(session, sessionHolder, 1));

         // timingConfig is kept in a local because analyticsProvider takes the same value near the
         // end.
         TimingConfig timingConfig = ListHelpers.TIMING_CONFIG;
         timingProvider = CachedProviders.cached(new TimingFactory(config.timingInput, sessionDataProvider, timingConfig, 0));
         configProvider = CachedProviders.cached(new ConfigFactory(config.contextInput, timingProvider, 1));

         mappingProvider = CachedProviders.cached(new MappingFactory(timingProvider, baseProvider, SharedModules.mappingInput, 1));
         // fetchProvider depends on baseProvider, configProvider and mappingProvider, so those
         // three must come first. It is reused by cacheProvider, fetchCacheProvider,
         // fetchWrapperProvider and integrationProvider.
         fetchProvider = CachedProviders.cached(new FetchFactory(baseProvider, configProvider, config.coreProvider, mappingProvider, config.metricsProvider, 0));
         cacheProvider = CachedProviders.cached(new CacheFactory(fetchProvider, ExecutorModules.executorInput, sessionDataProvider, 0));

         GateKey gateKey = config.gateKey;
         gateProvider = CachedProviders.cached(new GateFactory(moduleConfig.gateInputProvider, settingsSource, gateKey, 1));
         lazyGateProvider = CachedProviders.cached(new LazyGateFactory(lazyInit, gateProvider, 1));

         // Every list passed to a ProviderSetFactory is created with the exact number of elements
         // later added to it. Here that is one and three, and later, for example, seven and three
         // for the session-state group.
         List<InstanceProvider> producersLazy = ListHelpers.newSizedList(1);
         int optionalCount = ProviderSetFactory.optionalCount;
         List<InstanceProvider> dependenciesLazy = ListHelpers.newSizedList(3);
        dependenciesLazy.add(moduleConfig.requestSetSources);
        dependenciesLazy.add(moduleConfig.requestSetExtras);
        dependenciesLazy.add(cacheProvider);
        producersLazy.add(lazyGateProvider);
         // requestProvider needs cacheProvider and lazyGateProvider already built; it is consumed
         // again by RequestConfigFactory.
         requestProvider = CachedProviders.cached(new RequestSetFactory(new ProviderSetFactory(producersLazy, dependenciesLazy), 3));

         // requestBase wraps SharedModules.requestBaseInput directly, not a factory. It is shared
         // by the token, header, cache-helper, token-helper, request-helper, request-adapter and
         // request-config providers and by RequestConfigFactory.
         requestBase = CachedProviders.cached(SharedModules.requestBaseInput);
         tokenProvider = CachedProviders.cached(new TokenFactory(requestBase, config.coreProvider, 0));

         deviceSource = new DeviceSource(options);
         networkSource = new NetworkSource(options);
         statusProvider = CachedProviders.cached(new BaseInputFactory(config.contextInput, 7));
         defaultsProvider = CachedProviders.cached(androidx.activity.o.w);

         // bundleProvider needs statusProvider and defaultsProvider, and consentProvider on the
         // next line needs bundleProvider, which fixes this order.
         bundleProvider = CachedProviders.cached(new BundleFactory(config.contextInput, config.deviceInfo, statusProvider, defaultsProvider, config.bundleInputProvider, config.backgroundProvider));

        consentProvider = CachedProviders.cached(new ConsentFactory(config.consentInputProvider, config.consentStateProvider, settingsSource, networkSource, bundleProvider, moduleConfig.moduleStateProvider, 1));

         // Both pipeline factories are uncached locals passed only to adsProvider. adsProvider is
         // then wrapped again by several entry factories in the extras, adapter, session-state,
         // tracking and request-state groups.
         PipelineRefFactory pipelineRef1 = new PipelineRefFactory(4, pipeline);
         PipelineAccessFactory pipelineRef2 = new PipelineAccessFactory(3, pipeline);
         adsProvider = CachedProviders.cached(new AdsFactory(config.contextInput, config.coreProvider, config.backgroundProvider, deviceSource, settingsSource, moduleConfig.adsSourceProvider, consentProvider, pipelineRef1, pipelineRef2, config.adConfigProvider, moduleConfig.adsExtrasProvider, config.adsInput, moduleConfig.moduleStateProvider, moduleConfig.adsOptions));

         timeoutProvider = CachedProviders.cached(new TimeoutFactory(settingsSource, config.timeoutInput, 0));

         // producersRequest and outputsRequest are reassigned to new lists before each later group
         // rather than cleared. This leaves the lists already given to an earlier
         // ProviderSetFactory untouched.
         List<InstanceProvider> producersRequest = ListHelpers.newSizedList(4);
         List<InstanceProvider> outputsRequest = ListHelpers.newSizedList(2);
         outputsRequest.add(moduleConfig.extrasSetSources);
         outputsRequest.add(moduleConfig.extrasSetExtras);
         producersRequest.add(moduleConfig.extrasEntryProvider);
        producersRequest.add(tokenProvider);
        producersRequest.add(new AdsExtrasFactory(adsProvider, ExecutorModules.executorInput, 0));
        // The TimeoutFactory here is built inline and added uncached, unlike timeoutProvider,
        // which it wraps.
        producersRequest.add(new TimeoutFactory(timeoutProvider, ExecutorModules.executorInput, 3));
         extrasProvider = CachedProviders.cached(new ExtrasSetFactory(new ProviderSetFactory(producersRequest, outputsRequest), 0));

         // bidProvider and bidContextProvider are passed as a pair, with the executor input
         // between them, to the bid-pair, bid-cache, bid-adapter and bid-state factories below.
         bidProvider = CachedProviders.cached(new BidFactory(config.contextInput, config.bidInputProvider, config.bidStateInputProvider, deviceSource, settingsSource, config.consentInputProvider));
         bidContextProvider = CachedProviders.cached(new BidContextFactory(config.contextInput, config.bidInputProvider, deviceSource, settingsSource, config.consentInputProvider, config.bidContextInputProvider, moduleConfig.bidContextSourceProvider, 0));
         bidPairProvider = CachedProviders.cached(new CacheFactory(bidProvider, ExecutorModules.executorInput, bidContextProvider, 2));

         requestHeaderProvider = CachedProviders.cached(new RequestHeaderFactory(requestBase, config.coreProvider, 0));

         producersRequest = ListHelpers.newSizedList(5);
         outputsRequest = ListHelpers.newSizedList(2);
         producersRequest.add(moduleConfig.adapterEntryProvider);
        producersRequest.add(moduleConfig.adapterExtraEntryProvider);
        outputsRequest.add(moduleConfig.adapterSetSources);
        outputsRequest.add(moduleConfig.adapterSetExtras);
        producersRequest.add(bidPairProvider);
        producersRequest.add(requestHeaderProvider);
        producersRequest.add(new TimeoutFactory(adsProvider, ExecutorModules.executorInput, 1));
         // adapterProvider reuses BaseInputFactory around a ProviderSetFactory and is later an
         // input to integrationProvider, quotaProvider and summaryProvider.
         adapterProvider = CachedProviders.cached(new BaseInputFactory(new ProviderSetFactory(producersRequest, outputsRequest), 3));

         fetchCacheProvider = CachedProviders.cached(new FetchCacheFactory(fetchProvider, ExecutorModules.executorInput, sessionDataProvider, 0));
         bidCacheProvider = CachedProviders.cached(new BidCacheFactory(bidProvider, ExecutorModules.executorInput, bidContextProvider, 2));
         cacheHelperProvider = CachedProviders.cached(new CacheHelperFactory(requestBase, config.coreProvider, 1));
         tokenHelperProvider = CachedProviders.cached(new TokenHelperFactory(requestBase, config.coreProvider, 2));
         reporterProvider = CachedProviders.cached(ReporterModule.reporterInput);

         producersRequest = ListHelpers.newSizedList(2);
         outputsRequest = ListHelpers.newSizedList(1);
         outputsRequest.add(moduleConfig.adLoadSetSources);
         producersRequest.add(tokenHelperProvider);
        producersRequest.add(new TokenHelperFactory(reporterProvider, ExecutorModules.executorInput, 3));
         // adLoadProvider wraps its own provider set plus settingsSource and is consumed only
         // through the AdLoadEntryFactory in the session-state group.
         adLoadProvider = CachedProviders.cached(new TimeoutFactory(new ProviderSetFactory(producersRequest, outputsRequest), settingsSource, 4));
         PipelineSource pipelineSource = new PipelineSource(pipeline);
         loaderProvider = CachedProviders.cached(new LoaderFactory(pipelineSource, sessionHolder, config.coreProvider, ExecutorModules.executorInput, 1));

         producersRequest = ListHelpers.newSizedList(7);
         outputsRequest = ListHelpers.newSizedList(3);
         producersRequest.add(moduleConfig.sessionStateEntryProvider);
        producersRequest.add(moduleConfig.sessionStateExtraEntryProvider);
        outputsRequest.add(moduleConfig.sessionStateSetSources);
        outputsRequest.add(moduleConfig.sessionStateSetExtras);
        // fetchCacheProvider goes into the second list of this group, while the other built
        // providers go into the first.
        outputsRequest.add(fetchCacheProvider);
        producersRequest.add(bidCacheProvider);
        producersRequest.add(cacheHelperProvider);
        producersRequest.add(new AdLoadEntryFactory(adLoadProvider, ExecutorModules.executorInput, 1));
        producersRequest.add(new TokenHelperFactory(adsProvider, ExecutorModules.executorInput, 1));
        producersRequest.add(new SessionLoaderFactory(session, loaderProvider, 2));
         // sessionStateProvider must exist before integrationProvider, which takes it.
         sessionStateProvider = CachedProviders.cached(new SessionStateFactory(new ProviderSetFactory(producersRequest, outputsRequest), 2));

         consentSourceProvider = CachedProviders.cached(new SessionPairFactory(settingsSource, config.consentStateProvider, 1));

         List<InstanceProvider> inputsRequest = ListHelpers.newSizedList(1);
         List<InstanceProvider> outputsRequestHelper = ListHelpers.newSizedList(1);
         outputsRequestHelper.add(moduleConfig.headerSetSources);
         inputsRequest.add(new CacheHelperFactory(consentSourceProvider, ExecutorModules.executorInput, 0));
         // The CacheHelperFactory inside this set wraps consentSourceProvider, which is built just
         // above, so the two lines cannot be swapped.
         headerProvider = CachedProviders.cached(new HeaderFactory(new ProviderSetFactory(inputsRequest, outputsRequestHelper), 4));

         requestHelperProvider = CachedProviders.cached(new RequestHelperFactory(requestBase, config.coreProvider, 0));
         inputsRequest = ListHelpers.newSizedList(1);
         outputsRequestHelper = ListHelpers.newSizedList(1);
         outputsRequestHelper.add(moduleConfig.prefetchSetSources);
         inputsRequest.add(requestHelperProvider);
         prefetchProvider = CachedProviders.cached(new PrefetchFactory(new ProviderSetFactory(inputsRequest, outputsRequestHelper), 1));

         // gateAdapterProvider shares lazyInit and gateProvider with lazyGateProvider but goes
         // into the tracking group instead of the request group.
         gateAdapterProvider = CachedProviders.cached(new GateAdapterFactory(lazyInit, gateProvider, 2));

         producersRequest = ListHelpers.newSizedList(6);
         outputsRequest = ListHelpers.newSizedList(3);
         producersRequest.add(moduleConfig.trackingEntryProvider);
        producersRequest.add(moduleConfig.trackingExtraEntryProvider);
        producersRequest.add(moduleConfig.trackingAuxEntryProvider);
        outputsRequest.add(moduleConfig.trackingSetSources);
        outputsRequest.add(moduleConfig.trackingSetExtras);
        outputsRequest.add(moduleConfig.trackingSetAux);
        producersRequest.add(moduleConfig.trackingLateEntryProvider);
        producersRequest.add(gateAdapterProvider);
        producersRequest.add(new TrackingEntryFactory(adsProvider, ExecutorModules.executorInput, 0));
         trackingProvider = CachedProviders.cached(new TrackingFactory(new ProviderSetFactory(producersRequest, outputsRequest), 3));

         extrasAdapterProvider = CachedProviders.cached(new BaseInputFactory(extrasProvider, 2));
        inputsRequest = ListHelpers.newSizedList(2);
        List<InstanceProvider> inputsRequest2 = ListHelpers.newSizedList(1);
        inputsRequest2.add(moduleConfig.pageSetSources);
        inputsRequest.add(new ExtrasAdapterEntryFactory(lazyInit, extrasAdapterProvider, 0));
         requestAdapterProvider = CachedProviders.cached(new AdsExtrasFactory(requestBase, config.coreProvider, 1));
        inputsRequest.add(requestAdapterProvider);
         // requestAdapterProvider is assigned before it is added to inputsRequest, and both
         // pageProvider and dispatchProvider are built from fresh lists afterwards.
         pageProvider = CachedProviders.cached(new PageFactory(new ProviderSetFactory(inputsRequest, inputsRequest2), 1));
        inputsRequest = ListHelpers.newSizedList(0);
        inputsRequest2 = ListHelpers.newSizedList(1);
        inputsRequest2.add(moduleConfig.dispatchSetSources);
         dispatchProvider = CachedProviders.cached(new DispatchFactory(new ProviderSetFactory(inputsRequest, inputsRequest2)));

         bidAdapterProvider = CachedProviders.cached(new BidAdapterFactory(bidProvider, ExecutorModules.executorInput, bidContextProvider, 0));
        inputsRequest = ListHelpers.newSizedList(1);
        inputsRequest2 = ListHelpers.newSizedList(0);
        inputsRequest.add(bidAdapterProvider);
         bidListProvider = CachedProviders.cached(new ExtrasSetFactory(new ProviderSetFactory(inputsRequest, inputsRequest2), 1));
         requestConfigProvider = CachedProviders.cached(new ConfigFactory(requestBase, config.coreProvider, 3));
        inputsRequest = ListHelpers.newSizedList(2);
        inputsRequest2 = ListHelpers.newSizedList(1);
        inputsRequest2.add(moduleConfig.requestStateSetSources);
        inputsRequest.add(requestConfigProvider);
        inputsRequest.add(new RequestConfigEntryFactory(adsProvider, ExecutorModules.executorInput, 0));
         // requestStateRef and bidStateFactory stay uncached locals and are consumed only by
         // configuredProvider.
         RequestStateFactory requestStateRef = new RequestStateFactory(new ProviderSetFactory(inputsRequest, inputsRequest2));
         bidStateProvider = CachedProviders.cached(new BidStateFactory(bidProvider, ExecutorModules.executorInput, bidContextProvider, 2));

        inputsRequest = ListHelpers.newSizedList(1);
        inputsRequest2 = ListHelpers.newSizedList(0);
        inputsRequest.add(bidStateProvider);
        ProviderSetFactory bidStateFactory = new ProviderSetFactory(inputsRequest, inputsRequest2);
         configuredProvider = CachedProviders.cached(new ConfiguredFactory(requestStateRef, bidStateFactory, ExecutorModules.executorInput, config.backgroundProvider, 0));

         DeviceOptionsSource deviceOptions = new DeviceOptionsSource(options);
         BidInputsFactory bidInputsRef = new BidInputsFactory(settingsSource, deviceOptions, moduleConfig.bidOptionsProvider, networkSource, moduleConfig.bidExtrasProvider);

         inputsRequest = ListHelpers.newSizedList(1);
         inputsRequest2 = ListHelpers.newSizedList(1);
        inputsRequest2.add(moduleConfig.configStateSetSources);
        inputsRequest.add(moduleConfig.configStateEntryProvider);
         ConfigStateFactory configStateRef = new ConfigStateFactory(new ProviderSetFactory(inputsRequest, inputsRequest2));

         // requestConfigRef needs requestProvider, trackingProvider, bidInputsRef and
         // configStateRef, and is passed only to LateAssemblyFactory.
         RequestConfigFactory requestConfigRef = new RequestConfigFactory(deviceSource, settingsSource, requestProvider, trackingProvider, moduleConfig.requestConfigInput, bidInputsRef, requestBase, configStateRef);

         // A single MlStatusSource is shared by mlProvider, integrationProvider, sessionRef and
         // the SessionPairFactory inside analyticsParamsRef.
         MlStatusSource mlStatus = new MlStatusSource(session);
         mlProvider = CachedProviders.cached(new SessionPairFactory(mlStatus, config.metricsProvider, 3));
         fetchWrapperProvider = CachedProviders.cached(new BidCacheFactory(fetchProvider, ExecutorModules.executorInput, sessionDataProvider, 0));
         inputsRequest = ListHelpers.newSizedList(0);
         inputsRequest2 = ListHelpers.newSizedList(2);
         inputsRequest2.add(moduleConfig.gateWrapperSetSources);
         inputsRequest2.add(fetchWrapperProvider);
         // gateWrapperProvider takes the same gateInputProvider as gateProvider, but with a
         // provider set that includes fetchWrapperProvider where gateProvider takes gateKey.
         gateWrapperProvider = CachedProviders.cached(new GateFactory(moduleConfig.gateInputProvider, new ProviderSetFactory(inputsRequest, inputsRequest2), settingsSource, 2));
         // integrationProvider takes the widest set of inputs, so sessionStateProvider,
         // adapterProvider, prefetchProvider, mlProvider and gateWrapperProvider must all be built
         // before it.
         integrationProvider = CachedProviders.cached(new IntegrationFactory(moduleConfig.gateInputProvider, moduleConfig.integrationInput, sessionSource, mlStatus, pipelineSource, config.adConfigProvider, sessionStateProvider, adapterProvider, prefetchProvider, settingsSource, config.timingInput, moduleConfig.statusInput, fetchProvider, mlProvider, config.metricsProvider, gateWrapperProvider, config.consentStateProvider, moduleConfig.moduleStateProvider));

         // integrationStatusRef wraps integrationProvider and is shared by sessionRef and the late
         // assembly.
         IntegrationStatusSource integrationStatusRef = new IntegrationStatusSource(integrationProvider);
         analyticsProvider = CachedProviders.cached(new AdLoadEntryFactory(config.timingInput, timingConfig, 2));
         analyticsRecorder = CachedProviders.cached(new AnalyticsRecorderFactory(analyticsProvider, config.coreProvider, moduleConfig.gateInputProvider, config.metricsProvider, 0));
         SessionRefFactory sessionRef = new SessionRefFactory(moduleConfig.sessionRefProvider, mlStatus, analyticsRecorder, integrationStatusRef, 0);
         pageStateProvider = CachedProviders.cached(new PageStateFactory(new PageStateSource(pipelineSource), 2));

         AnalyticsParamsFactory analyticsParamsRef = new AnalyticsParamsFactory(config.deviceInfo, moduleConfig.statusInput, sessionHolder, pipelineSource, sessionRef, new SessionPairFactory(moduleConfig.sessionRefProvider, mlStatus, 4), config.coreProvider, pageStateProvider);

         // lateProvider is created empty so that the four late providers and gcProvider can take
         // it before the assembly they feed exists.
         lateProvider = new DeferredProvider();
         lateStateProvider = CachedProviders.cached(new LateStateFactory(deviceOptions, lateProvider, pipelineSource, 0));
         lateInfoProvider = CachedProviders.cached(new BidStateFactory(deviceOptions, lateProvider, pipelineSource, 3));
         lateMixProvider = CachedProviders.cached(new SessionRefFactory(deviceOptions, lateProvider, pipelineSource, config.bidStateInputProvider, 1));
         lateCoreProvider = CachedProviders.cached(new RequestHeaderFactory(lateProvider, pipelineSource, 1));
         gcProvider = CachedProviders.cached(new LateTaskFactory(config.contextInput, pipelineSource, analyticsParamsRef, lateProvider, 1));

         ContextStatusSource integrationStatusRef2 = new ContextStatusSource(config.contextInput, moduleConfig.statusInput);
         // tl gathers the request config, analytics params, the late providers, gcProvider and
         // many earlier nodes. It stays local and is reachable afterwards only as lateProvider's
         // delegate.
         InstanceProvider tl = CachedProviders.cached(new LateAssemblyFactory(requestConfigRef, config.coreProvider, pipelineSource, integrationStatusRef, analyticsParamsRef, sessionHolder, moduleConfig.integrationInput, lateStateProvider, lateInfoProvider, lateMixProvider, lateCoreProvider, gcProvider, integrationStatusRef2, config.adConfigProvider, config.timingInput, config.contextInput, pageStateProvider, reporterProvider, config.stateInputProvider));

        // the deferred provider may be bound only once
        if (lateProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // After this assignment, lateProvider.get, used by getSessionState, reaches tl.
        lateProvider.delegate = tl;

         // quotaProvider and summaryProvider take the same first five inputs in the same order;
         // summaryProvider adds prefetchProvider.
         quotaProvider = CachedProviders.cached(new QuotaFactory(adapterProvider, extrasProvider, moduleConfig.quotaSetProvider, pageProvider, moduleConfig.summarySourceProvider, settingsSource, networkSource));
         profileProvider = CachedProviders.cached(new TrackingEntryFactory(moduleConfig.gateInputProvider, settingsSource, 1));
         // profileProvider is built on the line above because sessionInfoProvider takes it
         // together with analyticsRecorder.
         sessionInfoProvider = CachedProviders.cached(new BidAdapterFactory(config.coreProvider, analyticsRecorder, profileProvider, 1));
         summaryProvider = CachedProviders.cached(new SummaryFactory(adapterProvider, extrasProvider, moduleConfig.quotaSetProvider, pageProvider, moduleConfig.summarySourceProvider, prefetchProvider, 1));
    }


    /**
     * Each of the three values is cast to its expected type and passed to
     * ValueChecks.checkProvided before use, and a cast to any other type throws. gcProvider is
     * wrapped with CachedProviders.lazy rather than read with get here.
     */
    public final ParamsBundle buildParams() {
        ProfileSettings profileBasic = (ProfileSettings) moduleConfig.profileModule.profile;
        ValueChecks.checkProvided(profileBasic);
        SessionOptions sessionSub1 = (SessionOptions) pipeline.sessionOptions;
        ValueChecks.checkProvided(sessionSub1);
        OutputOptions sessionSub2 = (OutputOptions) session.outputOptions;
        ValueChecks.checkProvided(sessionSub2);
        LazyInstance adUnitId = CachedProviders.lazy(gcProvider);
        return new ParamsBundle(profileBasic, sessionSub1, sessionSub2, adUnitId);
    }

    /**
     * Reads through lateProvider, whose delegate the constructor sets to tl, and casts the value
     * to SessionState.
     */
    public final SessionState getSessionState() {
        return (SessionState) lateProvider.get();
    }

    /**
     * This getter and the two below call get on a stored provider and cast the value to the return
     * type.
     */
    public final SessionInfo getSessionInfo() {
        return (SessionInfo) sessionInfoProvider.get();
    }

    public final Quota getQuota() {
        return (Quota) quotaProvider.get();
    }

    public final Summary getSummary() {
        return (Summary) summaryProvider.get();
    }
}
