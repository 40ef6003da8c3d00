// Stand-in for the ad SDK's platform bridge module, under the name the code calls; hands out the values it holds.
package y3;

import ads.core.wb1;

public final class z_2 {
    public Object q;
    public Object r;
    public Object s;
    public wb1 t;

    public wb1 b() {
        return this.t;
    }
}
