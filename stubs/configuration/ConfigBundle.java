// Stand-in for the ad SDK's config bundle module: dispatcher, runner, locale and request info.
package configuration;

import ads.core.RequestInfo;

public final class ConfigBundle {
    public Object dispatcher;
    public Object runner;
    public Object locale;
    public RequestInfo info;

    public RequestInfo requestInfo() {
        return this.info;
    }
}
