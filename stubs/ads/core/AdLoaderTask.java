// Stand-in for the ad SDK's ad loader task: its inputs, and the owner whose callbacks take load errors.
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
