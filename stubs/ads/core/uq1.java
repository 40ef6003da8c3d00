// Stand-in for the ad SDK's fluent future, under the name the code calls: follows the future it wraps.
package ads.core;

import w6.a_2;

public class uq1 extends a_2 {
    public static uq1 q(a_2 in) {
        uq1 out = new uq1();
        in.whenComplete(out::settle);
        return out;
    }
}
