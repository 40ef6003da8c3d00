/*
 * Wires a dependency graph. The constructor stores the parent and module components, the data
 * source, view config and listener hub, then creates every provider field in dependency order,
 * each wrapped by SingletonProviders.memoize. Related providers are grouped into ProviderSet rule
 * sets, which are handed to set-building factories. The public methods only call get() on these
 * providers and cast the results. getConnection, getTelemetryLogger, getRequestBuilder and
 * getBundleHolder return one object each, and buildSessionState and buildSessionRecord gather the
 * same ten. createBridge combines providers with values read straight from the data source, parent
 * and module components into an AdBridge.
 */
package ads.core;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class AppComponent3 extends BaseComponent {
    /**
     * parentComponent supplies app-wide sources such as appContext, flags, info and the many *Set
     * and *Signal contributions; moduleComponent supplies module-level ones such as contexts,
     * main, defaults, queue, credentials, sync and lookup.
     */
    public final ParentComponent parentComponent;
    public final ListenerHub listenerHub;
    /**
     * dataSource feeds resourceLoader and the Source*Provider helpers, and createBridge also reads
     * its request, unit, label and details directly.
     */
    public final y3.DataSource dataSource;
    /**
     * cacheStore, sessionStore and eventBus are created here with new, as is resourceLoader,
     * rather than passed in; cacheStore is shared by the session and validator factories and by
     * the auth adapter.
     */
    public final x3.CacheStore cacheStore;
    /**
     * Every InstanceProvider field is assigned exactly once in the constructor, always through
     * SingletonProviders.memoize.
     */
    public final InstanceProvider networkProvider;
    public final ModuleComponent moduleComponent;
    public final InstanceProvider engineProvider;
    public final InstanceProvider interceptorProvider;
    public final InstanceProvider connectionProvider;
    public final InstanceProvider cacheProvider;
    public final app.analytics.SessionStore sessionStore;
    public final InstanceProvider sessionProvider;
    public final ResourceLoader resourceLoader;
    public final InstanceProvider contextProvider;
    public final InstanceProvider validatorProvider;
    public final b1.EventBus eventBus;
    public final InstanceProvider storageProvider;
    public final InstanceProvider keyProvider;
    public final InstanceProvider pageProvider;
    public final InstanceProvider parserProvider;
    public final InstanceProvider formatterProvider;
    public final InstanceProvider encoderProvider;
    public final InstanceProvider pipelineProvider;
    public final ViewConfig config;
    public final InstanceProvider authProvider;
    public final InstanceProvider tokenStoreProvider;
    public final InstanceProvider policyProvider;
    public final InstanceProvider signerProvider;
    public final InstanceProvider uploaderProvider;
    public final InstanceProvider clientProvider;
    public final InstanceProvider routerProvider;
    public final InstanceProvider bundleProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider identityProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider handlerProvider;
    public final InstanceProvider batchProvider;
    public final InstanceProvider telemetryProvider;
    public final InstanceProvider previewProvider;
    public final InstanceProvider downloadProvider;
    public final InstanceProvider registryProvider;
    public final InstanceProvider requestProvider;
    public final InstanceProvider queueProvider;
    public final InstanceProvider timerProvider;
    public final InstanceProvider webViewProvider;
    public final InstanceProvider trackerProvider;
    public final InstanceProvider workerProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider decoderProvider;
    public final InstanceProvider filterProvider;
    public final InstanceProvider credentialsProvider;
    public final InstanceProvider streamProvider;
    public final InstanceProvider cryptoProvider;
    public final InstanceProvider storeProvider;
    public final InstanceProvider adapterProvider;
    public final InstanceProvider rendererProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider mergeProvider;
    public final InstanceProvider sinkProvider;
    public final InstanceProvider taskProvider;
    public final InstanceProvider observerProvider;
    public final InstanceProvider runnerProvider;
    public final InstanceProvider syncProvider;
    public final InstanceProvider exporterProvider;
    public final InstanceProvider eventProvider;
    public final InstanceProvider dispatchProvider;
    public final InstanceProvider responseProvider;

    /**
     * Order matters throughout: each factory receives fields and locals assigned above it, and
     * Java rejects reading a final field through this before it is assigned, so a new provider
     * must be placed after everything it consumes. Module values such as contexts, main, defaults
     * and queue are copied into a fresh local at each use, but each copy reads the same field.
     */
    public AppComponent3(ModuleComponent moduleComponent, ParentComponent parentComponent, y3.DataSource dataSource, ViewConfig config, ListenerHub listenerHub) {
        this.moduleComponent = moduleComponent;
        this.parentComponent = parentComponent;
        // cacheStore has to exist before the providers because sessionProvider and
        // validatorProvider take it directly.
        this.cacheStore = new x3.CacheStore();
        this.dataSource = dataSource;
        this.config = config;
        this.listenerHub = listenerHub;
        this.sessionStore = new app.analytics.SessionStore();
        this.eventBus = new b1.EventBus();
        // resourceLoader wraps the data source and is then shared by the engine, connection,
        // runner, worker, queue, credentials, sync, batch, event, web view, decoder, context
        // binding, adapter and crypto factories.
        this.resourceLoader = new ResourceLoader(dataSource);
        InstanceProvider resourceSource = parentComponent.appContext;
        KeySource keySource = moduleComponent.keySource;
        // The trailing integer is passed to the factory unchanged. In the two factories whose code
        // is shown, ComponentProvider and ProviderFactory, such an integer picks which object
        // get() builds, which is how one class such as NetworkFactory appears here with 1, 7, 3, 2
        // and 4. engineProvider must be assigned before sessionProvider and validatorProvider,
        // which both take it.
        this.engineProvider = SingletonProviders.memoize(new EngineFactory(resourceSource, this.resourceLoader, keySource, 1));
        this.sessionProvider = SingletonProviders.memoize(new SessionFactory(this.cacheStore, this.engineProvider, 1));
        InstanceProvider pageSource = moduleComponent.pageSource;
        this.networkProvider = SingletonProviders.memoize(new NetworkFactory(pageSource, 1));
        this.connectionProvider = SingletonProviders.memoize(new ConnectionFactory(this.resourceLoader, 1));
        HandlerModule handlerSource = moduleComponent.handlers;
        ClientDefaults clientDefaults = n6.Lists.CLIENT_DEFAULTS;
        // Request chain: the connection provider feeds the client, the client feeds both the
        // request and the response providers, and all of them meet in the pipeline below.
        this.clientProvider = SingletonProviders.memoize(new ClientFactory(handlerSource, this.connectionProvider, clientDefaults, 0));
        ContextModule gatewaySource = moduleComponent.contexts;
        this.requestProvider = SingletonProviders.memoize(new RequestFactory(gatewaySource, this.clientProvider, 1));
        ResponseChecker checkerSource = a4.Singletons.RESPONSE_CHECKER;
        this.responseProvider = SingletonProviders.memoize(new ResponseFactory(this.clientProvider, this.networkProvider, checkerSource, 1));
        InstanceProvider mainSource = moduleComponent.main;
        InstanceProvider ownerSource = moduleComponent.owner;
        // Kind 0 makes ComponentProvider build a new Pipeline, calling get() on network, request,
        // main, response and owner in turn and casting them to Preferences, NetworkMonitor,
        // Executor, PipelineHooks and t4.Clock, so the argument order here must match those casts.
        this.pipelineProvider = SingletonProviders.memoize(new ComponentProvider(this.networkProvider, this.requestProvider, mainSource, this.responseProvider, ownerSource, 0));
        ResultMapper mapper = m8.Mappers.DEFAULT;
        // handlerProvider, trackerProvider and previewProvider are each built from the pipeline,
        // the shared mapper, the connection provider and trailing integer 0, differing only in
        // factory class.
        this.handlerProvider = SingletonProviders.memoize(new HandlerFactory(this.pipelineProvider, mapper, this.connectionProvider, 0));
        int count = ProviderSet.count;
        // Each rule set pairs two lists, items and groups, and every n6.Lists.presized argument in
        // this constructor equals the number of add calls that follow for that list. Here items
        // get 1 (sessionProvider) and groups get 3 (the two parent interceptor sets and
        // handlerProvider). Keep the counts in step when adding a contribution.
        List ruleItems1 = n6.Lists.presized(1);
        List ruleGroups1 = n6.Lists.presized(3);
        ruleGroups1.add(parentComponent.interceptorSet);
        ruleGroups1.add(parentComponent.interceptorExtras);
        ruleItems1.add(this.sessionProvider);
        ruleGroups1.add(this.handlerProvider);
        ProviderSet ruleSet1 = new ProviderSet(ruleItems1, ruleGroups1);
        // interceptorProvider yields the RequestBuilder returned by getRequestBuilder and used in
        // createBridge; it also feeds filterProvider near the end of the constructor.
        this.interceptorProvider = SingletonProviders.memoize(new e4.InterceptorFactory(ruleSet1, 3));
        // storageProvider is reused, directly or through storageRef, by the cache, timer,
        // scheduler, stream, parser, token store and key providers, and createBridge reads it for
        // the storage state.
        this.storageProvider = SingletonProviders.memoize(a4.Singletons.STORAGE_FACTORY);
        InstanceProvider mainSource2 = moduleComponent.main;
        this.cacheProvider = SingletonProviders.memoize(new CacheFactory(this.storageProvider, mainSource2, 0));
        // Two readers of dataSource are passed on without memoize: sourceProvider goes to the
        // worker, credentials and sync factories, and sourceInfoProvider goes only to the runner.
        SourceProvider sourceProvider = new SourceProvider(dataSource);
        SourceInfoProvider sourceInfoProvider = new SourceInfoProvider(dataSource);
        ContextModule gateway1 = moduleComponent.contexts;
        this.dispatchProvider = SingletonProviders.memoize(new NetworkFactory(gateway1, 7));
        this.executorProvider = SingletonProviders.memoize(androidx.activity.o.w);
        ContextModule gateway3 = moduleComponent.contexts;
        TaskModule taskModule = moduleComponent.tasks;
        InstanceProvider taskOptions = moduleComponent.taskOptions;
        InstanceProvider defaultsSource = moduleComponent.defaults;
        // taskProvider needs dispatchProvider and executorProvider assigned first; it is later
        // handed to runnerProvider and bundleProvider as well.
        this.taskProvider = SingletonProviders.memoize(new TaskFactory(gateway3, taskModule, this.dispatchProvider, this.executorProvider, taskOptions, defaultsSource));
        InstanceProvider queueSource = moduleComponent.queue;
        InstanceProvider credentialsSource = moduleComponent.credentials;
        InstanceProvider flagsSource = parentComponent.flags;
        InstanceProvider cacheRef = this.cacheProvider;
        InstanceProvider storageRef = this.storageProvider;
        InstanceProvider pipelineRef = this.pipelineProvider;
        // ProviderFactory kind 3 returns the WebView of config.webViewHost, or null when there is
        // no host; the worker factory receives it alongside viewConfigProvider.
        ProviderFactory factory = new ProviderFactory(3, config);
        ViewConfigProvider viewConfigProvider = new ViewConfigProvider(config);
        ContextModule gateway4 = moduleComponent.contexts;
        InstanceProvider mainSource3 = moduleComponent.main;
        InstanceProvider defaultsSource1 = moduleComponent.defaults;
        InstanceProvider telemetryParent = parentComponent.telemetry;
        InstanceProvider runnerSource = moduleComponent.runner;
        InstanceProvider parentFeatures = parentComponent.features;
        LifecycleModule lifecycleSource = moduleComponent.lifecycle;
        InstanceProvider flagsSource1 = parentComponent.flags;
        BackgroundModule backgroundSource = parentComponent.background;
        // runnerProvider comes before workerProvider because the worker factory takes it.
        // workerProvider then backs five adapters below (token store, scheduler, queue, worker
        // adapter and page), each built with the shared mapper and none memoized.
        this.runnerProvider = SingletonProviders.memoize(new RunnerFactory(queueSource, credentialsSource, this.resourceLoader, sourceInfoProvider, this.taskProvider, flagsSource, 1));
        this.workerProvider = SingletonProviders.memoize(new WorkerFactory(gateway4, mainSource3, defaultsSource1, sourceProvider, this.resourceLoader, telemetryParent, this.runnerProvider, factory, viewConfigProvider, runnerSource, parentFeatures, lifecycleSource, flagsSource1, backgroundSource));
        TokenStoreFactory workerTokenStore = new TokenStoreFactory(this.workerProvider, mapper, 0);
        QueueModule queueModule = moduleComponent.queueModule;
        // queueProvider comes from the loader and the queue module; queueAdapter wraps it with the
        // mapper for the renderer rule set.
        this.queueProvider = SingletonProviders.memoize(new QueueFactory(this.resourceLoader, queueModule, 0));
        QueueFactory queueAdapter = new QueueFactory(this.queueProvider, mapper, 3);
        ContextModule gateway5 = moduleComponent.contexts;
        InstanceProvider keysSource = moduleComponent.keys;
        InstanceProvider syncSource = moduleComponent.sync;
        InstanceProvider queueSource1 = moduleComponent.queue;
        // credentialsProvider and syncProvider share contexts, keys, sourceProvider, the loader
        // and queue. Together with the mapper they are combined four times below, into the merge,
        // sink, loader and download providers, each through a different factory.
        this.credentialsProvider = SingletonProviders.memoize(new CredentialsFactory(gateway5, keysSource, syncSource, sourceProvider, this.resourceLoader, queueSource1));
        ContextModule gateway6 = moduleComponent.contexts;
        InstanceProvider keysSource2 = moduleComponent.keys;
        InstanceProvider queueSource2 = moduleComponent.queue;
        InstanceProvider lookupSource = moduleComponent.lookup;
        InstanceProvider parentKeystore = parentComponent.keystore;
        this.syncProvider = SingletonProviders.memoize(new SyncFactory(gateway6, keysSource2, sourceProvider, this.resourceLoader, queueSource2, lookupSource, parentKeystore, 0));
        this.mergeProvider = SingletonProviders.memoize(new MergeFactory(this.credentialsProvider, mapper, this.syncProvider, 2));
        InstanceProvider mainSource4 = moduleComponent.main;
        this.timerProvider = SingletonProviders.memoize(new TimerFactory(storageRef, mainSource4, 1));
        InstanceProvider mainSource5 = moduleComponent.main;
        this.schedulerProvider = SingletonProviders.memoize(new SchedulerFactory(storageRef, mainSource5, 2));
        // Rule set 2 holds the parent scheduler set plus schedulerProvider; batchProvider builds
        // on it and the loader, and batchAdapter wraps the result for the registry rule set.
        List ruleItems2 = n6.Lists.presized(1);
        List ruleGroups2 = n6.Lists.presized(1);
        ruleGroups2.add(parentComponent.schedulerSet);
        ruleItems2.add(this.schedulerProvider);
        ProviderSet ruleSet2 = new ProviderSet(ruleItems2, ruleGroups2);
        this.batchProvider = SingletonProviders.memoize(new QueueFactory(ruleSet2, this.resourceLoader, 4));
        BatchAdapterFactory batchAdapter = new BatchAdapterFactory(this.batchProvider, mapper, 1);
        SchedulerFactory workerScheduler = new SchedulerFactory(this.workerProvider, mapper, 1);
        this.trackerProvider = SingletonProviders.memoize(new TrackerFactory(pipelineRef, mapper, this.connectionProvider, 0));
        ContextModule gateway7 = moduleComponent.contexts;
        HandlerModule handlerSource1 = moduleComponent.handlers;
        EventClock eventClock = loadingbutton.Clocks.DEFAULT;
        // eventProvider draws on viewConfigProvider, the loader, the handler module and the
        // default event clock; its output is wrapped three ways with config, as eventSession,
        // eventValidator and eventDecoder.
        this.eventProvider = SingletonProviders.memoize(new EventFactory(gateway7, viewConfigProvider, this.resourceLoader, handlerSource1, eventClock, 0));
        SessionFactory eventSession = new SessionFactory(config, this.eventProvider, 2);
        // Rule set 3 collects the registry contributions. Its items are two parent items, merge,
        // timer, batch adapter, worker scheduler and event session; its groups are two parent sets
        // and the tracker. registryProvider built from it is the Connection returned by
        // getConnection and used by both session builders.
        List ruleItems3 = n6.Lists.presized(7);
        List ruleGroups3 = n6.Lists.presized(3);
        ruleItems3.add(parentComponent.registrySignal);
        ruleItems3.add(parentComponent.registryExtra);
        ruleGroups3.add(parentComponent.registrySet);
        ruleGroups3.add(parentComponent.registryExtraSet);
        ruleItems3.add(this.mergeProvider);
        ruleItems3.add(this.timerProvider);
        ruleItems3.add(batchAdapter);
        ruleItems3.add(workerScheduler);
        ruleGroups3.add(this.trackerProvider);
        ruleItems3.add(eventSession);
        ProviderSet ruleSet3 = new ProviderSet(ruleItems3, ruleGroups3);
        this.registryProvider = SingletonProviders.memoize(new RegistryFactory(ruleSet3, 2));
        SourceHintProvider sourceHintProvider = new SourceHintProvider(dataSource);
        InstanceProvider defaultsSource2 = moduleComponent.defaults;
        // webViewProvider needs registryProvider and so follows it. Its value goes to four
        // config-bound adapters (web view, identity, view binding and preview) and is read by
        // createBridge to select listeners.
        this.webViewProvider = SingletonProviders.memoize(new WebViewFactory(this.registryProvider, this.resourceLoader, defaultsSource2, sourceHintProvider));
        WebViewAdapterFactory webViewAdapter = new WebViewAdapterFactory(config, this.webViewProvider, 3);
        ContextModule gateway8 = this.moduleComponent.contexts;
        InfoModule parentInfo = parentComponent.info;
        // tokenSource and hostBinding are not called through get(). ComponentProvider kind 1 casts
        // the first and fourth arguments to TokenSourceFactory and HostBinding and reads their
        // fields, and casts the second to ContextModule, so these exact types and positions are
        // required.
        TokenSourceFactory tokenSource = new TokenSourceFactory(gateway8, parentInfo);
        HostBinding hostBinding = new HostBinding(config);
        ContextModule gateway9 = this.moduleComponent.contexts;
        InstanceProvider cacheSource = moduleComponent.cache;
        // The resulting TokenState uses cacheSource.get() as its Timing and eventClock.get() as
        // its ClientSettings, with a null WebView when config has no host.
        this.tokenProvider = SingletonProviders.memoize(new ComponentProvider(tokenSource, gateway9, cacheSource, hostBinding, eventClock, 1));
        ResponseFactory tokenAdapter = new ResponseFactory(config, this.tokenProvider);
        // Rule set 4 feeds rendererProvider. Its items are the parent renderer signal, the cache
        // provider, the worker token store, the queue adapter and the token adapter; its groups
        // are two parent sets and the web view adapter. authProvider later wraps rendererProvider,
        // so the policy chain depends on it too.
        List ruleItems4 = n6.Lists.presized(5);
        List ruleGroups4 = n6.Lists.presized(3);
        ruleItems4.add(parentComponent.rendererSignal);
        ruleGroups4.add(parentComponent.rendererSet);
        ruleGroups4.add(parentComponent.rendererExtraSet);
        ruleItems4.add(cacheRef);
        ruleItems4.add(workerTokenStore);
        ruleItems4.add(queueAdapter);
        ruleGroups4.add(webViewAdapter);
        ruleItems4.add(tokenAdapter);
        ProviderSet ruleSet4 = new ProviderSet(ruleItems4, ruleGroups4);
        this.rendererProvider = SingletonProviders.memoize(new RendererFactory(ruleSet4, 0));
        this.sinkProvider = SingletonProviders.memoize(new HandlerFactory(this.credentialsProvider, mapper, this.syncProvider, 2));
        InstanceProvider mainSource6 = this.moduleComponent.main;
        this.streamProvider = SingletonProviders.memoize(new StreamFactory(storageRef, mainSource6, 0));
        InstanceProvider workerRef = this.workerProvider;
        QueueFactory workerQueue = new QueueFactory(workerRef, mapper, 1);
        List ruleItems5 = n6.Lists.presized(5);
        List ruleGroups5 = n6.Lists.presized(2);
        // Router contributions are the parent router entries plus sink, stream and the worker
        // queue adapter.
        ruleItems5.add(parentComponent.routerSignal);
        ruleItems5.add(parentComponent.routerExtra);
        ruleGroups5.add(parentComponent.routerSet);
        ruleGroups5.add(parentComponent.routerExtraSet);
        ruleItems5.add(this.sinkProvider);
        ruleItems5.add(this.streamProvider);
        ruleItems5.add(workerQueue);
        ProviderSet ruleSet5 = new ProviderSet(ruleItems5, ruleGroups5);
        this.routerProvider = SingletonProviders.memoize(new NetworkFactory(ruleSet5, 3));
        InstanceProvider credentialsSource1 = this.moduleComponent.credentials;
        // The decoder adapter joins the parent encoder set in rule set 6 for encoderProvider, and
        // parserProvider joins the parent formatter set in rule set 7 for formatterProvider.
        this.decoderProvider = SingletonProviders.memoize(new DecoderFactory(this.resourceLoader, credentialsSource1, 1));
        TimerFactory decoderAdapter = new TimerFactory(this.decoderProvider, mapper, 0);
        List ruleItems6 = n6.Lists.presized(1);
        List ruleGroups6 = n6.Lists.presized(1);
        ruleGroups6.add(parentComponent.encoderSet);
        ruleItems6.add(decoderAdapter);
        ProviderSet ruleSet6 = new ProviderSet(ruleItems6, ruleGroups6);
        this.encoderProvider = SingletonProviders.memoize(new ConnectionFactory(ruleSet6, 4));
        InstanceProvider mainSource7 = this.moduleComponent.main;
        this.parserProvider = SingletonProviders.memoize(new ParserFactory(storageRef, mainSource7, 0));
        List ruleItems7 = n6.Lists.presized(1);
        List ruleGroups7 = n6.Lists.presized(1);
        ruleGroups7.add(parentComponent.formatterSet);
        ruleItems7.add(this.parserProvider);
        ProviderSet ruleSet7 = new ProviderSet(ruleItems7, ruleGroups7);
        this.formatterProvider = SingletonProviders.memoize(new FormatterFactory(ruleSet7, 1));
        this.validatorProvider = SingletonProviders.memoize(new ValidatorFactory(this.cacheStore, this.engineProvider, 2));
        WorkerAdapterFactory workerAdapter = new WorkerAdapterFactory(workerRef, mapper, 0);
        ValidatorFactory eventValidator = new ValidatorFactory(config, this.eventProvider, 3);
        ParentComponent parentLocal = parentComponent;
        InstanceProvider appContext = parentLocal.appContext;
        HandlerModule handlerSource2 = this.moduleComponent.handlers;
        InfoModule parentInfo2 = parentLocal.info;
        // contextBinding combines config with the app context, handlers, loader and parent info.
        // Rule set 8, the largest with eight items and three groups, joins it with the parent
        // context entries, the validator, the worker adapter and the event validator for
        // contextProvider.
        ContextBindingFactory contextBinding = new ContextBindingFactory(config, appContext, handlerSource2, this.resourceLoader, parentInfo2);
        List ruleItems8 = n6.Lists.presized(8);
        List ruleGroups8 = n6.Lists.presized(3);
        ruleItems8.add(parentComponent.contextSignal);
        ruleItems8.add(parentComponent.contextExtra);
        ruleItems8.add(parentComponent.contextDetail);
        ruleGroups8.add(parentComponent.contextSet);
        ruleGroups8.add(parentComponent.contextExtraSet);
        ruleGroups8.add(parentComponent.contextDetailSet);
        ruleItems8.add(parentComponent.contextOption);
        ruleItems8.add(this.validatorProvider);
        ruleItems8.add(workerAdapter);
        ruleItems8.add(eventValidator);
        ruleItems8.add(contextBinding);
        ProviderSet ruleSet8 = new ProviderSet(ruleItems8, ruleGroups8);
        this.contextProvider = SingletonProviders.memoize(new ContextFactory(ruleSet8, 3));
        // Policy chain: authProvider wraps rendererProvider, authAdapter adds cacheStore, and rule
        // set 9 combines that adapter with the token store and the event decoder under the parent
        // policy set.
        this.authProvider = SingletonProviders.memoize(new NetworkFactory(this.rendererProvider, 2));
        AuthAdapterFactory authAdapter = new AuthAdapterFactory(this.cacheStore, this.authProvider, 0);
        InstanceProvider mainSource8 = this.moduleComponent.main;
        this.tokenStoreProvider = SingletonProviders.memoize(new TokenStoreFactory(this.storageProvider, mainSource8, 1));
        DecoderFactory eventDecoder = new DecoderFactory(config, this.eventProvider);
        List ruleItems9 = n6.Lists.presized(3);
        List ruleGroups9 = n6.Lists.presized(1);
        ruleGroups9.add(parentComponent.policySet);
        ruleItems9.add(authAdapter);
        ruleItems9.add(this.tokenStoreProvider);
        ruleItems9.add(eventDecoder);
        ProviderSet ruleSet9 = new ProviderSet(ruleItems9, ruleGroups9);
        this.policyProvider = SingletonProviders.memoize(new PolicyFactory(ruleSet9, 1));
        // Rule set 10 has no items of its own, so signerProvider is built only from the parent
        // signer set.
        List ruleItems10 = n6.Lists.presized(0);
        List ruleGroups10 = n6.Lists.presized(1);
        ruleGroups10.add(parentComponent.signerSet);
        ProviderSet ruleSet10 = new ProviderSet(ruleItems10, ruleGroups10);
        this.signerProvider = SingletonProviders.memoize(new SignerFactory(ruleSet10));
        this.loaderProvider = SingletonProviders.memoize(new LoaderFactory(this.credentialsProvider, mapper, this.syncProvider, 0));
        InstanceProvider mainSource9 = this.moduleComponent.main;
        IdentityAdapterFactory identityAdapter = new IdentityAdapterFactory(config, this.webViewProvider, 1);
        List ruleItems11 = n6.Lists.presized(1);
        List ruleGroups11 = n6.Lists.presized(1);
        ruleItems11.add(this.loaderProvider);
        ruleGroups11.add(identityAdapter);
        ProviderSet ruleSet11 = new ProviderSet(ruleItems11, ruleGroups11);
        // identityProvider reuses RendererFactory, with trailing integer 1, over the loader
        // provider and the identity adapter.
        this.identityProvider = SingletonProviders.memoize(new RendererFactory(ruleSet11, 1));
        this.keyProvider = SingletonProviders.memoize(new RequestFactory(this.storageProvider, mainSource9, 3));
        PageFactory workerPage = new PageFactory(workerRef, mapper, 0);
        ViewAdapterFactory webViewBinding = new ViewAdapterFactory(config, this.webViewProvider, 0);
        ContextModule gateway10 = this.moduleComponent.contexts;
        InstanceProvider flagsSource2 = this.parentComponent.flags;
        // pageProvider is created before pageAdapter and pageExporter, which both wrap it;
        // createBridge also reads it directly for a background listener.
        this.pageProvider = SingletonProviders.memoize(new PageFactory(gateway10, flagsSource2, 5));
        PageAdapterFactory pageAdapter = new PageAdapterFactory(config, this.pageProvider, 1);
        List ruleItems12 = n6.Lists.presized(3);
        List ruleGroups12 = n6.Lists.presized(2);
        ruleGroups12.add(parentComponent.uploadSet);
        ruleItems12.add(this.keyProvider);
        ruleItems12.add(workerPage);
        ruleGroups12.add(webViewBinding);
        ruleItems12.add(pageAdapter);
        ProviderSet ruleSet12 = new ProviderSet(ruleItems12, ruleGroups12);
        // uploadBuilder wraps rule set 12, and uploaderProvider combines it with rule set 13,
        // whose only entry is downloadProvider and which has zero groups.
        UploadSetBuilder uploadBuilder = new UploadSetBuilder(ruleSet12);
        this.downloadProvider = SingletonProviders.memoize(new e4.DownloadFactory(this.credentialsProvider, mapper, this.syncProvider, 2));
        List ruleItems13 = n6.Lists.presized(1);
        List ruleGroups13 = n6.Lists.presized(0);
        ruleItems13.add(this.downloadProvider);
        ProviderSet ruleSet13 = new ProviderSet(ruleItems13, ruleGroups13);
        InstanceProvider defaultsSource3 = this.moduleComponent.defaults;
        this.uploaderProvider = SingletonProviders.memoize(new UploaderFactory(uploadBuilder, ruleSet13, mapper, defaultsSource3, 0));
        this.previewProvider = SingletonProviders.memoize(new MergeFactory(this.pipelineProvider, mapper, this.connectionProvider, 0));
        PreviewAdapterFactory previewAdapter = new PreviewAdapterFactory(config, this.webViewProvider, 3);
        // Rule set 14 has only groups (the parent adapter set, the preview provider and the
        // preview adapter); adapterProvider reuses EngineFactory with trailing integer 2 on it and
        // the app context.
        List ruleItems14 = n6.Lists.presized(0);
        List ruleGroups14 = n6.Lists.presized(3);
        ruleGroups14.add(parentComponent.adapterSet);
        ruleGroups14.add(this.previewProvider);
        ruleGroups14.add(previewAdapter);
        ProviderSet ruleSet14 = new ProviderSet(ruleItems14, ruleGroups14);
        ParentComponent parentLocal2 = parentComponent;
        InstanceProvider appContext1 = parentLocal2.appContext;
        ResourceLoader loader = this.resourceLoader;
        this.adapterProvider = SingletonProviders.memoize(new EngineFactory(appContext1, ruleSet14, loader, 2));
        InstanceProvider appContext2 = parentLocal2.appContext;
        HandlerModule handlerSource3 = moduleComponent.handlers;
        ProviderFactory uploaderSource = moduleComponent.uploads;
        // cryptoProvider is assigned before storeProvider, which takes it together with
        // sessionStore and the app context; this factory is the only place the constructor uses
        // eventBus.
        this.cryptoProvider = SingletonProviders.memoize(new CryptoFactory(this.eventBus, appContext2, handlerSource3, loader, uploaderSource));
        InstanceProvider appContext3 = parentLocal2.appContext;
        InstanceProvider cryptoRef = this.cryptoProvider;
        this.storeProvider = SingletonProviders.memoize(new StoreFactory(this.sessionStore, appContext3, cryptoRef, 0));
        InstanceProvider mainSource10 = moduleComponent.main;
        ViewAdapterFactory mainAdapter = new ViewAdapterFactory(config, mainSource10, 1);
        List ruleItems15 = n6.Lists.presized(1);
        List ruleGroups15 = n6.Lists.presized(1);
        ruleGroups15.add(parentComponent.observerSet);
        ruleItems15.add(mainAdapter);
        ProviderSet ruleSet15 = new ProviderSet(ruleItems15, ruleGroups15);
        // observerProvider reuses NetworkFactory with trailing integer 4 over the parent observer
        // set and a view adapter built from config and the main provider.
        this.observerProvider = SingletonProviders.memoize(new NetworkFactory(ruleSet15, 4));
        ParentComponent parentLocal3 = parentComponent;
        InstanceProvider bundleSource = parentLocal3.bundleSource;
        InstanceProvider historySource = parentLocal3.history;
        InstanceProvider mainSource11 = moduleComponent.main;
        InstanceProvider runnerSrc = moduleComponent.runner;
        InstanceProvider queueSrc = moduleComponent.queue;
        InstanceProvider credentialsSrc = moduleComponent.credentials;
        InstanceProvider syncSrc = moduleComponent.sync;
        InstanceProvider lookupSource1 = moduleComponent.lookup;
        // bundleProvider takes nineteen arguments. They span the router, renderer, policy,
        // adapter, pipeline, store, crypto, observer, formatter, task and executor providers, plus
        // parent and module sources, and every provider among them must already be assigned at
        // this point.
        this.bundleProvider = SingletonProviders.memoize(new BundleFactory(this.routerProvider, this.rendererProvider, bundleSource, this.policyProvider, historySource, mainSource11, this.adapterProvider, this.pipelineProvider, this.storeProvider, this.cryptoProvider, runnerSrc, this.observerProvider, queueSrc, credentialsSrc, syncSrc, lookupSource1, this.formatterProvider, this.taskProvider, this.executorProvider));
        // Telemetry chain: filterProvider wraps interceptorProvider, and its adapter and the page
        // exporter form rule set 16. exporterProvider is built from that set, and
        // telemetryProvider joins it with policyProvider. getTelemetryLogger therefore reaches
        // into the interceptor, page and policy chains.
        this.filterProvider = SingletonProviders.memoize(new RegistryFactory(this.interceptorProvider, 4));
        FilterAdapterFactory filterAdapter = new FilterAdapterFactory(this.filterProvider, 0);
        ExporterAdapterFactory pageExporter = new ExporterAdapterFactory(config, this.pageProvider, 2);
        List ruleItems16 = n6.Lists.presized(1);
        List ruleGroups16 = n6.Lists.presized(1);
        ruleGroups16.add(filterAdapter);
        ruleItems16.add(pageExporter);
        ProviderSet ruleSet16 = new ProviderSet(ruleItems16, ruleGroups16);
        this.exporterProvider = SingletonProviders.memoize(new RendererFactory(ruleSet16, 2));
        this.telemetryProvider = SingletonProviders.memoize(new TelemetryFactory(this.policyProvider, this.exporterProvider, 1));
    }

    @Override
    public final Connection getConnection() {
        // Returns the registry rule-set result; the cast throws ClassCastException if
        // registryProvider yields anything other than a Connection.
        Object connection = this.registryProvider.get();
        return (Connection) connection;
    }

    @Override
    public final TelemetryLogger getTelemetryLogger() {
        // The logger comes from the telemetry chain assembled at the end of the constructor.
        Object logger = this.telemetryProvider.get();
        return (TelemetryLogger) logger;
    }

    public final RequestBuilder getRequestBuilder() {
        Object requestBuilder = this.interceptorProvider.get();
        return (RequestBuilder) requestBuilder;
    }

    public final BundleHolder getBundleHolder() {
        Object bundle = this.bundleProvider.get();
        return (BundleHolder) bundle;
    }

    /**
     * Gathers ten values in the order the SessionState constructor takes them; history comes
     * straight from the parent component, not from a field of this class. buildSessionRecord reads
     * the same providers in the same order, so a change to one should be mirrored in the other.
     */
    public final SessionState buildSessionState() {
        RouterState router = (RouterState) this.routerProvider.get();
        FormatterState formatter = (FormatterState) this.formatterProvider.get();
        Connection connection = (Connection) this.registryProvider.get();
        RendererState renderer = (RendererState) this.rendererProvider.get();
        ContextState contextState = (ContextState) this.contextProvider.get();
        HistoryState history = (HistoryState) this.parentComponent.history.get();
        PolicyState policy = (PolicyState) this.policyProvider.get();
        SignerState signer = (SignerState) this.signerProvider.get();
        IdentityState identity = (IdentityState) this.identityProvider.get();
        UploadState uploader = (UploadState) this.uploaderProvider.get();
        return new SessionState(router, formatter, connection, renderer, contextState, history, policy, signer, identity, uploader);
    }

    /**
     * Same ten lookups as buildSessionState, packed into a SessionRecord instead.
     */
    public final SessionRecord buildSessionRecord() {
        RouterState router = (RouterState) this.routerProvider.get();
        FormatterState formatter = (FormatterState) this.formatterProvider.get();
        Connection connection = (Connection) this.registryProvider.get();
        RendererState renderer = (RendererState) this.rendererProvider.get();
        ContextState contextState = (ContextState) this.contextProvider.get();
        HistoryState history = (HistoryState) this.parentComponent.history.get();
        PolicyState policy = (PolicyState) this.policyProvider.get();
        SignerState signer = (SignerState) this.signerProvider.get();
        IdentityState identity = (IdentityState) this.identityProvider.get();
        UploadState uploader = (UploadState) this.uploaderProvider.get();
        return new SessionRecord(router, formatter, connection, renderer, contextState, history, policy, signer, identity, uploader);
    }

    @Override
    public final AdBridge createBridge() {
        // The request config and unit are each passed through b1.EventBus.checkNotNull before use.
        // dataSource.unit is read twice, once for the request context and once for the header
        // group.
        RequestConfig requestConfig = (RequestConfig) this.dataSource.request;
        b1.EventBus.checkNotNull(requestConfig);
        UnitInfo unitInfo = (UnitInfo) this.dataSource.unit;
        b1.EventBus.checkNotNull(unitInfo);
        RequestBuilder requestBuilder = (RequestBuilder) this.interceptorProvider.get();
        ContextState contextState = (ContextState) this.contextProvider.get();
        AdOptions adOptions = this.parentComponent.options.adOptions;
        UnitInfo headerUnit = (UnitInfo) this.dataSource.unit;
        b1.EventBus.checkNotNull(headerUnit);
        String label = (String) this.dataSource.label;
        DeviceInfo deviceInfo = (DeviceInfo) this.parentComponent.deviceInfo.get();
        UnitDetails unitDetails = this.dataSource.details();
        String appId = (String) this.parentComponent.appId.get();
        // The header group combines the unit, label, parent device info, unit details and the
        // parent app id.
        HeaderGroup headerGroup = new HeaderGroup(headerUnit, label, deviceInfo, unitDetails, appId);
        StorageState storageState = (StorageState) this.storageProvider.get();
        int setCount = SignalSet.count;
        // Signals are the parent's base signals plus the consent signal bound to the main runner,
        // built into a SignalSet and wrapped in a SignalGroup.
        SignalSetBuilder signalBuilder = new SignalSetBuilder(2);
        signalBuilder.addAll(this.parentComponent.options.baseSignals);
        ConsentSignal consent = (ConsentSignal) this.parentComponent.consent.get();
        Runner mainRunner = Runners.MAIN;
        b1.EventBus.checkNotNull(mainRunner);
        signalBuilder.add(new BoundListener(consent, mainRunner));
        SignalSet signals = signalBuilder.build();
        SignalGroup signalGroup = new SignalGroup(signals);
        // RequestContext takes eight parts in this order: request config, unit, request builder,
        // context state, ad options, header group, storage state and signal group.
        RequestContext requestContext = new RequestContext(requestConfig, unitInfo, requestBuilder, contextState, adOptions, headerGroup, storageState, signalGroup);
        Context context = (Context) this.parentComponent.appContext.get();
        WebViewHost webViewHost = this.config.webViewHost;
        int slot = this.listenerHub.slot;
        SyncState syncState = (SyncState) this.moduleComponent.sync.get();
        RequestConfig lookupConfig = (RequestConfig) this.dataSource.request;
        b1.EventBus.checkNotNull(lookupConfig);
        LookupTable lookupTable = (LookupTable) this.moduleComponent.lookup.get();
        // Lookups pairs the module's sync state and lookup table with the request config, which is
        // read and checked again here.
        b4.Lookups lookups = new b4.Lookups(syncState, lookupConfig, lookupTable);
        ViewSettings viewSettings = this.config.settings;
        // Listeners are those config returns for the current web view holder, followed by the
        // token state and the page info, each bound to the background runner.
        SignalSetBuilder listenerBuilder = new SignalSetBuilder(3);
        Set listeners = this.config.listenersFor((WebViewHolder) this.webViewProvider.get());
        b1.EventBus.checkNotNull(listeners);
        listenerBuilder.addAll(listeners);
        TokenState tokenState = (TokenState) this.tokenProvider.get();
        Runner backgroundRunner = Runners.BACKGROUND;
        listenerBuilder.add(new BoundListener(tokenState, backgroundRunner));
        PageInfo pageInfo = (PageInfo) this.pageProvider.get();
        listenerBuilder.add(new BoundListener(pageInfo, backgroundRunner));
        SignalSet listenerSet = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        UploadState uploadState = (UploadState) this.uploaderProvider.get();
        // The build info is taken from the object returned by the module's version provider.
        BuildInfo buildInfo = ((VersionInfo) this.moduleComponent.version.get()).build;
        return new AdBridge(requestContext, context, webViewHost, slot, lookups, viewSettings, listenerGroup, uploadState, buildInfo);
    }
}
