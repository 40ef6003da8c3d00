/*
 * Tests EngineComponent and AdComponent on modules filled by reflection. Every z82 field returns a
 * singleton set holding its own name unless the map gives a value for that field name.
 * assertGettersMemoized calls each public get method twice and requires the same object both
 * times. The tests then check that build methods return a new object on each call. Each build
 * reads the bridge's current field values at that moment, and a null bridge value makes the engine
 * build throw.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class GraphComponentsTest {
    /**
     * Each test method runs on a new instance, so changes to this bridge in one test never reach
     * the other.
     */
    private final y3.z_2 bridge = new y3.z_2();

    // Each provider field gives a one-element set naming it, fit both for an entry and for a group;
    // the fields whose values the components cast give the cast type instead.
    private static <T> T module(T module, Map<String, Object> values) throws Exception {
        for (Field field : module.getClass().getDeclaredFields()) {
            if (field.getType() == z82.class) {
                // The value is picked once per field and captured, so every call of that provider
                // returns the same object; Map.of allows no null values, so an override cannot be
                // null.
                Object value = values.containsKey(field.getName()) ? values.get(field.getName()) : Collections.singleton(field.getName());
                field.set(module, (z82) () -> value);
            }
        }
        return module;
    }

    private static q80 config() throws Exception {
        // Each call builds a new q80 with only y0 overridden.
        return module(new q80(), Map.of("y0", new vh1()));
    }

    // Every public getter hands out the same memoized object twice.
    private static void assertGettersMemoized(Object component) throws Exception {
        for (Method method : component.getClass().getDeclaredMethods()) {
            // Only methods declared on the component's own class are invoked, with no arguments,
            // so each public get method must take none or invoke throws.
            if (Modifier.isPublic(method.getModifiers()) && method.getName().startsWith("get")) {
                assertSame(method.getName(), method.invoke(component), method.invoke(component));
            }
        }
    }

    private static Set set(Object product) {
        // Treats a product's first part as its set.
        return (Set) ((Product) product).parts[0];
    }

    @Test
    public void engineComponentWiresItsProducts() throws Exception {
        m90 environment = module(new m90(), Map.of("A", new ContextWrapper(null), "F", new fy0(), "h", "tag", "Q", new cs0(),
                "V0", new mh0(), "R0", new hi0(), "e0", new ec1()));
        // b is assigned after module() returns; its o and g fields are set by hand.
        environment.b = new m90.Parent();
        environment.b.o = new xa1();
        environment.b.g = Set.of("signal");
        this.bridge.q = new cc1();
        this.bridge.r = new ub1();
        gp0 scope = new gp0(new qk0(), new f60());
        EngineComponent component = new EngineComponent(config(), environment, this.bridge, scope);
        assertGettersMemoized(component);
        // r0 and s0 are names of environment fields, so the scheduler's set merges those two
        // providers' sets.
        assertTrue(set(component.getScheduler()).containsAll(Set.of("r0", "s0")));

        ep0 engine = component.buildEngine();
        ub1 handle = new ub1();
        // Swapping bridge.r between builds shows buildEngine reads the field at build time: the
        // second engine holds the new handle.
        this.bridge.r = handle;
        ep0 next = component.buildEngine();
        assertNotSame(engine, next);
        assertSame(handle, next.parts[8]);
        assertSame(scope.b, next.parts[2]);
        xd0 core = (xd0) next.parts[0];
        assertSame(handle, core.parts[1]);
        assertSame(component.getScheduler(), core.parts[2]);
        assertEquals("tag", ((hg0) core.parts[5]).parts[4]);
        Object[] signals = set(core.parts[7]).toArray();
        // The parent's "signal" comes first in the core's signal set, ahead of the entries the
        // component adds.
        assertEquals("signal", signals[0]);
        assertSame(environment.Q.b(), ((nj0) signals[1]).a);
        assertSame(t20.a, ((nj0) signals[1]).b);
        Object[] listeners = set(next.parts[4]).toArray();
        assertTrue(listeners[0] instanceof pf0);
        assertTrue(((nj0) listeners[1]).a instanceof vk0 && ((nj0) listeners[2]).a instanceof bf1);
        assertSame(t20.f, ((nj0) listeners[2]).b);
        this.bridge.r = null;
        // With bridge.r null, building the engine throws NullPointerException.
        assertThrows(NullPointerException.class, component::buildEngine);

        t11 dashboard = component.buildDashboard();
        assertNotSame(dashboard, component.buildDashboard());
        assertSame(component.getSessionStore(), dashboard.parts[0]);
        // The memoized dashboard holds the memoized history at parts[8].
        assertSame(component.getHistory(), component.getDashboard().parts[8]);
    }

    @Test
    public void adComponentWiresItsProducts() throws Exception {
        l80 network = module(new l80(), Map.of("G1", new hi0()));
        AdComponent component = new AdComponent(config(), network, this.bridge, new p90(0, null), new zm0());
        assertGettersMemoized(component);
        assertTrue(set(component.getSignalSource()).containsAll(Set.of("i1", "j1")));

        u11 request = component.createRequestBundle();
        z11 signal = component.createSignalBundle();
        assertNotSame(request, component.createRequestBundle());
        // The request and signal bundles share their first part, though each bundle is new.
        assertSame(request.parts[0], signal.parts[0]);
        assertSame(network.G1.b(), signal.parts[5]);
        // y1 is a network field name, so its set's items are merged into the request bundle's
        // second part.
        assertTrue(set(request.parts[1]).contains("y1"));
        // The session handler's router is handed the delegate, which gives the handler itself.
        Product router = (Product) component.getSessionHandler().parts[7];
        // Calling b() on the delegate gives back the same memoized session handler that holds the
        // router.
        assertSame(component.getSessionHandler(), ((p82) router.parts[1]).b());
    }
}
