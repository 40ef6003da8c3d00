// Stand-in for the Kotlin runtime's failed Result, under the name the code calls.
package z7;

public final class j_2 {
    public final Throwable exception;

    private j_2(Throwable exception) {
        this.exception = exception;
    }

    public static Object a(Throwable exception) {
        return new j_2(exception);
    }
}
