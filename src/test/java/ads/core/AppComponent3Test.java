package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppComponent3Test {
    private static InstanceProvider of(Object value) {
        return () -> value;
    }

    @Test
    public void wiresTheGraphAndHandsOutItsProducts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Every parent provider hands out a set naming it; the plain ones are replaced below.
        ParentComponent parent = new ParentComponent();
        for (Field field : ParentComponent.class.getDeclaredFields()) {
            if (field.getType() == InstanceProvider.class) {
                field.set(parent, of(Collections.singleton(field.getName())));
            }
        }
        HistoryState history = new HistoryState();
        ConsentSignal consent = new ConsentSignal();
        parent.appContext = of(context);
        parent.history = of(history);
        parent.deviceInfo = of(new DeviceInfo());
        parent.appId = of("app-id");
        parent.consent = of(consent);
        parent.info = new InfoModule(new AdInfo("payload"));
        parent.options = new ParentOptions();
        parent.options.baseSignals = Collections.singleton("base");
        ModuleComponent module = new ModuleComponent();
        module.contexts = new ContextModule(context);
        module.main = of((Executor) Runnable::run);
        module.owner = of(new t4.Clock());
        module.cache = of(new Timing());
        module.sync = of(new SyncState());
        module.lookup = of(new LookupTable());
        VersionInfo version = new VersionInfo();
        version.build = new BuildInfo();
        module.version = of(version);
        RequestConfig request = new RequestConfig();
        y3.DataSource source = new y3.DataSource(request, new UnitInfo(), "label", new UnitDetails());
        ListenerHub hub = new ListenerHub();
        hub.slot = 4;
        AppComponent3 component = new AppComponent3(module, parent, source, new ViewConfig(null, new ViewSettings()), hub);

        Connection connection = component.getConnection();
        assertSame(connection, component.getConnection());
        assertTrue(((Set) connection.parts[0]).containsAll(java.util.Arrays.asList("registrySet", "registryExtraSet")));
        RequestBuilder builder = component.getRequestBuilder();
        assertSame(builder, component.getRequestBuilder());
        assertTrue(((Set) builder.parts[0]).containsAll(java.util.Arrays.asList("interceptorSet", "interceptorExtras")));
        assertSame(component.getTelemetryLogger(), component.getTelemetryLogger());
        assertSame(component.getBundleHolder(), component.getBundleHolder());
        assertEquals(19, component.getBundleHolder().parts.length);

        SessionState state = component.buildSessionState();
        assertNotSame(state, component.buildSessionState());
        assertSame(connection, state.parts[2]);
        assertSame(history, state.parts[5]);
        assertSame(component.getTelemetryLogger().parts[0], state.parts[6]);
        assertArrayEquals(state.parts, component.buildSessionRecord().parts);
        assertArrayEquals(state.parts, component.buildSessionRecord().parts);

        AdBridge bridge = component.createBridge();
        assertNotSame(bridge, component.createBridge());
        assertSame(request, ((RequestContext) bridge.parts[0]).parts[0]);
        assertSame(builder, ((RequestContext) bridge.parts[0]).parts[2]);
        assertSame(context, bridge.parts[1]);
        assertEquals(4, bridge.parts[3]);
        assertSame(version.build, bridge.parts[8]);
        // The consent listener runs on the main runner, the token listener on the background runner.
        SignalSet signals = (SignalSet) ((SignalGroup) ((RequestContext) bridge.parts[0]).parts[7]).parts[0];
        BoundListener consentListener = (BoundListener) signals.items.toArray()[1];
        assertSame(consent, consentListener.listener);
        assertSame(Runners.MAIN, consentListener.runner);
        SignalSet listeners = (SignalSet) ((ListenerGroup) bridge.parts[6]).parts[0];
        BoundListener token = (BoundListener) listeners.items.toArray()[1];
        assertSame(Runners.BACKGROUND, token.runner);
        assertArrayEquals(new Object[] {context, "payload"}, ((AppInfo) ((TokenState) token.listener).parts[0]).parts);
    }
}
