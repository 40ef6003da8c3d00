// Stand-in for the error reporter the billing manager is handed: writes what it is told to the log.
package reporting;

import android.util.Log;

public final class Reporter {
    public Reporter() {
    }

    public void report(String message) {
        Log.i("Reporter", message);
    }
}
