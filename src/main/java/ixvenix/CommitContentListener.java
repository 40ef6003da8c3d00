package ixvenix;

import android.os.Bundle;

/**
 * Receives the content an IME commits; returns true when the content was handled.
 */
public interface CommitContentListener {
    boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
}
