// Stand-in for the Google ad SDK's error reporter: keeps each reported tag and error.
package ads.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdErrorReporter {
    private static final AdErrorReporter INSTANCE = new AdErrorReporter();
    public final List<Object[]> reported = new ArrayList<>();

    public static AdErrorReporter forContext(Context context) { return INSTANCE; }

    public synchronized void report(String tag, Throwable error) {
        this.reported.add(new Object[]{tag, error});
    }
}

final class AttestationSignal {
    final AdErrorReporter reporter;

    AttestationSignal(AdErrorReporter reporter) { this.reporter = reporter; }
}
