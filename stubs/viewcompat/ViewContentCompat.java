// Stand-in for AndroidX's ViewCompat.performReceiveContent, under the name the code calls; hands on to the framework's View from API 31.
package viewcompat;

import android.view.ContentInfo;
import android.view.View;

public final class ViewContentCompat {
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        if (payload.platform == null) {
            // Before API 31 views have no receiver here, so all of the content is left over.
            return payload;
        }
        ContentInfo rest = view.performReceiveContent(payload.platform);
        return rest == null ? null : ContentPayload.of(rest);
    }
}
