// Stand-in for the dependency-injection library's check on values returned by provider methods.
package checks;

public final class ValueChecks {
    public static Object checkProvided(Object value) {
        if (value == null) { throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); }
        return value;
    }
}
