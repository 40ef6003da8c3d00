// Stand-in for the ad SDK's timed signal parts, under the names the code calls.
package ads.core;

import java.util.ArrayList;
import java.util.List;

interface q71 {
    int getKey();

    w6.a_2 produce();
}

final class v10 { final List<Throwable> reported = new ArrayList<>(); }

final class i91 implements ResultFunction {
    static final i91 a = new i91();

    @Override
    public Object apply(Object input) { return new SignalResult(input == null ? "" : input, 0); }
}

// Kind 0: a cache miss becomes an empty entry under the cached ad's key; kind 3: the timed signal's
// failure is kept by its reporter and yields no signal.
final class ta1 implements ResultFunction {
    final int kind;
    final Object owner;

    ta1(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object error) {
        if (this.kind == 0) {
            wa1 cachedAd = (wa1) this.owner;
            return cachedAd.d = new va1(null, cachedAd.a());
        }
        synchronized (((TimedTaskProvider) this.owner).reporter) {
            ((TimedTaskProvider) this.owner).reporter.reported.add((Throwable) error);
        }
        return null;
    }
}
