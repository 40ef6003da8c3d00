/*
 * Builds one of four objects on each call to get(), chosen by kind from five constructor
 * arguments. Kind 0 calls get() on all five and makes a Pipeline. The other kinds mix get() calls
 * with direct casts of some arguments to binding or module types and reads of their fields, so
 * callers must pass those exact types in those positions. Any kind other than 0, 1 or 2 builds a
 * SignalTask.
 */
package ads.core;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Executor;

public final class ComponentProvider implements DependencyProvider {
    public final int kind;
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public final InstanceProvider fourth;
    public final InstanceProvider fifth;

    public ComponentProvider(InstanceProvider first, InstanceProvider second, InstanceProvider third, InstanceProvider fourth, InstanceProvider fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new Pipeline(
                        (Preferences) first.get(),
                        (NetworkMonitor) second.get(),
                        (Executor) third.get(),
                        (PipelineHooks) fourth.get(),
                        (t4.Clock) fifth.get()
                );
            }
            case 1: {
                // In kind 1, first is treated as a TokenSourceFactory rather than a provider; its
                // context and info modules supply the AppInfo.
                TokenSourceFactory src = (TokenSourceFactory) first;
                Context ctx = ((ContextModule) src.contextModule).context();
                AdInfo info = ((InfoModule) src.infoModule).info();
                AppInfo appInfo = new AppInfo(ctx, info.payload);
                Context moduleContext = ((ContextModule) this.second).context();
                Timing timing = (Timing) third.get();
                WebViewHost host = ((HostBinding) fourth).config.webViewHost;
                // A config without a web view host yields a null WebView rather than a failure.
                WebView webView = host == null ? null : host.getWebView();
                return new TokenState(appInfo, moduleContext, timing, webView, (ClientSettings) fifth.get());
            }
            case 2: {
                Context context = (Context) first.get();
                EventDispatcher dispatcher = (EventDispatcher) second.get();
                MetricsLogger metrics = (MetricsLogger) third.get();
                GeoResolver geo = (GeoResolver) fourth.get();
                // In kind 2, fifth is cast to LoaderBinding, and its module's request field
                // becomes the key config.
                KeyConfig keyConfig = (KeyConfig) ((LoaderBinding) fifth).module.request;
                return new AdLoaderTask(context, dispatcher, metrics, geo, keyConfig);
            }
            default: {
                Context context = (Context) first.get();
                // For the SignalTask, second is cast to OptionsBinding, third to InfoModule and
                // fourth to HubBinding; only first and fifth are called through get().
                w3.ViewOptions viewOptions = (w3.ViewOptions) ((OptionsBinding) second).module.request;
                AdInfo info = ((InfoModule) third).info();
                HubState hubState = ((Hub) ((HubBinding) fourth).hub).state();
                return new SignalTask(context, viewOptions, info, hubState, (SyncState) fifth.get());
            }
        }
    }
}
