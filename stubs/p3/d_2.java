// Stand-in for Google Mobile Ads' full-screen content callback, under the name the code calls.
package p3;

public abstract class d_2 {
    public void a() {
    }
}
