// Stand-in for the Google ad SDK's client registry, under the name the code calls: reads flags.
package w3;

import ads.core.hj;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(hj flag) {
            return flag.d();
        }
    }
}
