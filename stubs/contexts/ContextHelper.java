// Stand-in for the core library's context helper: its lock and the activity starter; hands on to Context.startActivity.
package contexts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ContextHelper {
    public static final Object LOCK = new Object();

    public static final class ActivityStarter {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
