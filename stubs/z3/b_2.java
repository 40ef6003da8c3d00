// Stand-in for Google Mobile Ads' rewarded ad load callback, under the name the code calls.
package z3;

import p3.j_2;

public abstract class b_2 {
    public void c(Object ad) {
    }

    public void b(j_2 error) {
    }
}
