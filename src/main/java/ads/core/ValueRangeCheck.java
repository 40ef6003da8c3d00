/*
 * Treats an int as known only when it is 0 through 4; negatives and anything above 4 are unknown.
 * INSTANCE is a shared object created in the static block.
 */
package ads.core;

public final class ValueRangeCheck implements ValueVerifier {
    public static final ValueRangeCheck INSTANCE;
    static {
        INSTANCE = new ValueRangeCheck();
    }

    @Override
    public final boolean isKnownValue(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
