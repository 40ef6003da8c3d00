// Stand-in for the Google ad SDK's client logger of one log source: keeps its context and source.
package ads.core;

import android.content.Context;

public final class ClientLogger {
    public final Context context;
    public final String logSource;

    private ClientLogger(Context context, String logSource) {
        this.context = context;
        this.logSource = logSource;
    }
    public static ClientLogger create(Context context, String logSource) { return new ClientLogger(context, logSource); }
}
