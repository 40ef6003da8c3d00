package app.util;

public final class Objects {

    /**
     * Null-safe equality: two nulls are equal, otherwise the first value's equals decides.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

}
