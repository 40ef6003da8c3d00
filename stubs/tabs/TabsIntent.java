// Stand-in for the custom tabs library's intent holder.
package tabs;

import android.content.Intent;

public final class TabsIntent {
    public final Intent intent;

    public TabsIntent(Intent intent) { this.intent = intent; }
}
