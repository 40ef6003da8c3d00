// Stand-in for an ad SDK factory, under the name the code calls; kind 3 gives the scheduler.
package e4;

import ads.core.GraphFactory;
import ads.core.ah0;

public final class r_2 extends GraphFactory {
    public r_2(Object set, int kind) {
        super(kind, set);
    }

    @Override
    protected Object build(Object[] values) {
        return this.kind == 3 ? new ah0(values) : super.build(values);
    }
}
