/*
 * Builds and holds the object graph behind this component. The constructor turns the core and
 * module components, the config bundle and the host into settings, caches and a long chain of
 * value providers. Each provider is built from values created before it, and groups of providers
 * are collected into SetProvider instances that feed further factories. buildSession assembles an
 * AdSession from a request call, listener and interceptor sets, and several provider values. The
 * task factories and getters cast provider results to the types their callers expect.
 */
package ads.core;

import android.content.Context;

import collect.Lists;
import configuration.ConfigBundle;
import factory.ClientSetFactory;
import factory.ThemeFactory;
import memory.MemoryBuffer;
import memory.MemoryCache;
import policy.Policies;
import shared.SharedProviders;
import threading.ThreadPolicies;
import timing.AdClock;
import validation.Checks;
import work.WorkExecutors;

import java.util.List;
import java.util.Set;

public final class AppComponent2 extends BaseComponent {
    public final CoreComponent core;
    public final ModuleComponent module;
    /**
     * sessionProvider, updateProvider and the local cachedDb all receive this one MemoryCache
     * instance.
     */
    public final MemoryCache memoryCache;
    public final ConfigBundle config;
    public final ComponentHost host;
    public final AdClock clock;
    public final Checks utils;
    /**
     * Built from config and passed to fourteen constructors below, so it must exist before the
     * first provider.
     */
    public final SettingsStore settingsStore;
    /**
     * Every ValueProvider field from here down is assigned once, to the result of
     * Memoizer.memoize. Callers read these fields through getValue and a cast. A provider that
     * yields a different type fails with ClassCastException at that cast, not here.
     */
    public final ValueProvider accountProvider;
    public final ValueProvider sessionProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider httpProvider;
    public final ValueProvider apiProvider;
    public final ValueProvider retrofitProvider;
    public final ValueProvider cacheProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider requestProvider;
    public final ValueProvider networkProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider syncProvider;
    public final ValueProvider serviceProvider;
    public final ValueProvider pageProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider resolverProvider;
    public final ValueProvider mapperProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider uploadProvider;
    public final ValueProvider downloadProvider;
    public final ValueProvider fileProvider;
    public final ValueProvider listProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider queryProvider;
    public final ValueProvider authProvider;
    public final ValueProvider pushProvider;
    public final ValueProvider eventProvider;
    public final ValueProvider alarmProvider;
    public final ValueProvider eventStoreProvider;
    public final ValueProvider logProvider;
    public final ValueProvider statusProvider;
    public final ValueProvider notifyProvider;
    public final ValueProvider timeoutProvider;
    public final ValueProvider updateProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider dbProvider;
    public final ValueProvider taskProvider;
    public final ValueProvider sessionStoreProvider;
    public final ValueProvider configProvider;
    public final ValueProvider lockProvider;
    public final ValueProvider cursorProvider;
    public final ValueProvider queueProvider;
    public final ValueProvider cacheLoaderProvider;
    public final ValueProvider backupProvider;
    public final ValueProvider themeProvider;
    public final ValueProvider bundleProvider;
    public final ValueProvider callProvider;
    public final ValueProvider responseProvider;
    public final ValueProvider mediaProvider;
    public final ValueProvider sharedProvider;
    public final ValueProvider routeProvider;
    public final ValueProvider hookProvider;
    public final ValueProvider hookProvider2;
    public final ValueProvider reportProvider2;
    public final ValueProvider runtimeProvider2;

    // Each SetProvider takes single-value providers first and set-valued providers second.
    public AppComponent2(CoreComponent core, ModuleComponent module, ConfigBundle config, ComponentHost host) {
        // The statements run in dependency order. Java will not compile a read of a blank final
        // field by simple name before it is assigned, and locals must be declared before use. A
        // provider can therefore only be built after everything it is given, and moving a line
        // above its inputs breaks the build.
        this.core = core;
        this.module = module;
        memoryCache = new MemoryCache();
        // Local only: its single use is BufferedListenerFactory, so it is reached later only
        // through clientProvider's set.
        MemoryBuffer memoryBuffer = new MemoryBuffer();
        this.config = config;
        this.host = host;
        clock = new AdClock();
        utils = new Checks();
        settingsStore = new SettingsStore(config);
        // This is the first chain. accountProvider feeds sessionProvider, and clockProvider feeds
        // httpProvider, which feeds apiProvider and retrofitProvider. cacheProvider then combines
        // token, api and retrofit with two core providers.
        accountProvider = Memoizer.memoize(new AccountFactory(module.appContextProvider, settingsStore, core.usageTracker, 1));
        sessionProvider = Memoizer.memoize(new SessionFactory(memoryCache, accountProvider, 1));
        tokenProvider = Memoizer.memoize(new TokenFactory(core.timeProvider, 1));
        clockProvider = Memoizer.memoize(new ClockFactory(settingsStore, 1));
        httpProvider = Memoizer.memoize(new HttpFactory(core.deviceInfo, clockProvider, Policies.standard, 0));
        apiProvider = Memoizer.memoize(new ApiFactory(core.contextSource, httpProvider, 1));
        retrofitProvider = Memoizer.memoize(new RetrofitFactory(httpProvider, tokenProvider, SharedProviders.requestTimer, 1));
        cacheProvider = Memoizer.memoize(new CacheFactory(tokenProvider, apiProvider, core.handlerProvider, retrofitProvider, core.optionsProvider, 0));
        // This one background executor goes to repositoryProvider and to many listener and
        // provider factories further down.
        WorkExecutor background = WorkExecutors.background;
        repositoryProvider = Memoizer.memoize(new RepositoryFactory(cacheProvider, background, clockProvider, 0));
        // The same HostBridge goes to BridgeAdapter, serviceProvider and listProvider, so all
        // three share one bridge object.
        HostBridge hostBridge = new HostBridge(host);
        BridgeAdapter bridgeAdapter = new BridgeAdapter(hostBridge);
        BufferedListenerFactory bufferedListener = new BufferedListenerFactory(memoryBuffer, bridgeAdapter, 1);
        int unusedSizeHint = SetProvider.sizeHint;
        // Each list pair follows the rule above the constructor: entries hold single-value
        // providers, and sets hold set-valued ones. Each presized count equals the adds that
        // follow, here two entries and three sets, and the same holds for every pair below, for
        // example seven dataEntries and three dataSets. repositoryProvider is added to the sets
        // list, so under that rule it counts as set-valued.
        List clientEntries = Lists.presized(2);
        List clientSets = Lists.presized(3);
        clientSets.add(module.clientListenersProvider);
        clientSets.add(module.clientCallbacksProvider);
        clientEntries.add(sessionProvider);
        clientSets.add(repositoryProvider);
        clientEntries.add(bufferedListener);
        // buildSession and getHttpClient read this as AdHttpClient, and it is also the only input
        // of callProvider.
        clientProvider = Memoizer.memoize(new ClientSetFactory(new SetProvider(clientEntries, clientSets), 3));
        // This wraps SharedProviders.requestSource directly instead of a factory built here. It is
        // reused by seven providers: network, storage, upload, alarm, notify, task and
        // cacheLoader. buildSession reads it as RequestHandler.
        requestProvider = Memoizer.memoize(SharedProviders.requestSource);
        networkProvider = Memoizer.memoize(new NetworkFactory(requestProvider, core.handlerProvider, 0));
        // Both readers wrap the same config bundle. configReader goes to the service, loader and
        // resolver factories, and eventConfigReader goes only to syncProvider.
        ConfigReader configReader = new ConfigReader(config);
        EventConfigReader eventConfigReader = new EventConfigReader(config);
        // TokenFactory is constructed five times in this constructor, with trailing integers 7, 1,
        // 3, 2 and 4 and different other arguments. PageFactory, UploadFactory, AccountFactory and
        // others are also reused. Identify a provider by the field it is stored in, not by its
        // factory class.
        schedulerProvider = Memoizer.memoize(new TokenFactory(core.contextSource, 7));
        executorProvider = Memoizer.memoize(androidx.activity.o.w);
        dispatcherProvider = Memoizer.memoize(new DispatcherFactory(core.contextSource, core.screenInfo, schedulerProvider, executorProvider, core.displayProvider, core.loggerProvider));
        syncProvider = Memoizer.memoize(new SyncFactory(core.preferencesProvider, core.cacheStoreProvider, settingsStore, eventConfigReader, dispatcherProvider, module.sessionIdProvider, 1));
        HostAdapter hostAdapter = new HostAdapter(3, host);
        // This takes fourteen inputs, including syncProvider. Five locally built factories then
        // share it: the service listener, service upload listener, service event listener, update
        // handler and service backup. Each is paired with the background executor.
        serviceProvider = Memoizer.memoize(new ServiceFactory(core.contextSource, core.handlerProvider, core.loggerProvider, configReader, settingsStore, module.requestIdProvider, syncProvider, hostAdapter, hostBridge, core.networkStateProvider, module.referrerProvider, core.consentState, module.sessionIdProvider, module.loaderRegistry));
        ServiceListenerFactory serviceListener = new ServiceListenerFactory(serviceProvider, background, 0);
        pageProvider = Memoizer.memoize(new PageFactory(settingsStore, core.visibilityMonitor, 0));
        PageFactory pageListener = new PageFactory(pageProvider, background, 3);
        loaderProvider = Memoizer.memoize(new LoaderFactory(core.contextSource, core.packageProvider, core.localeProvider, configReader, settingsStore, core.preferencesProvider));
        resolverProvider = Memoizer.memoize(new ResolverFactory(core.contextSource, core.packageProvider, configReader, settingsStore, core.preferencesProvider, core.flagsProvider, module.userAgentProvider, 0));
        // mapperProvider, eventProvider, cursorProvider and themeProvider are all built from
        // loaderProvider, background and resolverProvider. They differ only in factory class and
        // trailing integer.
        mapperProvider = Memoizer.memoize(new MapperFactory(loaderProvider, background, resolverProvider, 2));
        storageProvider = Memoizer.memoize(new StorageFactory(requestProvider, core.handlerProvider, 1));
        uploadProvider = Memoizer.memoize(new UploadFactory(requestProvider, core.handlerProvider, 2));
        List downloadEntries = Lists.presized(1);
        List downloadSets = Lists.presized(1);
        downloadSets.add(module.downloadListenersProvider);
        downloadEntries.add(uploadProvider);
        // uploadProvider is merged with the module's download listeners. The resulting
        // downloadProvider reaches dataProvider only through the unmemoized downloadListener.
        downloadProvider = Memoizer.memoize(new PageFactory(new SetProvider(downloadEntries, downloadSets), settingsStore, 4));
        DownloadListenerFactory downloadListener = new DownloadListenerFactory(downloadProvider, background, 1);
        UploadFactory serviceUploadListener = new UploadFactory(serviceProvider, background, 1);
        // repositoryProvider, fileProvider, sessionStoreProvider and sharedProvider are all built
        // from cacheProvider, background and clockProvider, each with a different factory class.
        fileProvider = Memoizer.memoize(new FileFactory(cacheProvider, background, clockProvider, 0));
        ThreadPolicy uiPolicy = ThreadPolicies.uiPolicy;
        listProvider = Memoizer.memoize(new ListFactory(core.contextSource, hostBridge, settingsStore, core.deviceInfo, uiPolicy, 0));
        SessionFactory hostListListener = new SessionFactory(host, listProvider, 2);
        // dataProvider collects seven entries: two module providers, mapper, storage, the download
        // and service-upload listeners, and the host list listener. Its three sets are two module
        // sets and fileProvider. It feeds queryProvider and is read as SyncClient by getSyncClient
        // and both task factories.
        List dataEntries = Lists.presized(7);
        List dataSets = Lists.presized(3);
        dataEntries.add(module.dataListenerProvider);
        dataEntries.add(module.dataCallbackProvider);
        dataSets.add(module.dataListenersProvider);
        dataSets.add(module.dataCallbacksProvider);
        dataEntries.add(mapperProvider);
        dataEntries.add(storageProvider);
        dataEntries.add(downloadListener);
        dataEntries.add(serviceUploadListener);
        dataSets.add(fileProvider);
        dataEntries.add(hostListListener);
        dataProvider = Memoizer.memoize(new DataFactory(new SetProvider(dataEntries, dataSets), 2));
        QueryConfigReader queryConfigReader = new QueryConfigReader(config);
        queryProvider = Memoizer.memoize(new QueryFactory(dataProvider, settingsStore, core.loggerProvider, queryConfigReader));
        QueryListenerFactory queryListener = new QueryListenerFactory(host, queryProvider, 3);
        NavigationLoader navigationLoader = new NavigationLoader(core.contextSource, module.navigationState);
        NavigationResolver navigationResolver = new NavigationResolver(host);
        // CacheFactory is used again here with navigation inputs and uiPolicy. buildSession reads
        // this provider as AuthHandler and adds it as a deferred interceptor. The deeplinkResolver
        // built from it goes into pushEntries.
        authProvider = Memoizer.memoize(new CacheFactory(navigationLoader, core.contextSource, core.clientInfoProvider, navigationResolver, uiPolicy, 1));
        RetrofitFactory deeplinkResolver = new RetrofitFactory(host, authProvider);
        List pushEntries = Lists.presized(6);
        List pushSets = Lists.presized(3);
        pushEntries.add(module.pushListenerProvider);
        pushSets.add(module.pushListenersProvider);
        pushSets.add(module.pushCallbacksProvider);
        pushEntries.add(module.pushCallbackProvider);
        pushEntries.add(networkProvider);
        pushEntries.add(serviceListener);
        pushEntries.add(pageListener);
        pushSets.add(queryListener);
        pushEntries.add(deeplinkResolver);
        // The task factories read this as PushHandler, and it is also the only provider input of
        // dbProvider and an input of runtimeProvider2.
        pushProvider = Memoizer.memoize(new PushFactory(new SetProvider(pushEntries, pushSets), 0));
        eventProvider = Memoizer.memoize(new RepositoryFactory(loaderProvider, background, resolverProvider, 2));
        alarmProvider = Memoizer.memoize(new AlarmFactory(requestProvider, core.handlerProvider, 0));
        PageFactory serviceEventListener = new PageFactory(serviceProvider, background, 1);
        List eventEntries = Lists.presized(5);
        List eventSets = Lists.presized(2);
        eventEntries.add(module.eventListenerProvider);
        eventEntries.add(module.eventCallbackProvider);
        eventSets.add(module.eventListenersProvider);
        eventSets.add(module.eventCallbacksProvider);
        eventEntries.add(eventProvider);
        eventEntries.add(alarmProvider);
        eventEntries.add(serviceEventListener);
        // Read as EventRepository by getRepository and both task factories, and passed into
        // runtimeProvider2.
        eventStoreProvider = Memoizer.memoize(new TokenFactory(new SetProvider(eventEntries, eventSets), 3));
        logProvider = Memoizer.memoize(new LogFactory(settingsStore, core.cacheStoreProvider, 1));
        StorageFactory logListener = new StorageFactory(logProvider, background, 0);
        List statusEntries = Lists.presized(1);
        List statusSets = Lists.presized(1);
        statusSets.add(module.statusListenersProvider);
        statusEntries.add(logListener);
        // The only single entry is logListener, which wraps logProvider on the background
        // executor.
        statusProvider = Memoizer.memoize(new ClockFactory(new SetProvider(statusEntries, statusSets), 4));
        notifyProvider = Memoizer.memoize(new NotifyFactory(requestProvider, core.handlerProvider, 0));
        List timeoutEntries = Lists.presized(1);
        List timeoutSets = Lists.presized(1);
        timeoutSets.add(module.timeoutListenersProvider);
        timeoutEntries.add(notifyProvider);
        timeoutProvider = Memoizer.memoize(new TimeoutFactory(new SetProvider(timeoutEntries, timeoutSets), 1));
        // This takes the same memoryCache and accountProvider that sessionProvider takes, but a
        // different factory class.
        updateProvider = Memoizer.memoize(new UpdateFactory(memoryCache, accountProvider, 2));
        UpdateHandler updateHandler = new UpdateHandler(serviceProvider, background, 0);
        UpdateFactory sessionHandler = new UpdateFactory(host, listProvider, 3);
        HomeNavigation homeNavigation = new HomeNavigation(host, module.appContextProvider, core.deviceInfo, settingsStore, module.navigationState);
        // contextProvider collects eight entries and three module sets. buildSession and both task
        // factories read it as ContextHolder.
        List contextEntries = Lists.presized(8);
        List contextSets = Lists.presized(3);
        contextEntries.add(module.contextListenerProvider);
        contextEntries.add(module.contextCallbackProvider);
        contextEntries.add(module.contextObserverProvider);
        contextSets.add(module.contextListenersProvider);
        contextSets.add(module.contextCallbacksProvider);
        contextSets.add(module.contextObserversProvider);
        contextEntries.add(module.contextHandlerProvider);
        contextEntries.add(updateProvider);
        contextEntries.add(updateHandler);
        contextEntries.add(sessionHandler);
        contextEntries.add(homeNavigation);
        contextProvider = Memoizer.memoize(new ContextFactory(new SetProvider(contextEntries, contextSets), 3));
        dbProvider = Memoizer.memoize(new TokenFactory(pushProvider, 2));
        // This pairs memoryCache with dbProvider. It reaches the graph only as an entry of
        // configProvider.
        TaskFactory cachedDb = new TaskFactory(memoryCache, dbProvider, 0);
        taskProvider = Memoizer.memoize(new ServiceListenerFactory(requestProvider, core.handlerProvider, 1));
        sessionStoreProvider = Memoizer.memoize(new AccountFactory(cacheProvider, background, clockProvider, 0));
        LogFactory hostListLog = new LogFactory(host, listProvider);
        List configEntries = Lists.presized(3);
        List configSets = Lists.presized(2);
        configSets.add(module.configListenersProvider);
        configEntries.add(cachedDb);
        configEntries.add(taskProvider);
        configSets.add(sessionStoreProvider);
        configEntries.add(hostListLog);
        // Read as AdDatabase by getDatabase and both task factories, and used as an input of
        // mediaProvider and runtimeProvider2.
        configProvider = Memoizer.memoize(new ConfigFactory(new SetProvider(configEntries, configSets), 1));
        // This entries list stays empty, so the lock set consists only of the module's lock
        // listeners. routeEntries is empty the same way, and the theme pair is the reverse, with
        // one entry and no sets.
        List lockEntries = Lists.presized(0);
        List lockSets = Lists.presized(1);
        lockSets.add(module.lockListenersProvider);
        lockProvider = Memoizer.memoize(new LockFactory(new SetProvider(lockEntries, lockSets)));
        cursorProvider = Memoizer.memoize(new CursorFactory(loaderProvider, background, resolverProvider, 0));
        QueueListenerFactory queueListener = new QueueListenerFactory(host, queryProvider, 1);
        List queueEntries = Lists.presized(1);
        List queueSets = Lists.presized(1);
        queueEntries.add(cursorProvider);
        queueSets.add(queueListener);
        queueProvider = Memoizer.memoize(new PushFactory(new SetProvider(queueEntries, queueSets), 1));
        cacheLoaderProvider = Memoizer.memoize(new ApiFactory(requestProvider, core.handlerProvider, 3));
        BackupFactory serviceBackup = new BackupFactory(serviceProvider, background, 0);
        ReportListenerFactory queryReport = new ReportListenerFactory(host, queryProvider, 0);
        // buildSession reads this as BackupHandler and adds it as a deferred interceptor.
        // backupListener and responseListener also wrap it.
        backupProvider = Memoizer.memoize(new BackupFactory(core.contextSource, module.sessionIdProvider, 5));
        BackupListenerFactory backupListener = new BackupListenerFactory(host, backupProvider, 1);
        List backupEntries = Lists.presized(3);
        List backupSets = Lists.presized(2);
        backupSets.add(module.backupListenersProvider);
        backupEntries.add(cacheLoaderProvider);
        backupEntries.add(serviceBackup);
        backupSets.add(queryReport);
        backupEntries.add(backupListener);
        // Not memoized. It combines the backup entries and sets and is handed to bundleProvider
        // together with a one-entry set of themeProvider.
        ThemeSetFactory themeSet = new ThemeSetFactory(new SetProvider(backupEntries, backupSets));
        themeProvider = Memoizer.memoize(new ThemeFactory(loaderProvider, background, resolverProvider, 2));
        List themeEntries = Lists.presized(1);
        List themeSets = Lists.presized(0);
        themeEntries.add(themeProvider);
        // buildSession and both task factories read this as BundleStore.
        bundleProvider = Memoizer.memoize(new BundleFactory(themeSet, new SetProvider(themeEntries, themeSets), background, core.loggerProvider, 0));
        callProvider = Memoizer.memoize(new DataFactory(clientProvider, 4));
        CallListenerFactory callListener = new CallListenerFactory(callProvider, 0);
        ResponseListenerFactory responseListener = new ResponseListenerFactory(host, backupProvider, 2);
        List responseEntries = Lists.presized(1);
        List responseSets = Lists.presized(1);
        responseSets.add(callListener);
        responseEntries.add(responseListener);
        responseProvider = Memoizer.memoize(new PushFactory(new SetProvider(responseEntries, responseSets), 2));
        // getSettings reads this as AdSettings, so settings come from configProvider combined with
        // responseProvider.
        mediaProvider = Memoizer.memoize(new MediaFactory(configProvider, responseProvider, 1));
        sharedProvider = Memoizer.memoize(new MapperFactory(cacheProvider, background, clockProvider, 0));
        RouteListenerFactory routeListener = new RouteListenerFactory(host, queryProvider, 3);
        List routeEntries = Lists.presized(0);
        List routeSets = Lists.presized(3);
        routeSets.add(module.routeListenersProvider);
        routeSets.add(sharedProvider);
        routeSets.add(routeListener);
        // This is the third AccountFactory in the constructor, this time given the app context, a
        // route set with no single entries, and settingsStore.
        routeProvider = Memoizer.memoize(new AccountFactory(module.appContextProvider, new SetProvider(routeEntries, routeSets), settingsStore, 2));
        hookProvider = Memoizer.memoize(new HookFactory(utils, module.appContextProvider, core.deviceInfo, settingsStore, core.hostAdapter));
        // This wraps clock and hookProvider. Both hook providers are then passed separately into
        // runtimeProvider2.
        hookProvider2 = Memoizer.memoize(new ClockedHookFactory(clock, module.appContextProvider, hookProvider, 0));
        ReportListenerFactory handlerReport = new ReportListenerFactory(host, core.handlerProvider, 1);
        List reportEntries = Lists.presized(1);
        List reportSets = Lists.presized(1);
        reportSets.add(module.reportListenersProvider);
        reportEntries.add(handlerReport);
        reportProvider2 = Memoizer.memoize(new TokenFactory(new SetProvider(reportEntries, reportSets), 4));
        // Built last because its nineteen inputs come from across the graph. It is read only by
        // getRequestQueue, as AdRequestQueue.
        runtimeProvider2 = Memoizer.memoize(new RuntimeFactory(eventStoreProvider, pushProvider, module.runtimeStateProvider, configProvider, module.sharedStoreProvider, core.handlerProvider, routeProvider, cacheProvider, hookProvider2, hookProvider, core.networkStateProvider, reportProvider2, core.preferencesProvider, core.cacheStoreProvider, core.localeProvider, core.flagsProvider, timeoutProvider, dispatcherProvider, executorProvider));
    }

    @Override
    public final AdSession buildSession() {
        // Dispatcher and runner are cast before the null check. A null passes the cast and reaches
        // Checks.checkNotNull, while a wrong type throws ClassCastException first.
        MainDispatcher dispatcher = (MainDispatcher) config.dispatcher;
        Checks.checkNotNull(dispatcher);
        TaskRunner runner = (TaskRunner) config.runner;
        Checks.checkNotNull(runner);
        AdHttpClient httpClient = (AdHttpClient) clientProvider.getValue();
        ContextHolder contextHolder = (ContextHolder) contextProvider.getValue();
        AdapterFactory adapterFactory = module.parent.adapterFactory;
        // config.runner is read a second time for RequestArgs. Both reads go to the same field, so
        // the call and its args get the same runner unless the field changes between them.
        TaskRunner argsRunner = (TaskRunner) config.runner;
        Checks.checkNotNull(argsRunner);
        String locale = (String) config.locale;
        RequestFormatter formatter = (RequestFormatter) module.formatterProvider.getValue();
        RequestInfo requestInfo = config.requestInfo();
        String sdkVersion = (String) module.sdkVersionProvider.getValue();
        RequestArgs requestArgs = new RequestArgs(argsRunner, locale, formatter, requestInfo, sdkVersion);
        RequestHandler requestHandler = (RequestHandler) requestProvider.getValue();
        int unusedTableSize = FixedSet.tableSize;
        // The listener set holds module.parent's base listeners plus one entry wrapping the
        // listener registry in immediate mode.
        FixedSetBuilder listenerBuilder = new FixedSetBuilder(2);
        listenerBuilder.addAll(module.parent.baseListeners);
        ListenerRegistry registry = (ListenerRegistry) module.listenerRegistryProvider.getValue();
        DispatchMode immediate = DispatchModes.immediate;
        Checks.checkNotNull(immediate);
        listenerBuilder.add(new ListenerEntry(registry, immediate));
        FixedSet listeners = listenerBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        AdRequestCall apiCall = new AdRequestCall(dispatcher, runner, httpClient, contextHolder, adapterFactory, requestArgs, requestHandler, listenerSet);
        Context context = (Context) module.appContextProvider.getValue();
        HttpStack http = host.httpStack;
        // The interceptors are the host's listeners for queryProvider's current value, followed by
        // the auth handler and then the backup handler, both in deferred mode.
        FixedSetBuilder interceptorBuilder = new FixedSetBuilder(3);
        Set set = host.listenersFor((QueryState) queryProvider.getValue());
        Checks.checkNotNull(set);
        interceptorBuilder.addAll(set);
        AuthHandler authHandler = (AuthHandler) authProvider.getValue();
        DispatchMode deferred = DispatchModes.deferred;
        interceptorBuilder.add(new ListenerEntry(authHandler, deferred));
        BackupHandler backupHandler = (BackupHandler) backupProvider.getValue();
        interceptorBuilder.add(new ListenerEntry(backupHandler, deferred));
        FixedSet interceptors = interceptorBuilder.build();
        InterceptorSet interceptorSet = new InterceptorSet(interceptors);
        AdScope scope = host.scope;
        DatabaseHandle databaseHandle = (DatabaseHandle) dbProvider.getValue();
        AdInspector inspector = (AdInspector) core.inspectorProvider.getValue();
        BundleStore bundleStore = (BundleStore) bundleProvider.getValue();
        // Only the current field of the VersionInfo reaches the session.
        VersionNumber version = ((VersionInfo) core.versionProvider.getValue()).current;
        return new AdSession(apiCall, context, http, interceptorSet, scope, databaseHandle, inspector, bundleStore, version);
    }

    /**
     * This reads ten provider values on every call instead of keeping them in fields.
     * createBackgroundTask passes the same values in the same order.
     */
    public final SyncTask createSyncTask() {
        return new SyncTask((EventRepository) eventStoreProvider.getValue(), (TimeoutConfig) timeoutProvider.getValue(), (SyncClient) dataProvider.getValue(), (PushHandler) pushProvider.getValue(), (ContextHolder) contextProvider.getValue(), (SharedStore) module.sharedStoreProvider.getValue(),
                (AdDatabase) configProvider.getValue(), (LockManager) lockProvider.getValue(), (EventQueue) queueProvider.getValue(), (BundleStore) bundleProvider.getValue());
    }

    /**
     * Mirrors createSyncTask argument for argument; only the constructed type differs.
     */
    public final BackgroundTask createBackgroundTask() {
        return new BackgroundTask((EventRepository) eventStoreProvider.getValue(), (TimeoutConfig) timeoutProvider.getValue(), (SyncClient) dataProvider.getValue(), (PushHandler) pushProvider.getValue(), (ContextHolder) contextProvider.getValue(), (SharedStore) module.sharedStoreProvider.getValue(),
                (AdDatabase) configProvider.getValue(), (LockManager) lockProvider.getValue(), (EventQueue) queueProvider.getValue(), (BundleStore) bundleProvider.getValue());
    }

    @Override
    public final EventRepository getRepository() {
        // The repository comes from eventStoreProvider, not repositoryProvider.
        return (EventRepository) eventStoreProvider.getValue();
    }

    @Override
    public final SyncClient getSyncClient() {
        // This is the same dataProvider value the task factories receive as SyncClient.
        return (SyncClient) dataProvider.getValue();
    }

    @Override
    public final NetworkStatus getNetworkStatus() {
        // statusProvider is read nowhere else in this class.
        return (NetworkStatus) statusProvider.getValue();
    }

    @Override
    public final AdSettings getSettings() {
        // Settings come from mediaProvider, not from settingsStore or configProvider directly.
        return (AdSettings) mediaProvider.getValue();
    }

    public final AdDatabase getDatabase() {
        return (AdDatabase) configProvider.getValue();
    }

    public final AdHttpClient getHttpClient() {
        // This is the same value buildSession passes to AdRequestCall.
        return (AdHttpClient) clientProvider.getValue();
    }

    public final AdRequestQueue getRequestQueue() {
        // runtimeProvider2 is read only here.
        return (AdRequestQueue) runtimeProvider2.getValue();
    }
}
