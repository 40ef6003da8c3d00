/*
 * Returns a value derived from source according to kind: a new EmptyResult, a listener bound to
 * the background runner, a request's result, or the WebView of a ViewConfig's host. source must
 * have the type the chosen kind casts to, and unknown kinds return null.
 */
package ads.core;

public final class ProviderFactory implements DependencyProvider {
    public final int kind;
    public final Object source;

    public ProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;

    }

    // Produces the dependency selected by kind.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new EmptyResult();
            }
            case 1: {
                // A null listener is replaced by a NoOpSignalListener, so kind 1 never returns
                // null.
                SignalListener listener = (SignalListener) ((SignalDelegate) this.source).listener;
                return listener != null
                        ? new BoundListener(listener, Runners.BACKGROUND)
                        : new BoundListener(new NoOpSignalListener(), Runners.BACKGROUND);
            }
            case 2: {
                return ((RequestInfo) this.source).result;
            }
            case 3: {
                // AppComponent3 uses kind 3 with its ViewConfig; a missing host gives null.
                WebViewHost holder = ((ViewConfig) this.source).webViewHost;
                if (holder != null) {
                    return holder.getWebView();
                } else {
                    return null;
                }
            }
            default:
                return null;
        }
    }
}
