/*
 * Builds a fixed graph of providers once in the constructor from a q80 configuration, an m90
 * environment, a platform bridge and a scope, then hands out objects drawn from them. Each z82
 * field is assigned from q82.c, most often over a new object whose arguments are earlier fields,
 * locals or configuration and environment members, so constructor order is dependency order. Many
 * providers are built from an x82 made of an entries list and a groups list. The getters each cast
 * b() of one provider, while buildEngine and buildDashboard read many providers to construct
 * larger objects.
 */
package ads.core;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class EngineComponent extends fp0 {
    public final q80 configuration;
    public final m90 environment;
    public final x3.c_2 memoryStore;
    public final y3.z_2 platformBridge;
    public final gp0 scope;
    public final h5.x_2 responseCache;
    public final b1.a_2 requestGuard;
    public final ge0 networkProvider;
    /**
     * Every z82 field below is set in the constructor and read elsewhere only through b().
     */
    public final z82 sessionProvider;
    public final z82 sessionStore;
    public final z82 tokenRefresher;
    public final z82 tokenProvider;
    public final z82 accountProvider;
    public final z82 profileProvider;
    public final z82 historyProvider;
    public final z82 endpointProvider;
    public final z82 taskProvider;
    public final z82 scheduler;
    public final z82 clockProvider;
    public final z82 clockBindingProvider;
    public final z82 localeProvider;
    public final z82 bundleProvider;
    public final z82 configProvider;
    public final z82 configLoaderProvider;
    public final z82 requestHandler;
    public final z82 requestSourceProvider;
    public final z82 queryProvider;
    public final z82 currencyProvider;
    public final z82 queryTaskProvider;
    public final z82 clockTaskProvider;
    public final z82 updateProvider;
    public final z82 updateSetProvider;
    public final z82 dispatcher;
    public final z82 connectionProvider;
    public final z82 historyStore2;
    public final z82 cacheProvider2;
    public final z82 configProvider3;
    public final z82 scheduler2;
    public final z82 appProvider;
    public final z82 metadataProvider;
    public final z82 menuProvider;
    public final z82 reportingProvider;
    public final z82 snapshotProvider;
    public final z82 hintProvider;
    public final z82 featureProvider;
    public final z82 monitorProvider;
    public final z82 balanceProvider;
    public final z82 schedulerWrapperProvider;
    public final z82 clockExportProvider;
    public final z82 endpointTaskProvider;
    public final z82 dashboardProvider;
    public final z82 optionsProvider;
    public final z82 queryLookupProvider;
    public final z82 lookupProvider;
    public final z82 clockStateProvider;
    public final z82 energyManager;
    public final z82 queryEnergyProvider;
    public final z82 healthProvider;
    public final z82 handlers;
    public final z82 handlersSetProvider;
    public final z82 notifierProvider;
    public final z82 schedulerBundleProvider;
    public final z82 notifierService;
    public final z82 taskProvider2;
    public final z82 requestSetProvider;
    public final z82 guardProvider;
    public final z82 responseProvider;
    public final z82 resourceMonitor;
    public final z82 batchProvider;
    public final z82 dashboardService;

    /**
     * Each object here receives only fields and locals created above it, so moving a line below a
     * later use would pass a still-null this.field reference or fail to compile for a local.
     */
    public EngineComponent(q80 configuration, m90 environment, y3.z_2 platformBridge, gp0 scope) {
        this.configuration = configuration;
        this.environment = environment;
        // memoryStore and baseModule are created here rather than passed in; memoryStore feeds
        // sessionStore, monitorProvider and logWriter, and baseModule feeds only scopeBinding.
        memoryStore = new x3.c_2();
        x3.b_2 baseModule = new x3.b_2();
        this.platformBridge = platformBridge;
        this.scope = scope;
        responseCache = new h5.x_2();
        requestGuard = new b1.a_2();
        // networkProvider wraps platformBridge and is passed to the session, token, config loader,
        // request, query, currency, update set, connection, cache, reporting, guard, request set
        // and scheduler bundle providers.
        networkProvider = new ge0(platformBridge);
        sessionProvider = q82.c(new xb0(environment.A, networkProvider, configuration.s0, 1));
        sessionStore = q82.c(new ye0(memoryStore, sessionProvider, 1));
        tokenRefresher = q82.c(new la0(configuration.t0, 1));
        tokenProvider = q82.c(new qa0(networkProvider, 1));
        // Token, account, profile and history providers chain into endpointProvider. taskProvider,
        // dispatcher, endpointTaskProvider and taskProvider2 each combine endpointProvider with
        // sharedFactory and tokenProvider.
        accountProvider = q82.c(new ub0(configuration.h, tokenProvider, environment.f, 0));
        profileProvider = q82.c(new x70(configuration.g, accountProvider, 1));
        historyProvider = q82.c(new i00(accountProvider, tokenRefresher, a4.j_2.x, 1));
        endpointProvider = q82.c(new rb0(tokenRefresher, profileProvider, configuration.m, historyProvider, configuration.o_2, 0));
        // One static instance is shared by every wrapper below that takes sharedFactory.
        fq0 sharedFactory = m8.h_2.C;
        taskProvider = q82.c(new vb0(endpointProvider, sharedFactory, tokenProvider, 0));
        // mutex is built from scope and reused by coroutineScope, requestHandler and
        // connectionProvider.
        lk0 mutex = new lk0(scope);
        yp0 coroutineScope = new yp0(mutex);
        xe0 scopeBinding = new xe0(baseModule, coroutineScope, 1);
        int setFactoryMarker = x82.c;
        // The size passed to n6.v0_2.A equals the number of items added to that list, here 2
        // entries and 3 groups, and the same holds for every later set.
        List schedulerEntries = n6.v0_2.A(2);
        List schedulerGroups = n6.v0_2.A(3);
        schedulerGroups.add(environment.r0);
        schedulerGroups.add(environment.s0);
        schedulerEntries.add(sessionStore);
        schedulerGroups.add(taskProvider);
        schedulerEntries.add(scopeBinding);
        // x82 takes the entries list first and the groups list second; here environment members
        // sit beside local providers.
        x82 schedulerSet = new x82(schedulerEntries, schedulerGroups);
        // scheduler is read by getScheduler and buildEngine and feeds handlers further down, so it
        // must exist before that line.
        scheduler = q82.c(new e4.r_2(schedulerSet, 3));
        // clockProvider comes from a static value. clockBindingProvider, clockTaskProvider,
        // updateProvider, metadataProvider, hintProvider, clockExportProvider and
        // clockStateProvider each pair it with configuration.m.
        clockProvider = q82.c(a4.j_2.w);
        clockBindingProvider = q82.c(new hf0(clockProvider, configuration.m, 0));
        je0 contextSource = new je0(platformBridge);
        ie0 infoSource = new ie0(platformBridge);
        localeProvider = q82.c(new la0(configuration.g, 7));
        bundleProvider = q82.c(androidx.activity.o.w);
        configProvider = q82.c(new db0(configuration.g, configuration.d0, localeProvider, bundleProvider, configuration.e0, configuration.k));
        configLoaderProvider = q82.c(new k01(configuration.Q, configuration.R, networkProvider, infoSource, configProvider, environment.g, 1));
        r90 scopeAdapter = new r90(3, scope);
        // requestHandler takes fourteen arguments. requestBinding, requestTask, langProvider,
        // actionProvider and requestState each pair it with sharedFactory.
        requestHandler = q82.c(new kb0(configuration.g, configuration.m, configuration.k, contextSource, networkProvider, environment.f0, configLoaderProvider, scopeAdapter, mutex, configuration.O, environment.g0, configuration.l0, environment.g, environment.y0));
        bf0 requestBinding = new bf0(requestHandler, sharedFactory, 0);
        requestSourceProvider = q82.c(new fb0(networkProvider, configuration.b0, 0));
        fb0 requestSourceBinding = new fb0(requestSourceProvider, sharedFactory, 3);
        queryProvider = q82.c(new mq0(configuration.g, configuration.k0, configuration.S, contextSource, networkProvider, configuration.Q));
        currencyProvider = q82.c(new dw0(configuration.g, configuration.k0, contextSource, networkProvider, configuration.Q, configuration.l, environment.m, 0));
        queryTaskProvider = q82.c(new wb0(queryProvider, sharedFactory, currencyProvider, 2));
        clockTaskProvider = q82.c(new af0(clockProvider, configuration.m, 1));
        updateProvider = q82.c(new e80(clockProvider, configuration.m, 2));
        // The update set holds updateProvider plus environment.D0; its provider is combined with
        // networkProvider, then wrapped with sharedFactory into updateBinding.
        List updateEntries = n6.v0_2.A(1);
        List updateGroups = n6.v0_2.A(1);
        updateGroups.add(environment.D0);
        updateEntries.add(updateProvider);
        x82 updateSet = new x82(updateEntries, updateGroups);
        updateSetProvider = q82.c(new fb0(updateSet, networkProvider, 4));
        y00 updateBinding = new y00(updateSetProvider, sharedFactory, 1);
        e80 requestTask = new e80(requestHandler, sharedFactory, 1);
        dispatcher = q82.c(new tb0(endpointProvider, sharedFactory, tokenProvider, 0));
        connectionProvider = q82.c(new tk0(configuration.g, mutex, networkProvider, configuration.h, environment.l, 0));
        ye0 connectionBinding = new ye0(scope, connectionProvider, 2);
        // The history set gathers the query, clock, update, request, dispatcher and connection
        // pieces. Its provider, historyStore2, is read by cacheProvider2, dashboardService,
        // getStateMonitor and buildDashboard.
        List historyEntries = n6.v0_2.A(7);
        List historyGroups = n6.v0_2.A(3);
        historyEntries.add(this.environment.z0);
        historyEntries.add(this.environment.A0);
        historyGroups.add(this.environment.B0);
        historyGroups.add(this.environment.C0);
        historyEntries.add(queryTaskProvider);
        historyEntries.add(clockTaskProvider);
        historyEntries.add(updateBinding);
        historyEntries.add(requestTask);
        historyGroups.add(dispatcher);
        historyEntries.add(connectionBinding);
        x82 historySet = new x82(historyEntries, historyGroups);
        historyStore2 = q82.c(new v90(historySet, 2));
        he0 routeProvider = new he0(platformBridge);
        // cacheProvider2 feeds cacheBinding, lookupBinding, resetHandler and equityProvider, and
        // buildEngine passes its value to scope.b.
        cacheProvider2 = q82.c(new qf0(historyStore2, networkProvider, this.configuration.k, routeProvider));
        y70 cacheBinding = new y70(scope, cacheProvider2, 3);
        jk0 configSource = new jk0(this.configuration.g, this.environment.e);
        hk0 scopeHook = new hk0(scope);
        // configProvider3 feeds authProvider in the session set, and buildEngine reads it as
        // configListener.
        configProvider3 = q82.c(new rb0(configSource, this.configuration.g, this.configuration.C, scopeHook, this.environment.l, 1));
        i00 authProvider = new i00(scope, configProvider3);
        List sessionEntries = n6.v0_2.A(6);
        List sessionGroups = n6.v0_2.A(3);
        sessionEntries.add(this.environment.t0);
        sessionGroups.add(this.environment.u0);
        sessionGroups.add(this.environment.v0);
        sessionEntries.add(this.environment.x0);
        sessionEntries.add(clockBindingProvider);
        sessionEntries.add(requestBinding);
        sessionEntries.add(requestSourceBinding);
        sessionGroups.add(cacheBinding);
        sessionEntries.add(authProvider);
        x82 sessionSet = new x82(sessionEntries, sessionGroups);
        // scheduler2 is read by schedulerWrapperProvider, schedulerBundleProvider, batchProvider,
        // dashboardService, getCacheSession and buildDashboard.
        this.scheduler2 = q82.c(new dh0(sessionSet, 0));
        // appProvider, queryTaskProvider, queryLookupProvider and queryEnergyProvider each pair
        // queryProvider with sharedFactory and currencyProvider.
        appProvider = q82.c(new vb0(queryProvider, sharedFactory, currencyProvider, 2));
        this.metadataProvider = q82.c(new gf0(clockProvider, this.configuration.m, 0));
        fb0 langProvider = new fb0(requestHandler, sharedFactory, 1);
        List menuEntries = n6.v0_2.A(5);
        List menuGroups = n6.v0_2.A(2);
        menuEntries.add(this.environment.E0);
        menuEntries.add(this.environment.F0);
        menuGroups.add(this.environment.G0);
        menuGroups.add(this.environment.H0);
        menuEntries.add(appProvider);
        menuEntries.add(this.metadataProvider);
        menuEntries.add(langProvider);
        x82 menuSet = new x82(menuEntries, menuGroups);
        // menuProvider is the first argument of both batchProvider and dashboardService and is
        // what getSessionStore returns.
        this.menuProvider = q82.c(new la0(menuSet, 3));
        this.reportingProvider = q82.c(new w70(networkProvider, this.configuration.R, 1));
        af0 exportProvider = new af0(this.reportingProvider, sharedFactory, 0);
        List snapshotEntries = n6.v0_2.A(1);
        List snapshotGroups = n6.v0_2.A(1);
        snapshotGroups.add(this.environment.I0);
        snapshotEntries.add(exportProvider);
        x82 snapshotSet = new x82(snapshotEntries, snapshotGroups);
        this.snapshotProvider = q82.c(new qa0(snapshotSet, 4));
        hintProvider = q82.c(new kf0(clockProvider, this.configuration.m, 0));
        List featureEntries = n6.v0_2.A(1);
        List featureGroups = n6.v0_2.A(1);
        featureGroups.add(this.environment.J0);
        featureEntries.add(hintProvider);
        x82 featureSet = new x82(featureEntries, featureGroups);
        this.featureProvider = q82.c(new nh0(featureSet, 1));
        monitorProvider = q82.c(new tc0(memoryStore, this.sessionProvider, 2));
        df0 actionProvider = new df0(requestHandler, sharedFactory, 0);
        tc0 monitorProvider2 = new tc0(scope, connectionProvider, 3);
        ik0 requestHandler2 = new ik0(scope, this.environment.A, this.configuration.h, networkProvider, this.environment.e);
        // The balance set is the largest, with 8 entries and 3 groups; four entries are
        // environment members and four are built here.
        List balanceEntries = n6.v0_2.A(8);
        List balanceGroups = n6.v0_2.A(3);
        balanceEntries.add(this.environment.K0);
        balanceEntries.add(this.environment.L0);
        balanceEntries.add(this.environment.M0);
        balanceGroups.add(this.environment.N0);
        balanceGroups.add(this.environment.O0);
        balanceGroups.add(this.environment.P0);
        balanceEntries.add(this.environment.Q0);
        balanceEntries.add(monitorProvider);
        balanceEntries.add(actionProvider);
        balanceEntries.add(monitorProvider2);
        balanceEntries.add(requestHandler2);
        x82 balanceSet = new x82(balanceEntries, balanceGroups);
        this.balanceProvider = q82.c(new na0(balanceSet, 3));
        this.schedulerWrapperProvider = q82.c(new la0(this.scheduler2, 2));
        // logWriter needs schedulerWrapperProvider, which is assigned on the line above.
        if0 logWriter = new if0(memoryStore, this.schedulerWrapperProvider, 0);
        clockExportProvider = q82.c(new bf0(clockProvider, this.configuration.m, 1));
        endpointTaskProvider = q82.c(new xb0(endpointProvider, sharedFactory, tokenProvider, 0));
        w70 connectionTask = new w70(scope, connectionProvider);
        List dashboardEntries = n6.v0_2.A(3);
        List dashboardGroups = n6.v0_2.A(2);
        dashboardGroups.add(this.environment.S0);
        dashboardEntries.add(logWriter);
        dashboardEntries.add(clockExportProvider);
        dashboardGroups.add(endpointTaskProvider);
        dashboardEntries.add(connectionTask);
        x82 dashboardSet = new x82(dashboardEntries, dashboardGroups);
        dashboardProvider = q82.c(new sa0(dashboardSet, 1));
        // The options set has an empty entries list and one environment group.
        List optionsEntries = n6.v0_2.A(0);
        List optionsGroups = n6.v0_2.A(1);
        optionsGroups.add(this.environment.T0);
        x82 optionsSet = new x82(optionsEntries, optionsGroups);
        optionsProvider = q82.c(new ak0(optionsSet));
        queryLookupProvider = q82.c(new jf0(queryProvider, sharedFactory, currencyProvider, 0));
        we0 lookupBinding = new we0(scope, cacheProvider2, 1);
        List lookupEntries = n6.v0_2.A(1);
        List lookupGroups = n6.v0_2.A(1);
        lookupEntries.add(queryLookupProvider);
        lookupGroups.add(lookupBinding);
        x82 lookupSet = new x82(lookupEntries, lookupGroups);
        lookupProvider = q82.c(new dh0(lookupSet, 1));
        this.clockStateProvider = q82.c(new x70(clockProvider, this.configuration.m, 3));
        cf0 requestState = new cf0(requestHandler, sharedFactory, 0);
        gk0 resetHandler = new gk0(scope, cacheProvider2, 0);
        // energyManager is read three times: by energyBinding, by energyTask and in buildEngine as
        // energyListener.
        this.energyManager = q82.c(new cf0(this.configuration.g, this.environment.g, 5));
        ue0 energyBinding = new ue0(scope, this.energyManager, 1);
        List healthEntries = n6.v0_2.A(3);
        List healthGroups = n6.v0_2.A(2);
        healthGroups.add(this.environment.U0);
        healthEntries.add(this.clockStateProvider);
        healthEntries.add(requestState);
        healthGroups.add(resetHandler);
        healthEntries.add(energyBinding);
        x82 healthSet = new x82(healthEntries, healthGroups);
        // coverProvider wraps the health set; healthProvider then joins it with a separate query
        // set whose groups list is empty.
        tg0 coverProvider = new tg0(healthSet);
        this.queryEnergyProvider = q82.c(new e4.h_2(queryProvider, sharedFactory, currencyProvider, 2));
        List queryEntries = n6.v0_2.A(1);
        List queryGroups = n6.v0_2.A(0);
        queryEntries.add(this.queryEnergyProvider);
        x82 querySet = new x82(queryEntries, queryGroups);
        healthProvider = q82.c(new ug0(coverProvider, querySet, sharedFactory, this.configuration.k, 0));
        // handlers is built on scheduler, and handlersSetProvider then joins handlerBinding over
        // it with energyTask.
        handlers = q82.c(new v90(scheduler, 4));
        kk0 handlerBinding = new kk0(handlers, 0);
        ve0 energyTask = new ve0(scope, this.energyManager, 2);
        List handlerEntries = n6.v0_2.A(1);
        List handlerGroups = n6.v0_2.A(1);
        handlerGroups.add(handlerBinding);
        handlerEntries.add(energyTask);
        x82 handlerSet = new x82(handlerEntries, handlerGroups);
        handlersSetProvider = q82.c(new dh0(handlerSet, 2));
        // notifierProvider combines dashboardProvider and handlersSetProvider, so both must exist
        // first; getPreferences returns it.
        this.notifierProvider = q82.c(new me0(dashboardProvider, handlersSetProvider, 1));
        schedulerBundleProvider = q82.c(new hf0(this.scheduler2, networkProvider, 1));
        zc0 bundleBinding = new zc0(scope, schedulerBundleProvider, 1);
        List notifierEntries = n6.v0_2.A(1);
        List notifierGroups = n6.v0_2.A(0);
        notifierEntries.add(bundleBinding);
        x82 notifierSet = new x82(notifierEntries, notifierGroups);
        notifierService = q82.c(new v90(notifierSet, 3));
        taskProvider2 = q82.c(new wb0(endpointProvider, sharedFactory, tokenProvider, 0));
        z70 equityProvider = new z70(scope, cacheProvider2, 3);
        List requestEntries = n6.v0_2.A(0);
        List requestGroups = n6.v0_2.A(3);
        requestGroups.add(this.environment.W0);
        requestGroups.add(taskProvider2);
        requestGroups.add(equityProvider);
        x82 requestSet = new x82(requestEntries, requestGroups);
        requestSetProvider = q82.c(new xb0(this.environment.A, requestSet, networkProvider, 2));
        // guardProvider uses requestGuard, and responseProvider uses both responseCache and
        // guardProvider, so the guard is built first.
        guardProvider = q82.c(new jg0(requestGuard, this.environment.A, this.configuration.h, networkProvider, this.configuration.u0));
        responseProvider = q82.c(new ff0(responseCache, this.environment.A, guardProvider, 0));
        gk0 alertHandler = new gk0(scope, this.configuration.m, 1);
        List resourceEntries = n6.v0_2.A(1);
        List resourceGroups = n6.v0_2.A(1);
        resourceGroups.add(this.environment.X0);
        resourceEntries.add(alertHandler);
        x82 resourceSet = new x82(resourceEntries, resourceGroups);
        resourceMonitor = q82.c(new la0(resourceSet, 4));
        // batchProvider takes nineteen arguments drawn from across the graph, so it can only come
        // after all of them; getReport returns it.
        batchProvider = q82.c(new sp0(this.menuProvider, this.scheduler2, this.environment.V0, dashboardProvider, this.environment.R0, this.configuration.m, requestSetProvider, endpointProvider, responseProvider, guardProvider, this.configuration.O, resourceMonitor, this.configuration.Q, this.configuration.R, this.configuration.S, this.configuration.l, this.featureProvider, configProvider, bundleProvider));
        // dashboardService receives the same eleven providers, in the same order, whose values
        // buildDashboard passes to t11.
        dashboardService = q82.c(new g11(this.menuProvider, this.featureProvider, historyStore2, this.scheduler2, this.balanceProvider, healthProvider, this.environment.R0, optionsProvider, dashboardProvider, notifierService, lookupProvider));
    }

    public final ah0 getScheduler() {
        return (ah0) scheduler.b();
    }

    public final f11 getDashboard() {
        return (f11) dashboardService.b();
    }

    /**
     * Reads menuProvider, not one of the session providers.
     */
    @Override
    public final kg0 getSessionStore() {
        return (kg0) menuProvider.b();
    }

    /**
     * Reads historyStore2, the provider built from the history set.
     */
    @Override
    public final wg0 getStateMonitor() {
        return (wg0) historyStore2.b();
    }

    /**
     * Reads scheduler2, built from the session set, unlike getScheduler, which reads scheduler.
     */
    public final ch0 getCacheSession() {
        return (ch0) scheduler2.b();
    }

    @Override
    public final qp0 getReport() {
        return (qp0) batchProvider.b();
    }

    @Override
    public final vj0 getNotifier() {
        return (vj0) notifierService.b();
    }

    @Override
    public final mk0 getPreferences() {
        return (mk0) notifierProvider.b();
    }

    /**
     * Reads dashboardProvider, built from the dashboard set.
     */
    public final qh0 getHistory() {
        return (qh0) dashboardProvider.b();
    }

    /**
     * Each call constructs a new hg0, xd0, ij0 and ep0 from current provider values.
     */
    @Override
    public final ep0 buildEngine() {
        // platformBridge.r is read three times here, as primaryHandle, requestHandle and
        // finalHandle, and each read goes through b1.a_2.s before use, as does adConfig.
        cc1 adConfig = (cc1) platformBridge.q;
        b1.a_2.s(adConfig);
        ub1 primaryHandle = (ub1) platformBridge.r;
        b1.a_2.s(primaryHandle);
        ah0 schedulerInstance = (ah0) scheduler.b();
        fh0 balance = (fh0) balanceProvider.b();
        xa1 options = environment.b.o;
        ub1 requestHandle = (ub1) platformBridge.r;
        b1.a_2.s(requestHandle);
        String label = (String) platformBridge.s;
        fy0 requestFormat = (fy0) environment.F.b();
        wb1 bridgeValue = platformBridge.b();
        String requestTag = (String) environment.h.b();
        // requestInfo combines the second read of platformBridge.r, the label from
        // platformBridge.s, environment.F, platformBridge.b() and environment.h.
        hg0 requestInfo = new hg0(requestHandle, label, requestFormat, bridgeValue, requestTag);
        bi0 clock = (bi0) clockProvider.b();
        int registryMarker = wn1.r;
        // signalBuilder gets environment.b.g through u and an nj0 of environment.Q with t20.a
        // through t, and v() produces the wn1 wrapped in hh0.
        vn1 signalBuilder = new vn1(2);
        signalBuilder.u(environment.b.g);
        cs0 signalSource = (cs0) environment.Q.b();
        s20 defaultRunner = t20.a;
        b1.a_2.s(defaultRunner);
        signalBuilder.t(new nj0(signalSource, defaultRunner));
        wn1 signals = signalBuilder.v();
        hh0 signalHolder = new hh0(signals);
        // engineCore's argument order is adConfig, primaryHandle, scheduler, balance, options,
        // requestInfo, clock and signalHolder.
        xd0 engineCore = new xd0(adConfig, primaryHandle, schedulerInstance, balance, options, requestInfo, clock, signalHolder);
        Context context = (Context) environment.A.b();
        // scopeState and scopeConfig are the b and a fields of this.scope.
        fk0 scopeBase = this.scope;
        f60 scopeState = scopeBase.b;
        qk0 scopeConfig = scopeBase.a;
        vn1 listenerBuilder = new vn1(3);
        // The listener set starts from scope.b applied to cacheProvider2's value.
        Set listeners = this.scope.b((pf0) cacheProvider2.b());
        b1.a_2.s(listeners);
        listenerBuilder.u(listeners);
        vk0 configListener = (vk0) configProvider3.b();
        // configListener and energyListener are both paired with t20.f, while the signal entry
        // above uses t20.a.
        s20 listenerRunner = t20.f;
        listenerBuilder.t(new nj0(configListener, listenerRunner));
        bf1 energyListener = (bf1) energyManager.b();
        listenerBuilder.t(new nj0(energyListener, listenerRunner));
        wn1 listenerSet = listenerBuilder.v();
        ij0 listenerHolder = new ij0(listenerSet);
        sg0 health = (sg0) healthProvider.b();
        mh0 authClient = (mh0) environment.V0.b();
        ke0 tokenBundle = (ke0) schedulerWrapperProvider.b();
        ub1 finalHandle = (ub1) platformBridge.r;
        b1.a_2.s(finalHandle);
        vh1 configValue = (vh1) configuration.y0.b();
        ec1 environmentValue = (ec1) environment.e0.b();
        return new ep0(engineCore, context, scopeState, scopeConfig, listenerHolder, health, authClient, tokenBundle, finalHandle, configValue, environmentValue);
    }

    /**
     * The arguments match dashboardService's g11 construction position by position, but each
     * provider is unwrapped with b() before being passed.
     */
    public final t11 buildDashboard() {
        return new t11((kg0) menuProvider.b(), (pj0) featureProvider.b(), (wg0) historyStore2.b(), (ch0) scheduler2.b(), (fh0) balanceProvider.b(), (sg0) healthProvider.b(),
                (hi0) environment.R0.b(), (zj0) optionsProvider.b(), (qh0) dashboardProvider.b(), (vj0) notifierService.b(), (ei0) lookupProvider.b());
    }
}
