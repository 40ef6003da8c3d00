// Stand-in for the ad SDK's shared bindings: the request queue and the auth service factory.
package ads.common;

import ads.core.AuthSession;
import ads.core.BindingFactory;
import ads.core.RequestPipeline;

public final class CommonBindings {
    public static final RequestPipeline requestQueue = new RequestPipeline();
    public static final BindingFactory authServiceFactory = AuthSession::new;
}
