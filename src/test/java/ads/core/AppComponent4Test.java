/*
 * Builds AppComponent4 under Robolectric from AppConfig, AppSettings, Preferences and a
 * ViewContext, then checks memoized getters against rebuilt products. filled gives every
 * ValueProvider field a provider of a singleton set holding the field's name. The test then
 * overwrites the fields the component reads directly. It also follows a lazy value that closes a
 * cycle back to the component. It checks the order and executors of the ten event handlers, and
 * which parts workers and state holders share.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponent4Test {
    // Every provider field hands out a set naming it; the plain ones are replaced by the test.
    private static <T> T filled(T module) throws Exception {
        // getDeclaredFields on the runtime class covers only fields declared on that class, not
        // inherited ones.
        for (Field field : module.getClass().getDeclaredFields()) {
            if (field.getType() == ValueProvider.class) {
                // field.set accepts the BindingFactory lambda only if that type is assignable to
                // ValueProvider, and throws IllegalArgumentException otherwise.
                field.set(module, (BindingFactory) () -> Collections.singleton(field.getName()));
            }
        }
        return module;
    }

    @Test
    public void wiresTheGraphAndHandsOutItsProducts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig config = filled(new AppConfig());
        // The executor provider returns null on every call.
        config.executor = () -> null;
        config.networkModule = new NetworkModule();
        config.networkModule.network = new NetworkConfig();
        AppSettings settings = filled(new AppSettings());
        settings.contextProvider = () -> context;
        // One shared lambda serves all five fields and returns null each time.
        settings.trackName = settings.profileStore = settings.extensionHandler = settings.listenerSource = settings.playbackConfig = () -> null;
        // The shared lambda builds a new ListenerBinding on the primary pool on every call, so the
        // four handlers never return the same object.
        settings.firstHandler = settings.secondHandler = settings.thirdHandler = settings.fourthHandler = () -> new ListenerBinding(null, ExecutorPool.primary);
        settings.mediaModule = new MediaModule();
        // Both handler sets are the same empty set, so the event handler set holds only the
        // entries the component adds itself.
        settings.mediaModule.defaultHandlers = settings.mediaModule.extraHandlers = Collections.emptySet();
        settings.clientModule = new ClientModule();
        settings.clientModule.client = new ClientConfig();
        settings.identityModule = new IdentityModule();
        settings.identityModule.identity = new IdentityConfig();
        ads.prefs.Preferences prefs = new ads.prefs.Preferences();
        prefs.local = new LocalSettings();
        prefs.shared = new SharedSettings();
        ViewContext view = new ViewContext();
        view.viewConfig = new ViewConfig(null, null);
        view.view = new View(context);
        AppComponent4 component = new AppComponent4(config, settings, prefs, view);

        assertSame(component.getAuthState(), component.getAuthState());
        assertSame(component.getSearchIndex(), component.getSearchIndex());
        assertSame(component.getRouter(), component.getRouter());
        MainScreen screen = component.buildMainScreen();
        assertNotSame(screen, component.buildMainScreen());
        // Indices 1 to 3 of the screen hold the context, the view config and the view, in that
        // order.
        assertArrayEquals(new Object[] {context, view.viewConfig, view.view}, Arrays.copyOfRange(screen.parts, 1, 4));
        assertSame(component.getSearchIndex(), ((ScreenController) screen.parts[0]).parts[2]);
        // The lazy registerer closes the cycle through the handler factory on its first read.
        Product registered = (Product) ((LazyValue) screen.parts[8]).create();
        // From the registered product, parts[3] then parts[0] leads to a product whose parts[8] is
        // the component's own lazy holder, which proves the cycle closed.
        assertSame(component.lazyHolder, ((Product) ((Product) registered.parts[3]).parts[0]).parts[8]);

        HandlerSet set = (HandlerSet) component.buildEventHandlers().parts[1];
        assertNotSame(set, component.buildEventHandlers().parts[1]);
        // Search, sync scheduler, context listener, UI state store and data sync close the set.
        Object[] items = set.items.toArray();
        // With both handler sets empty, all ten items come from the component; only the last five
        // are checked below.
        assertEquals(10, items.length);
        // Listed in item order: runners[0] matches items[5], up to runners[4] for items[9].
        PooledTaskRunner[] runners = {ExecutorPool.background, ExecutorPool.secondary, ExecutorPool.background, ExecutorPool.primary, ExecutorPool.primary};
        for (int i = 0; i < 5; i++) {
            // The offset i + 5 maps loop indices 0 to 4 onto items 5 to 9, so i = 0 checks that
            // items[5] runs on the background pool.
            assertSame(runners[i], ((ListenerBinding) items[i + 5]).executor);
        }
        assertTrue(((ListenerBinding) items[9]).listener instanceof DataSync);

        SyncWorker sync = component.createSyncWorker();
        DownloadWorker download = component.createDownloadWorker();
        // Each worker gets its own parts[4] but shares the single parts[9] object.
        assertNotSame(sync.parts[4], download.parts[4]);
        assertSame(sync.parts[9], download.parts[9]);
        StateHolder state = component.createStateHolder();
        assertSame(component.getFileWatcher(), state.parts[3]);
        // State holders are rebuilt on each call, yet parts[4] is the same object in each.
        assertSame(state.parts[4], component.createStateHolder().parts[4]);
    }
}
