// Stand-in for AndroidX's ViewCompat.performReceiveContent; hands on to the framework's View from API 31.
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

public final class ViewCompat {
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        if (payload.platform == null) {
            // Before API 31 views have no receiver here, so all of the content is left over.
            return payload;
        }
        ContentInfo rest = view.performReceiveContent(payload.platform);
        return rest == null ? null : ContentInfoCompat.of(rest);
    }
}
