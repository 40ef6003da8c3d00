package ads.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstCommitFactoriesTest {
    private static InstanceProvider of(Object value) {
        return () -> value;
    }

    @Test
    public void componentProviderBuildsEachKindFromItsInputs() {
        Context context = RuntimeEnvironment.getApplication();
        Object[] in = {new Preferences(), new NetworkMonitor(), (java.util.concurrent.Executor) Runnable::run, new PipelineHooks(), new t4.Clock()};
        Product pipeline = (Product) new ComponentProvider(of(in[0]), of(in[1]), of(in[2]), of(in[3]), of(in[4]), 0).get();
        assertTrue(pipeline instanceof Pipeline);
        assertArrayEquals(in, pipeline.parts);

        ContextModule contexts = new ContextModule(context);
        TokenSourceFactory tokens = new TokenSourceFactory(contexts, new InfoModule(new AdInfo("payload")));
        Timing timing = new Timing();
        ClientSettings settings = new ClientSettings();
        WebView webView = new WebView(context);
        TokenState withView = (TokenState) new ComponentProvider(tokens, contexts, of(timing), new HostBinding(new ViewConfig(new WebViewHost(webView), null)), of(settings), 1).get();
        assertArrayEquals(new Object[] {context, "payload"}, ((AppInfo) withView.parts[0]).parts);
        assertArrayEquals(new Object[] {context, timing, webView, settings}, java.util.Arrays.copyOfRange(withView.parts, 1, 5));
        TokenState noHost = (TokenState) new ComponentProvider(tokens, contexts, of(timing), new HostBinding(new ViewConfig(null, null)), of(settings), 1).get();
        assertNull(noHost.parts[3]);

        KeyConfig key = new KeyConfig();
        Object[] loaderIn = {context, new EventDispatcher(), new MetricsLogger(), new GeoResolver()};
        AdLoaderTask loader = (AdLoaderTask) new ComponentProvider(of(loaderIn[0]), of(loaderIn[1]), of(loaderIn[2]), of(loaderIn[3]), new LoaderBinding(new y3.DataSource(key, null, null, null)), 2).get();
        assertArrayEquals(new Object[] {loaderIn[0], loaderIn[1], loaderIn[2], loaderIn[3], key}, loader.parts);

        // Every kind past 2 builds a SignalTask.
        w3.ViewOptions options = new w3.ViewOptions();
        AdInfo info = new AdInfo(null);
        HubState hub = new HubState();
        SyncState sync = new SyncState();
        for (int kind : new int[] {3, 9}) {
            SignalTask task = (SignalTask) new ComponentProvider(of(context), new OptionsBinding(new y3.DataSource(options, null, null, null)), new InfoModule(info), new HubBinding(new Hub(hub)), of(sync), kind).get();
            assertArrayEquals(new Object[] {context, options, info, hub, sync}, task.parts);
        }
    }

    @Test
    public void providerFactoryKinds() {
        assertTrue(new ProviderFactory(0, null).get() instanceof EmptyResult);
        SignalListener listener = new SignalListener() { };
        BoundListener bound = (BoundListener) new ProviderFactory(1, new SignalDelegate(listener)).get();
        assertSame(listener, bound.listener);
        assertSame(Runners.BACKGROUND, bound.runner);
        BoundListener noOp = (BoundListener) new ProviderFactory(1, new SignalDelegate(null)).get();
        assertTrue(noOp.listener instanceof NoOpSignalListener);
        assertSame(Runners.BACKGROUND, noOp.runner);
        Object result = new Object();
        assertSame(result, new ProviderFactory(2, new RequestInfo(result)).get());
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        assertSame(webView, new ProviderFactory(3, new ViewConfig(new WebViewHost(webView), null)).get());
        assertNull(new ProviderFactory(3, new ViewConfig(null, null)).get());
        assertNull(new ProviderFactory(4, null).get());
    }

    @Test
    public void providerFactory2Kinds() {
        Context context = RuntimeEnvironment.getApplication();
        RuntimeContext runtime = (RuntimeContext) new ProviderFactory2(new ContextProvider(context), 0).create();
        assertSame(context, runtime.parts[0]);
        ads.prefs.PrefsSnapshot snapshot = new ads.prefs.PrefsSnapshot();
        assertSame(snapshot, ((PrefsHolder) new ProviderFactory2(new PrefsSnapshotProvider(snapshot), 1).create()).parts[0]);
        InstanceProvider one = of("listener");
        SetProvider set = new SetProvider(Collections.singletonList(one), Collections.emptyList());
        assertTrue(((Set) ((WorkerListeners) new ProviderFactory2(set, 2).create()).parts[0]).contains("listener"));
        assertTrue(((Set) ((TagListeners) new ProviderFactory2(set, 3).create()).parts[0]).contains("listener"));
        NavigationGraph graph = new NavigationGraph();
        assertSame(graph, ((NavigationMonitor) new ProviderFactory2(() -> graph, 4).create()).parts[0]);
        ReportSource report = new ReportSource();
        assertSame(report, ((ReportTask) new ProviderFactory2(() -> report, 5).create()).parts[0]);
        MetricsSource metrics = new MetricsSource();
        for (int type : new int[] {6, -1}) {
            assertSame(metrics, ((MetricsTask) new ProviderFactory2(() -> metrics, type).create()).parts[0]);
        }
    }
}
