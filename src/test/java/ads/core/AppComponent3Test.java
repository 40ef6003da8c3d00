/*
 * Builds AppComponent3 under Robolectric and checks which of its products are memoized, which are
 * rebuilt on each call, and where its inputs end up in the parts arrays of what it builds. A
 * reflection loop first gives every InstanceProvider field of ParentComponent a singleton set
 * holding the field's name. The assignments after the loop then overwrite the fields whose values
 * the component casts or reads. The loop must therefore run first, or it would undo them.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponent3Test {
    /**
     * The lambda captures one value, so every get returns that same object and assertSame can
     * compare across calls.
     */
    private static InstanceProvider of(Object value) {
        return () -> value;
    }

    @Test
    public void wiresTheGraphAndHandsOutItsProducts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Every parent provider hands out a set naming it; the plain ones are replaced below.
        ParentComponent parent = new ParentComponent();
        for (Field field : ParentComponent.class.getDeclaredFields()) {
            // Only fields declared exactly as InstanceProvider are replaced; field.set without
            // setAccessible needs them to be reachable from this package.
            if (field.getType() == InstanceProvider.class) {
                field.set(parent, of(Collections.singleton(field.getName())));
            }
        }
        HistoryState history = new HistoryState();
        parent.appContext = of(context);
        parent.history = of(history);
        parent.consent = of(new ConsentSignal());
        // The chained assignment makes both fields share one provider that returns null.
        parent.deviceInfo = parent.appId = of(null);
        parent.info = new InfoModule(new AdInfo("payload"));
        parent.options = new ParentOptions();
        parent.options.baseSignals = Collections.emptySet();
        ModuleComponent module = new ModuleComponent();
        module.contexts = new ContextModule(context);
        module.main = module.owner = module.cache = module.sync = module.lookup = of(null);
        VersionInfo version = new VersionInfo();
        version.build = new BuildInfo();
        module.version = of(version);
        RequestConfig request = new RequestConfig();
        ListenerHub hub = new ListenerHub();
        // Slot 4 appears in the bridge as the boxed Integer at parts[3], checked with equals
        // further down.
        hub.slot = 4;
        AppComponent3 component = new AppComponent3(module, parent, new y3.DataSource(request, new UnitInfo(), "label", null), new ViewConfig(null, null), hub);

        Connection connection = component.getConnection();
        assertSame(connection, component.getConnection());
        // The two names are field names from the reflective fill, so their presence shows the
        // connection merged those providers' sets into one.
        assertTrue(((Set) connection.parts[0]).containsAll(java.util.Arrays.asList("registrySet", "registryExtraSet")));
        RequestBuilder builder = component.getRequestBuilder();
        assertSame(builder, component.getRequestBuilder());
        assertSame(component.getBundleHolder(), component.getBundleHolder());

        SessionState state = component.buildSessionState();
        // Each state is new, but it holds the memoized connection and the shared history at fixed
        // slots.
        assertNotSame(state, component.buildSessionState());
        assertSame(connection, state.parts[2]);
        assertSame(history, state.parts[5]);
        // assertArrayEquals compares element by element with equals, so the record is built from
        // the same inputs in the same order.
        assertArrayEquals(state.parts, component.buildSessionRecord().parts);

        AdBridge bridge = component.createBridge();
        assertNotSame(bridge, component.createBridge());
        RequestContext requestContext = (RequestContext) bridge.parts[0];
        assertSame(request, requestContext.parts[0]);
        assertSame(builder, requestContext.parts[2]);
        // copyOfRange(1, 4) takes indices 1 to 3: the application context, a null, and the hub
        // slot 4.
        assertArrayEquals(new Object[] {context, null, 4}, java.util.Arrays.copyOfRange(bridge.parts, 1, 4));
        assertSame(version.build, bridge.parts[8]);
        // The consent listener runs on the main runner, the token listener on the background runner.
        BoundListener consent = (BoundListener) ((SignalSet) ((SignalGroup) requestContext.parts[7]).parts[0]).items.iterator().next();
        assertSame(Runners.MAIN, consent.runner);
        BoundListener token = (BoundListener) ((SignalSet) ((ListenerGroup) bridge.parts[6]).parts[0]).items.toArray()[1];
        assertSame(Runners.BACKGROUND, token.runner);
        // The token listener's app info pairs the context with the payload string from the
        // InfoModule's AdInfo.
        assertArrayEquals(new Object[] {context, "payload"}, ((AppInfo) ((TokenState) token.listener).parts[0]).parts);
    }
}
