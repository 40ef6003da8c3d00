// Stand-in for the ad SDK's precondition checks (Dagger's Preconditions), under the name the code calls.
package b1;

public final class a_2 {
    public static void s(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
