/*
 * Sets an editor's initial surrounding text as a whole, passing offset zero.
 */
package ixvenix;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence initialSurroundingText) {
        editorInfo.setInitialSurroundingSubText(initialSurroundingText, 0);
    }
}
