// Stand-in for the ad SDK's shared runtime services, under the names the code calls.
package ads.runtime;

public final class RuntimeServices {
    public static final RuntimeServices shared = new RuntimeServices();
    public final Environment environment = new Environment();

    public static final class Environment {
        // A snapshot is the moment it is taken, in milliseconds.
        public Long snapshot() {
            return System.currentTimeMillis();
        }
    }
}
