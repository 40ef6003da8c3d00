// Stand-in for the compiler's enum switch mapping under the name the code calls: result status 1, 2, 3 to branch 0, 1, 2.
package androidx.fragment.app;

public final class v0_2 {
    public static int b(int status) {
        if (status < 1 || status > 3) {
            throw new NullPointerException();
        }
        return status - 1;
    }
}
