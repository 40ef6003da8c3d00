/*
 * Tests AppComponent and AppComponent2 as plain JUnit, with no Robolectric runner, on fixtures the
 * constructor builds. fill gives every provider field of RootComponent, ModuleComponent and
 * ComponentHost a singleton set of a new Object, and creates nested modules recursively. The
 * constructor then replaces the providers whose values the components cast or read. JUnit makes a
 * new test instance for each test method, so every test starts from fresh fixtures. The tests
 * check memoization, rebuilding, the order of merged sets and the deferred provider that ties the
 * late state to itself.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import client.ComponentOptions;
import client.SessionModule;
import configuration.ConfigBundle;
import org.junit.Test;

public class AppComponentTest {
    // A module provider of either kind that always hands out one value.
    static final class Fixed implements InstanceProvider, ValueProvider {
        /**
         * Both get and create return this one object on every call, so any product built from a
         * Fixed can be compared by identity.
         */
        final Object value;

        Fixed(Object value) {
            this.value = value;
        }

        @Override
        public Object get() {
            return this.value;
        }

        @Override
        public Object create() {
            return this.value;
        }
    }

    // Gives a module's providers a one-element set each and its other fields fresh values.
    static <T> T fill(T module) throws Exception {
        for (Field field : module.getClass().getDeclaredFields()) {
            Class<?> type = field.getType();
            // setAccessible lets fill write private and package-private fields of any module
            // class.
            field.setAccessible(true);
            if (type == InstanceProvider.class || type == ValueProvider.class) {
                // Each provider gets its own new Object, so no two filled sets are equal and a
                // containsAll check can only pass if the items were really merged.
                field.set(module, new Fixed(Collections.singleton(new Object())));
            } else if (type == Object.class) {
                field.set(module, new Object());
            } else if (type.getSuperclass() == Object.class && type.getDeclaredConstructors()[0].getParameterCount() == 0) {
                // The recursion has no depth limit, so it ends only because the nested types it
                // reaches have no field leading back to an enclosing type.
                field.set(module, fill(type.getDeclaredConstructor().newInstance()));
            }
        }
        return module;
    }

    final RootComponent root;
    final ModuleComponent module;
    /**
     * The options are passed to the component unchanged and are checked by identity inside the
     * quota.
     */
    final ComponentOptions options = new ComponentOptions();
    final PipelineComponent pipeline = new PipelineComponent();
    final SessionModule session = new SessionModule();
    final ConfigBundle config = new ConfigBundle();
    final ComponentHost host;
    final VersionInfo version = new VersionInfo();

    public AppComponentTest() throws Exception {
        // fill runs before any override below, because it writes every matching field and would
        // overwrite earlier assignments.
        this.root = fill(new RootComponent());
        this.module = fill(new ModuleComponent());
        this.host = fill(new ComponentHost());
        // profileModule and parent exist here only because fill created them as nested modules.
        this.module.profileModule.profile = new ProfileSettings();
        this.pipeline.sessionOptions = new SessionOptions();
        this.session.outputOptions = new OutputOptions();
        this.module.formatterProvider = new Fixed(new RequestFormatter());
        // The version string becomes the last element of the request args.
        this.module.sdkVersionProvider = new Fixed("1.0");
        this.module.listenerRegistryProvider = new Fixed(new ListenerRegistry());
        this.module.sharedStoreProvider = new Fixed(new SharedStore());
        this.module.appContextProvider = new Fixed(null);
        this.module.parent.baseListeners = Collections.singleton("base");
        this.module.parent.inspectorProvider = new Fixed(new AdInspector());
        this.version.current = new VersionNumber();
        // The version provider hands out this.version, whose current number ends up at
        // session.parts[8].
        this.module.parent.versionProvider = new Fixed(this.version);
        this.host.listeners = Collections.singleton("host");
        this.config.dispatcher = new MainDispatcher();
        this.config.runner = new TaskRunner();
        this.config.locale = "en";
        this.config.info = new RequestInfo("result");
    }

    @Test
    public void appComponentAssemblesItsProductsFromItsProviders() {
        AppComponent c = new AppComponent(this.root, this.module, this.options, this.pipeline, this.session);
        Quota quota = c.getQuota();
        assertSame(quota, c.getQuota());
        // The quota's first part is the very object the adapter provider returns, so that provider
        // hands out one cached product.
        assertSame(c.adapterProvider.get(), quota.parts[0]);
        assertSame(this.module.summarySourceProvider.get(), quota.parts[4]);
        assertSame(this.options, ((Product) quota.parts[5]).parts[0]);
        assertSame(c.prefetchProvider.get(), c.getSummary().parts[5]);
        SessionInfo info = c.getSessionInfo();
        assertSame(info, c.getSessionInfo());
        // The session info holds exactly three parts: the root's core product, the analytics
        // recorder's product and the profile product.
        assertArrayEquals(new Object[] {this.root.coreProvider.get(), c.analyticsRecorder.get(), c.profileProvider.get()}, info.parts);
        // A set holds its single entries' products and the items of its set sources.
        Set adapters = (Set) ((Product) c.adapterProvider.get()).parts[0];
        assertTrue(adapters.contains(c.requestHeaderProvider.get()));
        assertTrue(adapters.containsAll((Set) this.module.adapterSetSources.get()));
        // Uncached providers build anew, from the same inputs.
        assertNotSame(c.settingsSource.get(), c.settingsSource.get());
        ParamsBundle params = c.buildParams();
        assertNotSame(params, c.buildParams());
        assertSame(this.module.profileModule.profile, params.parts[0]);
        assertSame(this.session.outputOptions, params.parts[2]);
        // The lazy instance at params.parts[3] creates the gc provider's product when read, not
        // when the params are built.
        assertSame(c.gcProvider.get(), ((LazyInstance) params.parts[3]).create());
    }

    @Test
    public void lateProviderHandsOutTheStateItIsBoundTo() {
        AppComponent c = new AppComponent(this.root, this.module, this.options, this.pipeline, this.session);
        SessionState state = c.getSessionState();
        assertSame(state, c.getSessionState());
        // The late factories hold the deferred provider itself, and the state holds their products.
        Product lateState = (Product) c.lateStateProvider.get();
        // The late state product holds lateProvider itself at parts[1], not a value read from it.
        assertSame(c.lateProvider, lateState.parts[1]);
        assertSame(lateState, state.parts[7]);
        // The state's parts[11] also holds the deferred provider, at its parts[3].
        assertSame(c.lateProvider, ((Product) state.parts[11]).parts[3]);
    }

    @Test
    public void appComponent2BuildsSessionsAndTasksFromSharedProviders() {
        // AppComponent2 takes the module's nested parent directly, so the base listeners and
        // version set above reach it.
        AppComponent2 c = new AppComponent2(this.module.parent, this.module, this.config, this.host);
        AdSession session = c.buildSession();
        AdSession again = c.buildSession();
        assertNotSame(session, again);
        AdRequestCall call = (AdRequestCall) session.parts[0];
        assertSame(c.getHttpClient(), call.parts[2]);
        // Both sessions share one HTTP client, so the client provider is memoized across builds.
        assertSame(call.parts[2], ((AdRequestCall) again.parts[0]).parts[2]);
        assertSame(this.version.current, session.parts[8]);
        RequestArgs args = (RequestArgs) call.parts[5];
        // The args hold the runner, the locale, the formatter, the request info and the SDK
        // version, in that order.
        assertArrayEquals(new Object[] {this.config.runner, "en", this.module.formatterProvider.create(), this.config.info, "1.0"}, args.parts);
        // Listeners: the parent's base listeners, then the registry entry; interceptors: the host's,
        // then the auth and backup handlers.
        List listeners = new ArrayList((Set) ((ListenerSet) call.parts[7]).parts[0]);
        assertEquals("base", listeners.get(0));
        assertSame(this.module.listenerRegistryProvider.create(), ((ListenerEntry) listeners.get(1)).parts[0]);
        List interceptors = new ArrayList((Set) ((InterceptorSet) session.parts[3]).parts[0]);
        assertEquals("host", interceptors.get(0));
        // The interceptor entry pairs the auth value with the deferred dispatch mode.
        assertArrayEquals(new Object[] {c.authProvider.getValue(), DispatchModes.deferred}, ((ListenerEntry) interceptors.get(1)).parts);
        SyncTask task = c.createSyncTask();
        assertNotSame(task, c.createSyncTask());
        // Sync and background tasks are built from the same inputs in the same order.
        assertArrayEquals(task.parts, c.createBackgroundTask().parts);
        assertSame(c.getRepository(), task.parts[0]);
        assertSame(c.getSyncClient(), task.parts[2]);
        assertSame(c.getDatabase(), task.parts[6]);
        // The database is shared: the sync task's parts[6] and the settings' parts[0] are the same
        // object.
        assertSame(c.getDatabase(), c.getSettings().parts[0]);
        Set statuses = (Set) c.getNetworkStatus().parts[0];
        assertTrue(statuses.containsAll((Set) this.module.statusListenersProvider.create()));
        AdRequestQueue queue = c.getRequestQueue();
        assertSame(queue, c.getRequestQueue());
        assertSame(c.getRepository(), queue.parts[0]);
        // The clock product wraps the component's own settings store.
        assertSame(c.settingsStore, ((Product) c.clockProvider.getValue()).parts[0]);
    }
}
