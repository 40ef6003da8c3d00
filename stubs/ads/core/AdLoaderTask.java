// Stand-in for the Google ad SDK's ad loader task: keeps the inputs it is built from, and its owner whose delegate's callback takes load errors.
package ads.core;

import adsclient.AdErrorInfo;

public class AdLoaderTask extends Product {
    public Link owner = new Link();

    public AdLoaderTask(Object... parts) { super(parts); }

    public static class Link {
        public Link delegate;
        public ErrorCallback callback;
    }
    public interface ErrorCallback { void onError(AdErrorInfo error); }
}
