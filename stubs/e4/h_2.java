// Stand-in for an ad SDK factory, under the name the code calls.
package e4;

public final class h_2 extends ads.core.GraphFactory {
    public h_2(Object a, Object b, Object c, int kind) {
        super(kind, a, b, c);
    }
}
