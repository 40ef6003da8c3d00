// Stand-in for Google Mobile Ads' ad request and its builder, under the names the code calls.
package p3;

public final class f_2 {
    public f_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
