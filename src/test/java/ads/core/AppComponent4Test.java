package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponent4Test {
    // Every provider field hands out a set naming it; the plain ones are replaced by the test.
    private static void fill(Object module) throws Exception {
        for (Field field : module.getClass().getDeclaredFields()) {
            if (field.getType() == ValueProvider.class) {
                field.set(module, (BindingFactory) () -> Collections.singleton(field.getName()));
            }
        }
    }

    @Test
    public void wiresTheGraphAndHandsOutItsProducts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig();
        fill(config);
        Executor executor = Runnable::run;
        config.executor = () -> executor;
        config.contextSource = new ContextProvider(context);
        config.networkModule = new NetworkModule();
        config.networkModule.network = new NetworkConfig();
        AppSettings settings = new AppSettings();
        fill(settings);
        settings.contextProvider = () -> context;
        settings.playbackConfig = PlaybackConfig::new;
        settings.trackName = () -> "track";
        ProfileStore profile = new ProfileStore();
        settings.profileStore = () -> profile;
        settings.extensionHandler = ExtensionHandler::new;
        ListenerSource source = new ListenerSource();
        settings.listenerSource = () -> source;
        ListenerBinding first = new ListenerBinding("first", ExecutorPool.secondary);
        settings.firstHandler = () -> first;
        settings.secondHandler = () -> new ListenerBinding("second", ExecutorPool.primary);
        settings.thirdHandler = () -> new ListenerBinding("third", ExecutorPool.primary);
        settings.fourthHandler = () -> new ListenerBinding("fourth", ExecutorPool.primary);
        settings.mediaModule = new MediaModule();
        settings.mediaModule.defaultHandlers = Collections.emptySet();
        settings.mediaModule.extraHandlers = Collections.emptySet();
        settings.clientModule = new ClientModule();
        settings.clientModule.client = new ClientConfig();
        settings.identityModule = new IdentityModule();
        settings.identityModule.identity = new IdentityConfig();
        ads.prefs.Preferences prefs = new ads.prefs.Preferences();
        prefs.local = new LocalSettings();
        prefs.shared = new SharedSettings();
        prefs.label = "label";
        ViewContext view = new ViewContext();
        view.viewConfig = new ViewConfig(null, null);
        view.view = new View(context);
        AppComponent4 component = new AppComponent4(config, settings, prefs, view);

        assertSame(component.getAuthState(), component.getAuthState());
        assertTrue(((java.util.Set) component.getAuthState().parts[0]).contains("workerExtras"));
        assertSame(component.getSearchIndex(), component.getSearchIndex());
        assertSame(component.getFileWatcher(), component.getFileWatcher());
        assertSame(component.getRouter(), component.getRouter());
        assertEquals(19, component.getRouter().parts.length);

        MainScreen screen = component.buildMainScreen();
        MainScreen again = component.buildMainScreen();
        assertNotSame(screen, again);
        assertArrayEquals(new Object[] {context, view.viewConfig, view.view}, java.util.Arrays.copyOfRange(screen.parts, 1, 4));
        assertSame(again.parts[7], screen.parts[7]);
        assertSame(executor, screen.parts[9]);
        ScreenController controller = (ScreenController) screen.parts[0];
        assertSame(component.getSearchIndex(), controller.parts[2]);
        ListenerBinding profileBinding = (ListenerBinding) ((HandlerSet) ((HandlerGroup) controller.parts[7]).parts[0]).items.iterator().next();
        assertSame(profile, profileBinding.listener);
        assertSame(ExecutorPool.primary, profileBinding.executor);
        // The lazy registerer closes the cycle through the handler factory on its first read.
        Product registered = (Product) ((LazyValue) screen.parts[8]).create();
        assertSame(component.lazyHolder, ((Product) ((Product) registered.parts[3]).parts[0]).parts[8]);

        EventHandlers handlers = component.buildEventHandlers();
        HandlerSet set = (HandlerSet) handlers.parts[1];
        assertNotSame(set, ((EventHandlers) component.buildEventHandlers()).parts[1]);
        Map<Class, PooledTaskRunner> runners = new HashMap<>();
        for (Object item : set.items) {
            ListenerBinding binding = (ListenerBinding) item;
            runners.put(binding.listener.getClass(), binding.executor);
        }
        assertEquals(10, set.items.size());
        assertSame(first, set.items.iterator().next());
        assertSame(ExecutorPool.primary, runners.get(ListenerSource.class));
        assertSame(ExecutorPool.background, runners.get(SearchService.class));
        assertSame(ExecutorPool.secondary, runners.get(SyncScheduler.class));
        assertSame(ExecutorPool.background, runners.get(ContextListener.class));
        assertSame(ExecutorPool.primary, runners.get(DataSync.class));

        SyncWorker sync = component.createSyncWorker();
        DownloadWorker download = component.createDownloadWorker();
        assertSame(sync.parts[0], download.parts[0]);
        assertSame(component.getAuthState(), download.parts[2]);
        assertNotSame(sync.parts[4], download.parts[4]);
        assertSame(sync.parts[9], component.createSyncWorker().parts[9]);
        StateHolder state = component.createStateHolder();
        assertArrayEquals(new Object[] {sync.parts[0], component.getAuthState(), screen.parts[7], component.getFileWatcher()},
                java.util.Arrays.copyOf(state.parts, 4));
        assertSame(state.parts[4], component.createStateHolder().parts[4]);
    }
}
