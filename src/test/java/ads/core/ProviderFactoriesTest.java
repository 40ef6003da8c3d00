/*
 * Tests, under Robolectric, three factories that pick what to build from an integer kind.
 * ComponentProvider takes five providers and a kind. ProviderFactory takes a kind and one input.
 * ProviderFactory2 takes a source and a kind. Each test builds one factory per kind and checks the
 * class of the product and where each input ends up in its parts.
 */
package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoriesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A WebView needs the Robolectric application context, so it is created once per test
     * instance.
     */
    private final WebView webView = new WebView(this.context);

    private static InstanceProvider of(Object value) {
        // The lambda returns the captured value, the same object on every call.
        return () -> value;
    }

    @Test
    public void componentProviderBuildsEachKind() {
        // The third input is null to show a null provider value passes through unchanged to its
        // slot.
        Object[] in = {new Preferences(), new NetworkMonitor(), null, new PipelineHooks(), new t4.Clock()};
        Pipeline pipeline = (Pipeline) new ComponentProvider(of(in[0]), of(in[1]), of(in[2]), of(in[3]), of(in[4]), 0).get();
        // For kind 0 the pipeline's parts are the five provider values in order.
        assertArrayEquals(in, pipeline.parts);
        ContextModule contexts = new ContextModule(this.context);
        TokenSourceFactory tokens = new TokenSourceFactory(contexts, new InfoModule(new AdInfo(null)));
        TokenState token = (TokenState) new ComponentProvider(tokens, contexts, of(null), new HostBinding(new ViewConfig(new WebViewHost(this.webView), null)), of(null), 1).get();
        // With a WebViewHost in the view config, the token state holds that WebView at parts[3].
        assertSame(this.webView, token.parts[3]);
        // With no host, parts[3] is null.
        assertNull(((TokenState) new ComponentProvider(tokens, contexts, of(null), new HostBinding(new ViewConfig(null, null)), of(null), 1).get()).parts[3]);
        KeyConfig key = new KeyConfig();
        AdLoaderTask loader = (AdLoaderTask) new ComponentProvider(of(this.context), of(null), of(null), of(null), new LoaderBinding(new y3.DataSource(key, null, null, null)), 2).get();
        // The loader's last part is the key config taken from the DataSource's first argument.
        assertArrayEquals(new Object[] {this.context, null, null, null, key}, loader.parts);
        // Every kind past 2 builds a SignalTask.
        w3.ViewOptions options = new w3.ViewOptions();
        HubState hub = new HubState();
        // Kind 7 falls in the range past 2; the options come from the DataSource's first argument
        // and the hub state from the Hub.
        SignalTask task = (SignalTask) new ComponentProvider(of(this.context), new OptionsBinding(new y3.DataSource(options, null, null, null)), new InfoModule(null), new HubBinding(new Hub(hub)), of(null), 7).get();
        assertArrayEquals(new Object[] {this.context, options, null, hub, null}, task.parts);
    }

    @Test
    public void providerFactoryKinds() {
        // Kind 0 ignores its input, even null, and returns an EmptyResult.
        assertTrue(new ProviderFactory(0, null).get() instanceof EmptyResult);
        SignalListener listener = new SignalListener() { };
        BoundListener bound = (BoundListener) new ProviderFactory(1, new SignalDelegate(listener)).get();
        assertSame(listener, bound.listener);
        // Kind 1 binds the delegate's listener to the background runner.
        assertSame(Runners.BACKGROUND, bound.runner);
        BoundListener noOp = (BoundListener) new ProviderFactory(1, new SignalDelegate(null)).get();
        // A null listener is replaced by a NoOpSignalListener, still on the background runner.
        assertTrue(noOp.listener instanceof NoOpSignalListener && noOp.runner == Runners.BACKGROUND);
        // Kind 2 returns the listener held by the RequestInfo itself.
        assertSame(listener, new ProviderFactory(2, new RequestInfo(listener)).get());
        assertSame(this.webView, new ProviderFactory(3, new ViewConfig(new WebViewHost(this.webView), null)).get());
        // Kind 3 gives the host's WebView, or null when the view config has no host.
        assertNull(new ProviderFactory(3, new ViewConfig(null, null)).get());
        // Kind 4 returns null, here with a null input.
        assertNull(new ProviderFactory(4, null).get());
    }

    @Test
    public void providerFactory2BuildsEachType() {
        // Kinds 0 and 1 wrap the source's value at parts[0] of the product.
        assertSame(this.context, ((RuntimeContext) new ProviderFactory2(new ContextProvider(this.context), 0).create()).parts[0]);
        ads.prefs.PrefsSnapshot snapshot = new ads.prefs.PrefsSnapshot();
        assertSame(snapshot, ((PrefsHolder) new ProviderFactory2(new PrefsSnapshotProvider(snapshot), 1).create()).parts[0]);
        SetProvider set = new SetProvider(Collections.emptyList(), Collections.emptyList());
        // Kinds 2 and 3 build different listener types from the same set provider of two empty
        // lists.
        assertTrue(new ProviderFactory2(set, 2).create() instanceof WorkerListeners);
        assertTrue(new ProviderFactory2(set, 3).create() instanceof TagListeners);
        // Kinds 4 to 6 take constructor references as sources and each build a product of their
        // own type.
        assertTrue(new ProviderFactory2(NavigationGraph::new, 4).create() instanceof NavigationMonitor);
        assertTrue(new ProviderFactory2(ReportSource::new, 5).create() instanceof ReportTask);
        assertTrue(new ProviderFactory2(MetricsSource::new, 6).create() instanceof MetricsTask);
    }
}
