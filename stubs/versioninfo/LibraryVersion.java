// Stand-in for Firebase's library version component and its extractor.
package versioninfo;

import android.content.Context;

public final class LibraryVersion {
    public interface Extractor {
        String extract(Context context);
    }
}
