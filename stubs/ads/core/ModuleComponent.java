// Stand-in for the ad SDK's module component: the module providers and values the components are built from.
package ads.core;

final class ModuleComponent {
    // Module providers of AppComponent3.
    InstanceProvider pageSource, main, owner, taskOptions, defaults, queue, credentials, runner, keys, sync, lookup,
            cache, version;
    KeySource keySource;
    HandlerModule handlers;
    ContextModule contexts;
    TaskModule tasks;
    LifecycleModule lifecycle;
    QueueModule queueModule;
    ProviderFactory uploads;
    // Module providers of AppComponent.
    InstanceProvider gateInputProvider, moduleStateProvider, adsSourceProvider, adsExtrasProvider, extrasEntryProvider,
            bidContextSourceProvider, adapterEntryProvider, adapterExtraEntryProvider, sessionStateEntryProvider,
            sessionStateExtraEntryProvider, trackingEntryProvider, trackingExtraEntryProvider, trackingAuxEntryProvider,
            trackingLateEntryProvider, bidOptionsProvider, bidExtrasProvider, configStateEntryProvider, requestConfigInput,
            integrationInput, statusInput, sessionRefProvider, quotaSetProvider, summarySourceProvider;
    // Set-valued module providers of AppComponent.
    InstanceProvider requestSetSources, requestSetExtras, extrasSetSources, extrasSetExtras, adapterSetSources,
            adapterSetExtras, adLoadSetSources, sessionStateSetSources, sessionStateSetExtras, headerSetSources,
            prefetchSetSources, trackingSetSources, trackingSetExtras, trackingSetAux, pageSetSources, dispatchSetSources,
            requestStateSetSources, configStateSetSources, gateWrapperSetSources;
    Object adsOptions;
    ProfileModule profileModule;

    ValueProvider appContextProvider, sessionIdProvider, requestIdProvider, referrerProvider, userAgentProvider,
            dataListenerProvider, dataCallbackProvider, pushListenerProvider, pushCallbackProvider, eventListenerProvider,
            eventCallbackProvider, contextListenerProvider, contextCallbackProvider, contextObserverProvider,
            contextHandlerProvider, runtimeStateProvider, sharedStoreProvider, formatterProvider, sdkVersionProvider,
            listenerRegistryProvider;
    // Set-valued module providers of AppComponent2.
    ValueProvider clientListenersProvider, clientCallbacksProvider, downloadListenersProvider, dataListenersProvider,
            dataCallbacksProvider, pushListenersProvider, pushCallbacksProvider, eventListenersProvider,
            eventCallbacksProvider, statusListenersProvider, timeoutListenersProvider, contextListenersProvider,
            contextCallbacksProvider, contextObserversProvider, configListenersProvider, lockListenersProvider,
            backupListenersProvider, routeListenersProvider, reportListenersProvider;
    Object navigationState, loaderRegistry;
    CoreComponent parent;
}

final class ProfileModule {
    Object profile;
}
