// Stand-in for the Kotlin runtime's Unit, under the name the code calls.
package z7;

public final class o {
    public static final o a = new o();

    private o() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
