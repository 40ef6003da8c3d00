// Stand-in for the Google ad SDK's initialization flags, under the name the code calls.
package ads.core;

public final class bl {
    public static final hj a = new hj("init_on_pool_thread", false);
    public static final hj b = new hj("init_on_serial_thread", false);
}
