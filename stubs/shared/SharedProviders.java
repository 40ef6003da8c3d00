// Stand-in for the ad SDK's shared providers: the request handler and the request timer.
package shared;

import ads.core.Product;
import ads.core.DefaultRequestHandler;
import ads.core.ValueProvider;

public final class SharedProviders {
    public static final ValueProvider requestSource = DefaultRequestHandler::new;
    public static final ValueProvider requestTimer = Product::new;
}
