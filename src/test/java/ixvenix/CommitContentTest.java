/*
 * Robolectric tests of CommitContentInputConnection and EditorInfoCompat. Rich content that an
 * input method commits through the connection reaches the EditText's receive-content listener as a
 * ContentInfo, by way of ViewCommitContentListener. commit builds a fresh view and connection on
 * every call. Its listener records each payload in received and, depending on take, consumes the
 * payload or hands it back.
 */
package ixvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.ContentInfo;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommitContentTest {
    /**
     * Every payload offered to any view that commit built, across all calls within one test.
     */
    private final List<ContentInfo> received = new ArrayList<>();
    /**
     * When true, the listener returns null, which consumes the content. When false, it returns the
     * payload, which under the receive-content contract means it is left unhandled.
     */
    private boolean take = true;

    private boolean commit(int flags) {
        EditText view = new EditText(RuntimeEnvironment.getApplication());
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, payload) -> {
            this.received.add(payload);
            return this.take ? null : payload;
        });
        // The wrapped BaseInputConnection is created with fullEditor false.
        CommitContentInputConnection connection = new CommitContentInputConnection(new BaseInputConnection(view, false), new ViewCommitContentListener(view));
        Uri uri = Uri.parse("content://media/image/1");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("cat", new String[]{"image/png"}), Uri.parse("https://img.example/1"));
        // flags is 0 or 1; 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION.
        return connection.commitContent(info, flags, null);
    }

    @Test
    public void committedContentReachesTheViewFromTheIme() {
        assertTrue(commit(0));
        ContentInfo payload = this.received.get(0);
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
        // The clip's first item carries the content URI and the link URI is passed through. With
        // flags 0 no extras are attached.
        assertEquals(Uri.parse("content://media/image/1"), payload.getClip().getItemAt(0).getUri());
        assertEquals(Uri.parse("https://img.example/1"), payload.getLinkUri());
        assertNull(payload.getExtras());
    }

    @Test
    public void readPermissionFlagPassesTheInfoOnAndLeftoverContentIsNotHandled() {
        assertTrue(commit(1));
        // With the read-permission flag, the InputContentInfo itself travels in the payload's
        // extras under this key.
        InputContentInfo passed = this.received.get(0).getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO");
        assertEquals(Uri.parse("content://media/image/1"), passed.getContentUri());
        this.take = false;
        // Refused content falls through to the wrapped connection, which offers it to the view once more.
        assertFalse(commit(0));
        // Three payloads in all: one from the first commit and two from the refused commit, once
        // from the connection's listener and once from the wrapped connection's fallback.
        assertEquals(3, this.received.size());
    }

    @Test
    public void initialSurroundingTextStartsTheField() {
        EditorInfo editorInfo = new EditorInfo();
        editorInfo.initialSelStart = 2;
        editorInfo.initialSelEnd = 2;
        EditorInfoCompat.setInitialSurroundingText(editorInfo, "hello");
        // With the cursor at 2 in "hello", the text before the cursor is "he", even though 10
        // characters are asked for.
        assertEquals("he", editorInfo.getInitialTextBeforeCursor(10, 0).toString());
    }
}
