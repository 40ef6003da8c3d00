/*
 * Wraps an InputConnection so that content committed by an input method goes first to a
 * ViewCommitContentListener. It reaches the wrapped connection only when that listener declines
 * it.
 */
package ixvenix;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentInputConnection extends InputConnectionWrapper {
    public final CommitContentListener listener;

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // Below API 25, or when no info is given, the listener receives null instead of a compat
        // wrapper.
        InputContentInfoCompat inputContentInfoCompat = (inputContentInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) ? null : new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(inputContentInfo));
        if (this.listener.commitContent(inputContentInfoCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }

    public CommitContentInputConnection(InputConnection target, ViewCommitContentListener listener) {
        // false makes the wrapper immutable, so its target cannot be replaced later.
        super(target, false);
        this.listener = listener;
    }
}
