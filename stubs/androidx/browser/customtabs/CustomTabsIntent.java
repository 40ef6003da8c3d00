// Stand-in for the custom tabs library's intent holder and its default share state.
package androidx.browser.customtabs;

import android.content.Intent;

public final class CustomTabsIntent {
    public static final int SHARE_STATE_DEFAULT = 0;

    public final Intent intent;

    public CustomTabsIntent(Intent intent) { this.intent = intent; }
}
