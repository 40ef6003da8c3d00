// Stand-in for the ad SDK's client config interface: whether the client's signal is enabled.
package client;

public interface ClientConfig { boolean isEnabled(); }
