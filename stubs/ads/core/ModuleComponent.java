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
}
