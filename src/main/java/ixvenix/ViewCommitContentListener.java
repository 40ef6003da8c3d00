/*
 * Turns content committed by an input method into a ContentInfoCompat and hands it to the view's
 * receive-content handling through ViewCompat. On API 25 and up, when the input method grants read
 * permission, it first requests that permission and puts the platform content info into the
 * extras.
 */
package ixvenix;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewCommitContentListener implements CommitContentListener {
    public final View view;

    public ViewCommitContentListener(View view) {
        this.view = view;
    }

    public final boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.info.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Returning false makes CommitContentInputConnection hand the content to its
                // wrapped connection instead.
                return false;
            }
            InputContentInfo contentInfo = (InputContentInfo) inputContentInfo.info.getInputContentInfo();
            // A copy is made so that the added entry does not change the caller's bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        // The clip holds a single item, the content URI, under the input method's description.
        ClipData clipData = new ClipData(inputContentInfo.info.getDescription(), new ClipData.Item(inputContentInfo.info.getContentUri()));
        // Both builders are tagged as coming from an input method. API 31 and up uses the builder
        // variant for that release.
        ContentInfoCompat.BuilderCompat builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new ContentInfoCompat.BuilderCompat31Impl(clipData, ContentInfo.SOURCE_INPUT_METHOD) : new ContentInfoCompat.BuilderCompatImpl(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        builder.setLinkUri(inputContentInfo.info.getLinkUri());
        builder.setExtras(bundle);
        // The content counts as handled when nothing of it is left over
        return ViewCompat.performReceiveContent(this.view, builder.build()) == null;
    }
}
