// Stand-in for the Google ad SDK's client config; its flags are w3.r_2's one store.
package adsclient;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();
    public final w3.r_2.Flags flags = w3.r_2.d.c;
}
