// Stand-in for the ad SDK's view configuration: the WebView host, view settings and the WebView's listeners.
package ads.core;

import android.webkit.WebView;

import java.util.Collections;
import java.util.Set;

public final class ViewConfig {
    public final WebViewHost webViewHost;
    public final ViewSettings settings;

    public ViewConfig(WebViewHost webViewHost, ViewSettings settings) {
        this.webViewHost = webViewHost;
        this.settings = settings;
    }

    // A WebView's listener runs on the main runner.
    public Set listenersFor(WebViewHolder holder) {
        return Collections.singleton(new BoundListener(holder, Runners.MAIN));
    }
}

final class WebViewHost {
    final WebView webView;

    WebViewHost(WebView webView) {
        this.webView = webView;
    }

    WebView getWebView() {
        return this.webView;
    }
}

final class ViewSettings extends Product {
    ViewSettings(Object... parts) {
        super(parts);
    }
}

final class WebViewHolder extends Product {
    WebViewHolder(Object... parts) {
        super(parts);
    }
}
