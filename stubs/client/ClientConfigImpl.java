// Stand-in for the ad SDK's client config: keeps the enabled state it is given.
package client;

public final class ClientConfigImpl implements ClientConfig {
    private final boolean enabled;

    public ClientConfigImpl(boolean enabled) { this.enabled = enabled; }

    @Override
    public boolean isEnabled() { return this.enabled; }
}
