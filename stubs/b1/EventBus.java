// Stand-in for the ad SDK's event bus and its null check, under the names the code calls.
package b1;

public final class EventBus {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
