/*
 * Builds and holds the application's object graph. The constructor receives two configuration
 * objects, the preferences and a view context, then creates the service providers one after
 * another, storing most of them in public final fields. Each ValueProvider field is set from
 * CachedProvider.of around a factory, and many factories take providers made a few lines earlier,
 * so the order of statements follows the order of dependencies. Groups of contributors are
 * gathered into SetProvider instances from two lists filled just before. After construction, the
 * other methods call create() on these fields and cast the results to assemble the main screen,
 * workers, handler sets and a state holder.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import ads.collect.ListSupport;
import ads.common.CommonBindings;
import ads.exec.ExecutorBindings;
import ads.factory.ImageCacheFactory;
import ads.factory.NavigatorFactory;
import ads.http.HttpClientModule;
import ads.prefs.Preferences;
import ads.session.SessionModule;
import ads.session.SessionStore;
import ads.util.CoreModule;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * All fields are final and assigned once in the constructor. The Java compiler rejects reading a
 * blank final field, by name or as this.name, before it is definitely assigned, and several later
 * factories read fields that way. Moving an assignment below its first use therefore will not
 * compile.
 */
public final class AppComponent4 extends ComponentBase {

    public final ViewContext appContext;
    public final AppConfig appConfig;
    public final AppSettings appSettings;
    public final Preferences preferences;
    public final SessionStore sessionStore;
    public final HttpClientModule httpClient;
    /**
     * A ValueProvider field holds the provider, not the service. Callers get the service by
     * calling create() and casting it to the expected type, as the methods below the constructor
     * do.
     */
    public final ValueProvider authService;
    public final CoreModule eventHub;
    public final BootHelper bootHelper;
    public final DispatcherSet dispatchers;
    public final ValueProvider repositories;
    public final ValueProvider dataRepo;
    public final ValueProvider userRepo;
    public final NetworkMonitor networkMonitor;
    public final ValueProvider profileRepo;
    public final ValueProvider accountRepo;
    public final ValueProvider tokenStore;
    public final ValueProvider cacheRepo;
    public final ValueProvider sessionService;
    public final ValueProvider permissionChecker;
    public final ApiClient apiClient;
    public final BatteryMonitor batteryMonitor;
    public final ValueProvider clockProvider;
    public final ValueProvider idGenerator;
    public final ValueProvider statsCollector;
    public final ValueProvider notificationRouter;
    public final ValueProvider dataSync;
    public final ValueProvider navigationState;
    public final ValueProvider reminderScheduler;
    public final ValueProvider shareIntent;
    public final ValueProvider messageStore;
    public final ValueProvider workerProvider;
    public final ValueProvider fileIndex;
    public final ValueProvider imageLoader;
    public final ValueProvider downloadManager;
    public final ValueProvider cacheWarmer;
    public final ValueProvider searchService;
    public final ValueProvider uiStateStore;
    public final ValueProvider recentSearches;
    public final ValueProvider widgetState;
    public final ValueProvider tabState;
    public final ValueProvider wallpaperState;
    public final ValueProvider imageCache;
    public final ValueProvider routeTable;
    public final ValueProvider tagStore;
    public final ValueProvider syncScheduler;
    public final ValueProvider tagIndex;
    public final ValueProvider profileScheduler;
    public final ValueProvider cacheSync;
    public final ValueProvider settingsStore;
    public final ValueProvider eventStream;
    public final ValueProvider sessionRefresher;
    public final ValueProvider backupScheduler;
    public final ValueProvider sectionSync;
    public final ValueProvider sharingIndex;
    public final ValueProvider pageLoader;
    public final ValueProvider navigator;
    public final ValueProvider deviceRegistry;
    public final ValueProvider historyStore;
    public final ValueProvider linkBuilder;
    public final ValueProvider imageClient;
    public final ValueProvider noteOrganizer;
    public final ValueProvider reminderManager;
    public final ValueProvider router;
    public final ValueProvider logger;
    public final ValueProvider dbWriter;
    /**
     * The holder is handed to HandlerFactory before its delegate is assigned. This lets the
     * DataRepoFactory that becomes its delegate depend on a HandlerBinding that itself wraps that
     * HandlerFactory.
     */
    public final DelegateProvider lazyHolder;
    public final ValueProvider configLoader;

    /**
     * appModule supplies shared sources such as executor, contextSource, httpConfig, persistence
     * and database. appModule5 supplies contributor entries and configs for the sets. prefs feeds
     * the dispatchers, both monitors and PreferencesBinding. appModule7 is the view context given
     * to ApiClient, BootHelper and several bindings.
     */
    public AppComponent4(AppConfig appModule,
                  AppSettings appModule5,
                  Preferences prefs,
                  ViewContext appModule7) {
        appConfig = appModule;
        appSettings = appModule5;
        sessionStore = new SessionStore();
        // Kept only as a local; it enters the graph through SessionBinding, which is built further
        // down.
        SessionModule sessionModule10 = new SessionModule();
        appContext = appModule7;
        preferences = prefs;
        httpClient = new HttpClientModule();
        eventHub = new CoreModule();
        // Many factories below take dispatchers, from repositories through reminderManager, so it
        // has to be created before the first of them.
        dispatchers = new DispatcherSet(prefs);
        ValueProvider cfg = appModule5.contextProvider;
        ConfigSource configSource = appModule.configSource;
        // repositories starts the session chain. sessionService wraps it together with
        // sessionStore, and uiStateStore later takes the same pair with a different trailing
        // number.
        ValueProvider cacheWarmer21 = CachedProvider.of(new RepositoryFactory(cfg,
                dispatchers, configSource, 1));
        this.repositories = cacheWarmer21;
        ValueProvider cacheWarmer24 = CachedProvider.of(new SessionServiceFactory(sessionStore,
                cacheWarmer21, 1));
        this.sessionService = cacheWarmer24;
        ValueProvider tokenSource = appModule.tokenSource;
        // tokenStore is read twice further down, by accountRepo and by dataRepo, so it has to
        // precede both.
        ValueProvider cacheWarmer30 = CachedProvider.of(new SingleDependencyFactory(tokenSource, 1));
        this.tokenStore = cacheWarmer30;
        // configLoader is built from dispatchers alone and is reused by userRepo, cacheRepo,
        // messageStore and imageClient.
        ValueProvider cacheWarmer34 = CachedProvider.of(new ConfigLoaderFactory(dispatchers, 1));
        this.configLoader = cacheWarmer34;
        HttpConfig httpCfg = appModule.httpConfig;
        Timeouts timeouts = CoreModule.timeouts;
        ValueProvider dataComp0 = CachedProvider.of(new UserRepoFactory(httpCfg,
                cacheWarmer34, timeouts, 0));
        this.userRepo = dataComp0;
        ContextProvider factory3 = appModule.contextSource;
        ValueProvider cacheWarmer50 = CachedProvider.of(new ProfileRepoFactory(factory3,
                dataComp0, 1));
        this.profileRepo = cacheWarmer50;
        RequestPipeline requestQueue = CommonBindings.requestQueue;
        ValueProvider accountRepository = CachedProvider.of(new AccountRepoFactory(dataComp0,
                cacheWarmer30, requestQueue, 1));
        this.accountRepo = accountRepository;
        ValueProvider executor = appModule.executor;
        ValueProvider dataComp9 = appModule.storageOptions;
        // dataRepo needs tokenStore, profileRepo and accountRepo, together with the executor and
        // storageOptions sources, so those three must already exist. In turn it feeds cacheRepo,
        // messageStore, imageClient and router.
        ValueProvider dataRepository = CachedProvider.of(new DataRepoFactory(cacheWarmer30,
                cacheWarmer50, executor, accountRepository, dataComp9, 0));
        this.dataRepo = dataRepository;
        JobExecutor taskExecutor = ExecutorBindings.taskExecutor;
        ValueProvider cache6 = CachedProvider.of(new CacheRepoFactory(dataRepository,
                taskExecutor, cacheWarmer34, 0));
        this.cacheRepo = cache6;
        // One ApiClient instance is shared across the graph. It is wrapped here in
        // ApiClientBinding for SessionBinding, and the same instance is passed unwrapped to
        // DataSyncFactory, SyncSchedulerFactory and HandlerFactory.
        ApiClient workManager2 = new ApiClient(appModule7);
        this.apiClient = workManager2;
        ApiClientBinding systemModule2 = new ApiClientBinding(workManager2);
        SessionBinding sessionBinding = new SessionBinding(sessionModule10, systemModule2, 1);
        int capacity = SetProvider.capacityHint;
        // The navigator set has two individual entries, sessionService and SessionBinding. Its
        // second list has three entries: the two AppSettings navigator entries plus cacheRepo.
        // Each presized count equals the number of adds into that list, so a new contributor needs
        // its list's count raised to match.
        List navigatorEntries = ListSupport.presized(2);
        List navigatorSets = ListSupport.presized(3);
        navigatorSets.add(appModule5.navigatorExtras);
        navigatorSets.add(appModule5.navigatorDefaults);
        navigatorEntries.add(cacheWarmer24);
        navigatorSets.add(cache6);
        navigatorEntries.add(sessionBinding);
        SetProvider navigatorSet = new SetProvider(navigatorEntries,
                navigatorSets);
        // navigator is later cast to NavigationGraph by both buildMainScreen and getSearchIndex.
        ValueProvider cacheWarmer72 = CachedProvider.of(new NavigatorFactory(navigatorSet, 3));
        this.navigator = cacheWarmer72;
        ValueProvider cacheWarmer76 = CachedProvider.of(CommonBindings.authServiceFactory);
        this.authService = cacheWarmer76;
        ValueProvider permissionExecutor = appModule.executor;
        ValueProvider permission79 = CachedProvider.of(new PermissionCheckerFactory(cacheWarmer76,
                permissionExecutor, 0));
        this.permissionChecker = permission79;
        // Both monitors are built from prefs. networkMonitor goes to dataSync, backupScheduler,
        // cacheSync and screenState. batteryMonitor goes to notificationRouter and
        // PreferencesReader.
        NetworkMonitor monitor = new NetworkMonitor(prefs);
        this.networkMonitor = monitor;
        BatteryMonitor battery = new BatteryMonitor(prefs);
        this.batteryMonitor = battery;
        ContextProvider fac8 = appModule.contextSource;
        ValueProvider cacheWarmer83 = CachedProvider.of(new SingleDependencyFactory(fac8, 7));
        this.clockProvider = cacheWarmer83;
        ValueProvider cacheWarmer85 = CachedProvider.of(androidx.activity.o.w);
        this.idGenerator = cacheWarmer85;
        ContextProvider contextSource = appModule.contextSource;
        PrefsSnapshotProvider prefsSnapshot = appModule.prefsSnapshot;
        ValueProvider statsOptions = appModule.statsOptions;
        ValueProvider ioDispatcher = appModule.ioDispatcher;

        // statsCollector takes clockProvider and idGenerator, which are built just above. Its
        // provider flows into notificationRouter, and notificationRouter flows into dataSync, so
        // these three must stay in this order. router also reads statsCollector and idGenerator at
        // the end.
        ValueProvider deriveKey = CachedProvider.of(new StatsCollectorFactory(contextSource,
                prefsSnapshot,
                cacheWarmer83,
                cacheWarmer85,
                statsOptions, ioDispatcher));
        this.statsCollector = deriveKey;
        ValueProvider wallet94 = appModule.persistence;
        ValueProvider apiBridge = appModule.apiBridge;
        ValueProvider config96 = appModule5.reportingConfig;
        int opCount = 1;
        ValueProvider wallet99 = CachedProvider.of(new NotificationRouterFactory(wallet94,
                apiBridge,
                dispatchers, battery,
                deriveKey,
                config96, opCount));
        this.notificationRouter = wallet99;
        // The same BootHelper instance is passed to DataSyncFactory and to HandlerFactory.
        BootHelper ad = new BootHelper(appModule7);
        this.bootHelper = ad;
        ContextProvider fac = appModule.contextSource;
        ValueProvider syncExecutor = appModule.executor;
        ValueProvider oauthManager = appModule.ioDispatcher;

        ValueProvider sessionStores = appModule5.sessionStores;
        ValueProvider wallet110 = appModule.database;
        ValueProvider syncOptions = appModule5.syncOptions;
        RemoteSettings firebase = appModule.remoteConfig;
        ValueProvider config113 = appModule5.reportingConfig;
        AuthConfig auth = appModule5.authConfig;
        // dataSync gathers fourteen inputs, including notificationRouter, bootHelper, apiClient
        // and networkMonitor. Later lines wrap its provider again with taskExecutor in several
        // forms: DataSyncBinding 0, DeviceRegistryFactory 1, TagStoreFactory 1, DataSyncTask 0 and
        // DataSyncListener 0. buildEventHandlers also binds its product to ExecutorPool.primary.
        ValueProvider sharedPreferencesKt117 = CachedProvider.of(new DataSyncFactory(fac,
                syncExecutor,
                oauthManager,
                monitor,
                dispatchers,
                sessionStores,
                wallet99,
                ad,
                workManager2, wallet110,
                syncOptions,
                firebase,
                config113, auth));
        this.dataSync = sharedPreferencesKt117;
        DataSyncBinding dataSyncBinding = new DataSyncBinding(sharedPreferencesKt117,
                taskExecutor, 0);
        DeviceInfoProvider getValue1 = appModule.deviceInfo;
        // DeviceRegistryFactory is used twice in a row. First it takes dispatchers and deviceInfo
        // with 0 to make deviceRegistry. Then it takes that provider and taskExecutor with 3 to
        // make an unstored contributor for the page loader set.
        ValueProvider api122 = CachedProvider.of(new DeviceRegistryFactory(dispatchers,
                getValue1, 0));
        this.deviceRegistry = api122;
        DeviceRegistryFactory context124 = new DeviceRegistryFactory(api122,
                taskExecutor, 3);
        // The page loader set has four individual entries: pageLoaderEntry, permissionChecker, the
        // dataSync binding and the deviceRegistry contributor. Its second list holds the two
        // AppSettings page loader entries.
        List days = ListSupport.presized(4);
        List message = ListSupport.presized(2);
        days.add(appModule5.pageLoaderEntry);
        message.add(appModule5.pageLoaderExtras);
        message.add(appModule5.pageLoaderDefaults);
        days.add(permission79);
        days.add(dataSyncBinding);
        days.add(context124);
        SetProvider subscriptions = new SetProvider(days,
                message);
        ValueProvider authListener = CachedProvider.of(new PageLoaderFactory(subscriptions, 0));
        this.pageLoader = authListener;
        ContextProvider backupContext = appModule.contextSource;
        ValueProvider keyStore = appModule.keyStore;
        ValueProvider activeSubs = appModule.subscriptions;
        ValueProvider persistObs = appModule.persistence;
        // The backupScheduler provider, held locally as data, is reused four times alongside
        // taskExecutor and cacheSync: by eventStream, reminderScheduler, tabState and imageCache.
        // All four therefore come after both backupScheduler and cacheSync.
        ValueProvider data = CachedProvider.of(new BackupSchedulerFactory(backupContext,
                keyStore, activeSubs, monitor,
                dispatchers, persistObs));
        this.backupScheduler = data;
        ContextProvider cacheContext = appModule.contextSource;
        ValueProvider syncKeys = appModule.keyStore;
        ValueProvider status = appModule.persistence;
        ValueProvider error = appModule.errorSink;
        ValueProvider eventLogger = appModule5.eventLogger;
        ValueProvider cacheWarmer155 = CachedProvider.of(new CacheSyncFactory(cacheContext,
                syncKeys, monitor,
                dispatchers,
                status,
                error,
                eventLogger, 0));
        this.cacheSync = cacheWarmer155;
        // CacheRepoFactory is used twice with different inputs. Over dataRepo and configLoader
        // with 0 it made cacheRepo. Here, over backupScheduler and cacheSync with 2, it makes
        // eventStream.
        ValueProvider serializer = CachedProvider.of(new CacheRepoFactory(data,
                taskExecutor, cacheWarmer155, 2));
        this.eventStream = serializer;
        ValueProvider cacheWarmer160 = appModule.executor;
        ValueProvider emitter = CachedProvider.of(new LogWriterFactory(cacheWarmer76,
                cacheWarmer160, 0));
        this.logger = emitter;
        DeviceRegistryFactory attributes2 = new DeviceRegistryFactory(sharedPreferencesKt117,
                taskExecutor, 1);
        // The navigation set has five individual entries: navigationEntry, navigationFallback,
        // eventStream, logger and a DeviceRegistryFactory over dataSync. Its second list holds
        // navigationExtras and navigationDefaults.
        List error10 = ListSupport.presized(5);
        List message10 = ListSupport.presized(2);
        error10.add(appModule5.navigationEntry);
        error10.add(appModule5.navigationFallback);
        message10.add(appModule5.navigationExtras);
        message10.add(appModule5.navigationDefaults);
        error10.add(serializer);
        error10.add(emitter);
        error10.add(attributes2);
        SetProvider traceContext = new SetProvider(error10,
                message10);
        // navigationState is read later by router, both worker builders and createStateHolder.
        ValueProvider navigatorKey = CachedProvider.of(new SingleDependencyFactory(traceContext, 3));
        this.navigationState = navigatorKey;
        ContextProvider h2_5 = appModule.contextSource;
        HttpConfig scheduledExecutorService16 = appModule.httpConfig;
        // The syncScheduler provider is used in three places. SyncSchedulerBinding adds it to the
        // worker set, SyncSchedulerTask adds it to the handler builder (both with appModule7 and
        // 1), and buildEventHandlers binds its product to ExecutorPool.secondary.
        ValueProvider entryMap = CachedProvider.of(new SyncSchedulerFactory(h2_5,
                workManager2, dispatchers,
                scheduledExecutorService16, 0));
        this.syncScheduler = entryMap;
        SyncSchedulerBinding schedulerBinding = new SyncSchedulerBinding(appModule7,
                entryMap, 1);
        ValueProvider routerKey = CachedProvider.of(new ReminderSchedulerFactory(data,
                taskExecutor, cacheWarmer155, 2));
        this.reminderScheduler = routerKey;
        ValueProvider psBridge = appModule.executor;
        ValueProvider tracker = CachedProvider.of(new ShareIntentFactory(cacheWarmer76,
                psBridge, 1));
        this.shareIntent = tracker;
        ValueProvider json22 = appModule.executor;
        ValueProvider websocketAdapter = CachedProvider.of(new TagStoreFactory(cacheWarmer76,
                json22, 2));
        this.tagStore = websocketAdapter;
        // this.tagStore is read here, so it must be assigned above. The resulting profileScheduler
        // then feeds ProfileSchedulerBinding in the worker set and ProfileSchedulerTask in the
        // history set.
        List tracer = ListSupport.presized(1);
        List baggage = ListSupport.presized(1);
        baggage.add(this.appSettings.profileSchedulerExtras);
        tracer.add(this.tagStore);
        SetProvider cacheWarmer56 = new SetProvider(tracer, baggage);
        ValueProvider usage = CachedProvider.of(new DeviceRegistryFactory(cacheWarmer56, dispatchers, 4));
        this.profileScheduler = usage;
        ProfileSchedulerBinding profileBinding = new ProfileSchedulerBinding(usage, taskExecutor, 1);
        TagStoreFactory root = new TagStoreFactory(sharedPreferencesKt117,
                taskExecutor, 1);
        ValueProvider executorService = CachedProvider.of(new MessageStoreFactory(dataRepository,
                taskExecutor, cacheWarmer34, 0));
        this.messageStore = executorService;
        // The worker set has seven individual entries: workerEntry, workerFallback, the sync
        // scheduler binding, reminderScheduler, shareIntent, the profile binding and a
        // TagStoreFactory over dataSync. Its second list has three entries: workerExtras,
        // workerDefaults and messageStore.
        List executorService3 = ListSupport.presized(7);
        List eventType = ListSupport.presized(3);
        executorService3
                .add(this.appSettings.workerEntry);
        executorService3
                .add(this.appSettings.workerFallback);
        eventType.add(this.appSettings.workerExtras);
        eventType.add(this.appSettings.workerDefaults);
        executorService3.add(schedulerBinding);
        executorService3.add(this.reminderScheduler);
        executorService3.add(this.shareIntent);
        executorService3.add(profileBinding);
        executorService3.add(root);
        eventType.add(executorService);
        SetProvider message16 = new SetProvider(executorService3,
                eventType);
        // With type 2, ProviderFactory2.create() casts its source to SetProvider, calls create()
        // on it and wraps the returned set in WorkerListeners. That is the type getAuthState, the
        // worker builders and createStateHolder cast back to.
        ValueProvider listener = CachedProvider.of(new ProviderFactory2(message16, 2));
        this.workerProvider = listener;
        ValueProvider bridge = appModule.apiBridge;
        ValueProvider enqueueWebSocketReconnect = CachedProvider.of(new SettingsStoreFactory(dispatchers, bridge, 1));
        this.settingsStore = enqueueWebSocketReconnect;
        ShareIntentFactory root21 = new ShareIntentFactory(enqueueWebSocketReconnect,
                taskExecutor, 0);
        List jobQueueBridge = ListSupport.presized(1);
        List subscribeAll = ListSupport.presized(1);
        subscribeAll.add(this.appSettings.fileIndexExtras);
        jobQueueBridge.add(root21);
        SetProvider cacheWarmer56_3 = new SetProvider(jobQueueBridge, subscribeAll);
        // ConfigLoaderFactory takes different inputs in different places. With dispatchers and 1
        // it made configLoader. Here, with a one-entry set over settingsStore and 4, it makes
        // fileIndex, which HandlerFactory also receives. With the history set and 3 it makes
        // historyStore.
        ValueProvider serverTime = CachedProvider.of(new ConfigLoaderFactory(cacheWarmer56_3, 4));
        this.fileIndex = serverTime;
        ValueProvider loaderExecutor = appModule.executor;
        ValueProvider decode = CachedProvider.of(new ImageLoaderFactory(cacheWarmer76,
                loaderExecutor, 0));
        this.imageLoader = decode;
        List sendRequest = ListSupport.presized(1);
        List status12 = ListSupport.presized(1);
        status12.add(this.appSettings.downloadExtras);
        sendRequest.add(decode);
        SetProvider player = new SetProvider(sendRequest, status12);
        // downloadManager is built over a set whose only individual entry is imageLoader, so
        // imageLoader must come first. router reads downloadManager by field name later.
        ValueProvider downloads = CachedProvider.of(new DownloadManagerFactory(player, 1));
        this.downloadManager = downloads;
        ValueProvider audioPlayer = appModule.executor;
        ValueProvider cacheWarmer191 = CachedProvider.of(new DeviceRegistryFactory(cacheWarmer76,
                audioPlayer, 2));
        this.cacheWarmer = cacheWarmer191;
        // profileScheduler gets a second wrapper here, a ProfileSchedulerTask with 0, which goes
        // into the history set next to cacheWarmer.
        ProfileSchedulerTask profileTask = new ProfileSchedulerTask(usage, taskExecutor, 0);
        List cache = ListSupport.presized(2);
        List videoPlayer = ListSupport.presized(1);
        videoPlayer.add(this.appSettings.historyExtras);
        cache.add(cacheWarmer191);
        cache.add(profileTask);
        SetProvider list = new SetProvider(cache,
                videoPlayer);
        ValueProvider suggest204 = CachedProvider.of(new ConfigLoaderFactory(list, 3));
        this.historyStore = suggest204;
        // searchService depends on workerProvider and historyStore, both built above. Its provider
        // is then used by SearchServiceBinding, by SearchServiceTask and, on
        // ExecutorPool.background, by buildEventHandlers.
        ValueProvider query = CachedProvider.of(new AccountRepoFactory(dispatchers, listener,
                suggest204, 2));
        this.searchService = query;
        SessionStore cacheWarmer211 = this.sessionStore;
        ValueProvider uiState = CachedProvider.of(new UiStateStoreFactory(cacheWarmer211,
                cacheWarmer21, 2));
        this.uiStateStore = uiState;
        // sessionRefresher wraps the pageLoader provider. SessionRefreshBinding then pairs it with
        // sessionStore for the recent searches set.
        ValueProvider cacheWarmer221 = CachedProvider.of(new SingleDependencyFactory(authListener,
                2));
        this.sessionRefresher = cacheWarmer221;
        SessionRefreshBinding suggest216 = new SessionRefreshBinding(cacheWarmer211,
                cacheWarmer221, 0);
        ValueProvider writerExecutor = appModule.executor;
        // DataSyncBinding takes a different pair here than before. Earlier it wrapped dataSync and
        // taskExecutor with 0; here it wraps authService and the executor source with 1 to make
        // dbWriter.
        ValueProvider append218 = CachedProvider.of(new DataSyncBinding(cacheWarmer76,
                writerExecutor, 1));
        this.dbWriter = append218;
        List worker220 = ListSupport.presized(2);
        List key = ListSupport.presized(1);
        key.add(this.appSettings.recentSearchExtras);
        worker220.add(suggest216);
        worker220.add(append218);
        SetProvider dir = new SetProvider(worker220, key);
        ValueProvider isBlank225 = CachedProvider.of(new RecentSearchesFactory(dir, 1));
        this.recentSearches = isBlank225;
        // The widget set has no individual entries. Its only member, widgetExtras, is in the
        // second list.
        List job = ListSupport.presized(0);
        List set = ListSupport.presized(1);
        set.add(this.appSettings.widgetExtras);
        SetProvider widgetSet = new SetProvider(job, set);
        ValueProvider cacheWarmer229 = CachedProvider.of(new WidgetStateFactory(widgetSet));
        this.widgetState = cacheWarmer229;
        ValueProvider cacheWarmer233 = CachedProvider.of(new TabStateFactory(data,
                taskExecutor, cacheWarmer155, 0));
        this.tabState = cacheWarmer233;
        // Here the second list is the empty one. wallpaperState is a PageLoaderFactory with 1 over
        // a set holding only tabState; with 0, the same factory made pageLoader.
        List tabEntity = ListSupport.presized(1);
        List tabInfo = ListSupport.presized(0);
        tabEntity.add(cacheWarmer233);
        SetProvider windowInsetsStorage = new SetProvider(tabEntity, tabInfo);
        ValueProvider wallpaper = CachedProvider.of(new PageLoaderFactory(windowInsetsStorage, 1));
        this.wallpaperState = wallpaper;
        ValueProvider store = appModule.executor;
        ValueProvider quest = CachedProvider.of(new ProfileRepoFactory(cacheWarmer76,
                store, 3));
        this.sharingIndex = quest;
        DataSyncTask cloudStore = new DataSyncTask(sharedPreferencesKt117,
                taskExecutor, 0);
        List params = ListSupport.presized(2);
        List entryId = ListSupport.presized(1);
        entryId.add(this.appSettings.sharingExtras);
        params.add(quest);
        params.add(cloudStore);
        SetProvider logData = new SetProvider(params,
                entryId);
        // The sharing set, made of sharingIndex, a DataSyncTask and sharingExtras, is wrapped in
        // SharingIndexSet. routeTable then combines that with a one-entry imageCache set,
        // taskExecutor and ioDispatcher.
        SharingIndexSet sharingSet = new SharingIndexSet(logData);
        ValueProvider yadb = CachedProvider.of(new ImageCacheFactory(data,
                taskExecutor, cacheWarmer155, 2));
        this.imageCache = yadb;
        List distanceTo = ListSupport.presized(1);
        List videoLength = ListSupport.presized(0);
        distanceTo.add(yadb);
        SetProvider site = new SetProvider(distanceTo, videoLength);
        ValueProvider youtube = appModule.ioDispatcher;
        ValueProvider cacheWarmer247 = CachedProvider.of(new RouteTableFactory(sharingSet,
                site, taskExecutor, youtube, 0));
        this.routeTable = cacheWarmer247;
        SearchServiceBinding searchBinding = new SearchServiceBinding(appModule7,
                query, 0);
        SyncSchedulerTask live2 = new SyncSchedulerTask(appModule7,
                entryMap, 1);
        ValueProvider contextProvider = appModule5.contextProvider;
        HttpConfig notificationManager = appModule.httpConfig;
        IdSource videoId = appModule5.idSource;
        ContextBinding limit254 = new ContextBinding(contextProvider,
                notificationManager, dispatchers,
                videoId);
        DataSyncListener headers = new DataSyncListener(sharedPreferencesKt117,
                taskExecutor, 0);
        // The builder's two numbers match the calls below: eight addProvider calls and four
        // addCollectionProvider calls, where searchBinding is the fourth collection. Adding a
        // handler without updating the matching count breaks that agreement.
        SetProviderBuilder predicate = new SetProviderBuilder(8, 4);
        predicate
                .addProvider(this.appSettings.firstHandler);
        predicate
                .addProvider(this.appSettings.secondHandler);
        predicate
                .addProvider(this.appSettings.thirdHandler);
        predicate
                .addCollectionProvider(this.appSettings.handlerExtras);
        predicate
                .addCollectionProvider(this.appSettings.handlerDefaults);
        predicate
                .addCollectionProvider(this.appSettings.handlerOverrides);
        predicate
                .addProvider(this.appSettings.fourthHandler);
        predicate.addCollectionProvider(searchBinding);
        predicate.addProvider(live2);
        predicate.addProvider(limit254);
        predicate.addProvider(uiState);
        predicate.addProvider(headers);
        SetProvider recommendationScorer = predicate.build();
        // UiStateStoreFactory is used twice with different inputs. Here it takes appModule7 and
        // the built handler set with 0. For uiStateStore it took sessionStore and repositories
        // with 2. This instance reaches the graph only through ScreenStateFactory.
        UiStateStoreFactory tracker2 = new UiStateStoreFactory(appModule7, recommendationScorer, 0);
        PreferencesBinding prefsBinding = new PreferencesBinding(prefs);
        ValueProvider playbackConfig = appModule5.playbackConfig;
        ValueProvider trackName = appModule5.trackName;
        // PreferencesReader reads playbackConfig and trackName through their providers.
        // buildMainScreen calls create() on the same two AppSettings providers directly.
        PreferencesReader player2 = new PreferencesReader(dispatchers, prefsBinding, playbackConfig, battery, trackName);
        List selectedPeriod = ListSupport.presized(1);
        List passengers = ListSupport.presized(1);
        passengers.add(this.appSettings.screenExtras);
        selectedPeriod.add(this.appSettings.screenEntry);
        SetProvider list2 = new SetProvider(selectedPeriod, passengers);
        ScreenExtrasSet normalizer2 = new ScreenExtrasSet(list2);
        ScreenConfig department290 = appModule5.screenConfig;
        // screenState brings together the network monitor, dispatchers, navigator, the handler-set
        // factory, screenConfig, the preferences reader, authService and the screen extras set.
        // Its only consumer is HandlerFactory.
        ScreenStateFactory screenState = new ScreenStateFactory(monitor, dispatchers, cacheWarmer72, tracker2, department290, player2, cacheWarmer76, normalizer2);
        NavProvider lang293 = new NavProvider(appModule7);
        BackNavigationHandler header = new BackNavigationHandler(appModule7);
        ValueProvider cloudPrefs = appModule5.contextProvider;
        BackgroundConfig background301 = appModule5.backgroundConfig;
        // A DelegateProvider is made and passed to HandlerFactory before any delegate is assigned.
        // The DataRepoFactory built next needs the HandlerBinding that wraps that HandlerFactory,
        // so the loop HandlerFactory, lazyHolder, DataRepoFactory, HandlerBinding can only be
        // closed after both exist.
        DelegateProvider lazyHolder304 = new DelegateProvider();
        this.lazyHolder = lazyHolder304;
        ValueProvider city305 = appModule.executor;
        HandlerFactory erhComp = new HandlerFactory(screenState, cloudPrefs, lang293, ad, workManager2, header, background301, serverTime,
                lazyHolder304, city305);
        HandlerBinding erh = new HandlerBinding(erhComp);
        ValueProvider authToken = appModule5.contextProvider;
        ZoneConfig zone307 = appModule5.zoneConfig;
        IdSource iso309 = appModule5.idSource;
        ValueProvider connectionPool310 = appModule.subscriptions;
        // This DataRepoFactory variant, with 3, takes zoneConfig, idSource, the handler binding
        // and subscriptions. It is a different set of inputs from the dataRepo field's variant,
        // which used 0.
        DataRepoFactory builder310 = new DataRepoFactory(authToken,
                zone307, iso309, erh, connectionPool310, 3);
        // The delegate may only be set once.
        DelegateProvider undelivered = this.lazyHolder;
        // A second assignment throws IllegalStateException. Because this happens inside the
        // constructor, the delegate is already in place whenever buildMainScreen passes the holder
        // to CachedProvider.lazy.
        if (undelivered.delegate != null)
            throw new IllegalStateException();
        undelivered.delegate = builder310;
        SearchServiceTask geoapify = new SearchServiceTask(appModule7,
                query, 0);
        ContextProvider loader = appModule.contextSource;
        IdSource ids = appModule5.idSource;
        // Location lookup feeds linkBuilder. MessageStoreFactory's two-argument form then wraps
        // appModule7 and linkBuilder as the single individual entry of the tag set.
        LocationLookupFactory openCageGeocoder317 = new LocationLookupFactory(loader, ids);
        linkBuilder = CachedProvider.of(new LinkBuilderFactory(openCageGeocoder317,
                1));
        MessageStoreFactory root321 = new MessageStoreFactory(appModule7,
                linkBuilder);
        // imageClient uses the same dataRepo, taskExecutor and configLoader inputs as
        // messageStore, but through ReminderSchedulerFactory with 0. reminderScheduler, by
        // contrast, used backupScheduler and cacheSync with 2.
        imageClient = CachedProvider.of(new ReminderSchedulerFactory(dataRepository,
                taskExecutor, cacheWarmer34, 0));
        List smooth = ListSupport.presized(1);
        List ferry = ListSupport.presized(3);
        ferry.add(this.appSettings.tagExtras);
        ferry.add(geoapify);
        smooth.add(root321);
        ferry.add(imageClient);
        SetProvider boat = new SetProvider(smooth, ferry);
        ValueProvider scope = appModule5.contextProvider;
        // tagIndex is a RepositoryFactory with 2 over the tag set. Its second list holds
        // tagExtras, the SearchServiceTask and imageClient. repositories used the same factory
        // with configSource and 1.
        tagIndex = CachedProvider.of(new RepositoryFactory(scope, boat,
                dispatchers, 2));
        ValueProvider livedata327 = appModule5.contextProvider;
        HttpConfig rootViewBinding = appModule.httpConfig;
        RootContext rootContext331 = appModule.rootContext;
        // reminderManager uses the eventHub instance created at the top. noteOrganizer then takes
        // httpClient and reminderManager, so it must follow.
        ValueProvider rootView333 = CachedProvider.of(new ReminderManagerFactory(eventHub,
                livedata327,
                rootViewBinding, dispatchers,
                rootContext331));
        reminderManager = rootView333;
        ValueProvider three = appModule5.contextProvider;
        ValueProvider signatures337 = CachedProvider.of(new NoteOrganizerFactory(httpClient,
                three, rootView333, 0));
        noteOrganizer = signatures337;
        RendererPool rendererPool = appModule5.rendererPool;
        RendererBinding verifier = new RendererBinding(appModule7,
                rendererPool, 0);
        List parser = ListSupport.presized(1);
        List token = ListSupport.presized(1);
        token.add(this.appSettings.rendererExtras);
        parser.add(verifier);
        SetProvider xiaomi = new SetProvider(parser, token);
        // sectionSync is a SingleDependencyFactory with 4 over a set whose only individual entry
        // is a RendererBinding on appModule7 and the renderer pool.
        ValueProvider huawei = CachedProvider.of(new SingleDependencyFactory(xiaomi, 4));
        sectionSync = huawei;
        ValueProvider routerConfig = appModule5.routerConfig;
        ValueProvider wrap = appModule5.extensionHandler;
        ValueProvider segmentCount = appModule.executor;
        ValueProvider rdb357 = appModule.database;
        ValueProvider sq358 = appModule.persistence;
        ValueProvider timeMetrics359 = appModule.apiBridge;
        ValueProvider apiConfig360 = appModule.subscriptions;
        ValueProvider errorSink = appModule.errorSink;
        // router is built last because it takes nineteen inputs. Among them are the fields
        // navigationState, recentSearches, tagIndex and downloadManager, read by simple name,
        // which the compiler requires to be assigned before this point.
        ValueProvider cacheWarmer363 = CachedProvider.of(new RouterFactory(navigationState,
                authListener, routerConfig,
                recentSearches,
                wrap,
                segmentCount,
                tagIndex,
                dataRepository,
                signatures337,
                rootView333,
                rdb357,
                huawei,
                sq358,
                timeMetrics359,
                apiConfig360,
                errorSink, downloadManager,
                deriveKey,
                cacheWarmer85));
        router = cacheWarmer363;
    }

    /**
     * Assembles a MainScreen. It builds a ScreenController from the local and shared preferences,
     * the navigator graph, a fresh handler set, media info, a StreamConfig, the auth session and a
     * handler group. It then adds the view config, view, view state, owner, client config, file
     * index, a lazy wrapper over lazyHolder and the executor.
     */
    @Override
    public final MainScreen buildMainScreen() {
        Preferences syncPreferences = preferences;
        LocalSettings sharedPreferencesKt = (LocalSettings)
                syncPreferences.local;
        CoreModule.requireNonNull(sharedPreferencesKt);
        Preferences preferences = this.preferences;
        SharedSettings exceptionStackTraceKt2 = (SharedSettings)
                preferences.shared;
        CoreModule.requireNonNull(exceptionStackTraceKt2);
        NavigationGraph normalizer4 = (NavigationGraph)
                navigator.create();
        EventHandlers player = buildEventHandlers();
        MediaInfo album = appSettings.mediaModule
                .mediaInfo;
        Preferences preferences2 = this.preferences;
        // preferences.shared is read and checked a second time for StreamConfig; the earlier read
        // went to the ScreenController.
        SharedSettings playlist = (SharedSettings)
                preferences2.shared;
        CoreModule
                .requireNonNull(playlist);
        Preferences artist = this.preferences;
        String genre = (String)
                artist.label;
        PlaybackConfig skipBack = (PlaybackConfig)
                appSettings.playbackConfig.create();
        Preferences preferences3 = preferences;
        TrackInfo currentTrack = preferences3
                .trackInfo();
        String track = (String)
                appSettings.trackName.create();
        StreamConfig stream = new StreamConfig(playlist,
                genre,
                skipBack,
                currentTrack,
                track);
        AuthSession store3 = (AuthSession)
                authService.create();
        // The handler group holds mediaModule.defaultHandlers plus one ListenerBinding that pairs
        // the profile store with ExecutorPool.primary.
        HandlerSetBuilder manager = new HandlerSetBuilder(2);
        manager.addAll(appSettings.mediaModule
                .defaultHandlers);
        ProfileStore profile = (ProfileStore)
                appSettings.profileStore.create();
        PooledTaskRunner plugin = ExecutorPool.primary;
        CoreModule
                .requireNonNull(plugin);
        manager.add(new ListenerBinding(
                profile,
                plugin));
        HandlerSet voters = manager
                .build();
        HandlerGroup key = new HandlerGroup(
                voters);
        ScreenController ctrl = new ScreenController(sharedPreferencesKt,
                exceptionStackTraceKt2, normalizer4, player, album,
                stream, store3, key);
        Context id = (Context)
                appSettings.contextProvider
                        .create();
        ViewConfig gson = appContext.viewConfig;
        CoreModule
                .requireNonNull(gson);
        View json = appContext.view;
        CoreModule
                .requireNonNull(json);
        ViewContext json2 = appContext;
        ViewState verification = json2.viewState;
        ViewOwner workManager = json2.owner;
        ClientConfig client =
                (ClientConfig) appSettings.clientModule
                        .client;
        CoreModule.requireNonNull(client);
        FileIndex homeRepo = (FileIndex)
                fileIndex
                        .create();
        DelegateProvider moduleRegisterer = this.lazyHolder;
        // lazyHolder's delegate was set by the constructor to the DataRepoFactory over the handler
        // binding. This is the only place the holder is used after construction.
        LazyValue registerer = CachedProvider
                .lazy(moduleRegisterer);
        Executor handler = (Executor)
                appConfig.executor
                        .create();
        return new MainScreen(ctrl, id, gson, json, verification, workManager, client, homeRepo, registerer, handler);
    }

    /**
     * Returns workerProvider's product. ProviderFactory2 with type 2 wraps the worker contributor
     * set in WorkerListeners, which matches this cast.
     */
    @Override
    public final WorkerListeners getAuthState() {
        return (WorkerListeners)
                workerProvider
                        .create();
    }

    /**
     * Returns the navigator provider's product as a NavigationGraph, the same cast that
     * buildMainScreen applies.
     */
    public final NavigationGraph getSearchIndex() {
        return (NavigationGraph)
                navigator
                        .create();
    }

    /**
     * Returns the product of tagIndex, the RepositoryFactory built over the tag contributor set.
     */
    public final TagIndex getFileWatcher() {
        return (TagIndex)
                tagIndex
                        .create();
    }

    /**
     * Returns the product of router, the provider built last in the constructor from nineteen
     * inputs.
     */
    public final AppRouter getRouter() {
        return (AppRouter)
                router
                        .create();
    }

    /**
     * Reads ten dependencies in the order the SyncWorker constructor takes them. It calls
     * buildEventHandlers again instead of reusing an earlier result. createDownloadWorker repeats
     * this exact sequence, and only the constructed type differs.
     */
    public final SyncWorker createSyncWorker() {
        NavigationState navigation = (NavigationState)
                navigationState
                        .create();
        DownloadQueue downloads = (DownloadQueue)
                downloadManager
                        .create();
        WorkerListeners workers = (WorkerListeners)
                workerProvider
                        .create();
        PageLoader pages = (PageLoader)
                pageLoader
                        .create();
        EventHandlers handlers = buildEventHandlers();
        ExtensionHandler extensions = (ExtensionHandler)
                appSettings.extensionHandler
                        .create();
        RecentSearches searches = (RecentSearches)
                recentSearches
                        .create();
        WidgetState widgets = (WidgetState)
                widgetState
                        .create();
        WallpaperState wallpaper = (WallpaperState)
                wallpaperState
                        .create();
        RouteTable routes = (RouteTable)
                routeTable
                        .create();
        return new SyncWorker(navigation, downloads, workers, pages, handlers, extensions, searches, widgets, wallpaper, routes);
    }

    /**
     * Same ten reads in the same order as createSyncWorker, passed to DownloadWorker instead.
     */
    public final DownloadWorker createDownloadWorker() {
        NavigationState navigation = (NavigationState)
                navigationState
                        .create();
        DownloadQueue downloads = (DownloadQueue)
                downloadManager
                        .create();
        WorkerListeners workers = (WorkerListeners)
                workerProvider
                        .create();
        PageLoader pages = (PageLoader)
                pageLoader
                        .create();
        EventHandlers handlers = buildEventHandlers();
        ExtensionHandler extensions = (ExtensionHandler)
                appSettings.extensionHandler
                        .create();
        RecentSearches searches = (RecentSearches)
                recentSearches
                        .create();
        WidgetState widgets = (WidgetState)
                widgetState
                        .create();
        WallpaperState wallpaper = (WallpaperState)
                wallpaperState
                        .create();
        RouteTable routes = (RouteTable)
                routeTable
                        .create();
        return new DownloadWorker(navigation, downloads, workers, pages, handlers, extensions, searches, widgets, wallpaper, routes);
    }

    /**
     * Collects listeners into one HandlerSet and hands it to appContext.eventHandlers. In order,
     * it adds the three AppSettings handlers and listeners from listenerSource on
     * ExecutorPool.primary. Then come the media extras and the fourth handler, followed by search
     * on background, syncScheduler on secondary and a ContextListener on background. Last are the
     * uiStateStore binding and dataSync on primary.
     */
    public final EventHandlers buildEventHandlers() {
        ViewContext viewContext = appContext;
        int capacity = HandlerSet.capacityHint;
        HandlerSetBuilder builder = new HandlerSetBuilder(12);
        builder
                .add((ListenerBinding) appSettings.firstHandler.create());
        builder
                .add((ListenerBinding) appSettings.secondHandler.create());
        builder
                .add((ListenerBinding) appSettings.thirdHandler.create());
        ListenerSource source = (ListenerSource) appSettings.listenerSource
                .create();
        PooledTaskRunner primary = ExecutorPool.primary;
        CoreModule.requireNonNull(primary);
        Set listeners = CoreModule
                .listenerSet(source, primary);
        CoreModule.requireNonNull(listeners);
        builder.addAll(listeners);
        builder.addAll(appSettings.mediaModule.extraHandlers);
        // An empty set is added here, so this step contributes no listeners.
        Set emptyListeners = Collections.emptySet();
        CoreModule.requireNonNull(emptyListeners);
        builder.addAll(emptyListeners);
        builder
                .add((ListenerBinding) appSettings.fourthHandler.create());
        SearchService search = (SearchService) searchService
                .create();
        PooledTaskRunner background = ExecutorPool.background;
        Set searchListeners = Collections
                .singleton(new ListenerBinding(search, background));
        CoreModule.requireNonNull(searchListeners);
        builder.addAll(searchListeners);
        SyncScheduler scheduler = (SyncScheduler) syncScheduler
                .create();
        builder.add(new ListenerBinding(scheduler, ExecutorPool.secondary));
        Context context = (Context)
                appSettings.contextProvider.create();
        NetworkConfig network = (NetworkConfig)
                appConfig.networkModule
                        .network;
        CoreModule.requireNonNull(network);
        SharedSettings shared = (SharedSettings)
                preferences.shared;
        CoreModule.requireNonNull(shared);
        IdentityConfig identity = appSettings.identityModule
                .identity;
        CoreModule.requireNonNull(identity);
        builder.add(new ListenerBinding(new ContextListener(context, network, shared, identity), background));
        // uiStateStore's product is cast straight to ListenerBinding, while the services around it
        // are wrapped with an executor pool in this method.
        builder.add((ListenerBinding) uiStateStore
                .create());
        DataSync sync = (DataSync) dataSync
                .create();
        builder.add(new ListenerBinding(sync, primary));
        HandlerSet handlers = builder.build();
        return viewContext.eventHandlers(handlers);
    }

    /**
     * Reads navigation state, worker listeners, file index, tag index and data repository, in the
     * order StateHolder's constructor takes them.
     */
    public final StateHolder createStateHolder() {
        NavigationState navigation = (NavigationState)
                navigationState
                        .create();
        WorkerListeners workers = (WorkerListeners)
                workerProvider
                        .create();
        FileIndex files = (FileIndex)
                fileIndex
                        .create();
        TagIndex tags = (TagIndex)
                tagIndex
                        .create();
        DataRepository repository = (DataRepository) dataRepo
                .create();
        return new StateHolder(navigation, workers, files, tags, repository);
    }
}
