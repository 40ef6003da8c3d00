// Stand-in for the Play Core logger under the name the code calls: formats and writes to the Android log.
package ads.core;

import android.util.Log;

public final class Logger {
    final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i(this.tag, String.format(format, args));
    }

    public void error(String format, Object... args) {
        Log.e(this.tag, String.format(format, args));
    }
}
