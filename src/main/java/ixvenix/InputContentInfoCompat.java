/*
 * Gives one view of input method content (content URI, description, link URI, permission request)
 * over two implementations. One delegates to the platform InputContentInfo on API 25 and up; the
 * other just stores the three values for older releases. The three-value constructor picks the
 * implementation by the running API level, and the other constructor adopts an existing platform
 * wrapper.
 */
package ixvenix;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;

public final class InputContentInfoCompat {
    /**
     * Set once by a constructor. Callers such as ViewCommitContentListener reach every value
     * through it.
     */
    public final InputContentInfoImpl info;

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {

        @NonNull
        public final InputContentInfo contentInfo;

        public InputContentInfoApi25(@NonNull Uri contentUri, @NonNull ClipDescription description, Uri linkUri) {
            this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * The argument is taken as an Object and cast, so anything other than a platform
         * InputContentInfo throws ClassCastException.
         */
        public InputContentInfoApi25(@NonNull Object inputContentInfo) {
            this.contentInfo = (InputContentInfo) inputContentInfo;
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.contentInfo.getContentUri();
        }

        @Override
        public final void requestPermission() {
            this.contentInfo.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.contentInfo.getLinkUri();
        }

        @Override
        @NonNull
        public final ClipDescription getDescription() {
            return this.contentInfo.getDescription();
        }

        @Override
        @NonNull
        public final Object getInputContentInfo() {
            return this.contentInfo;
        }
    }

    public interface InputContentInfoImpl {
        @NonNull
        Uri getContentUri();

        @NonNull
        ClipDescription getDescription();

        /**
         * Returns the platform object behind the wrapper, or null when there is none.
         */
        Object getInputContentInfo();

        Uri getLinkUri();

        void requestPermission();
    }

    public InputContentInfoCompat(@NonNull Uri contentUri, @NonNull ClipDescription description, Uri linkUri) {
        // API 25 is where the platform InputContentInfo type appears, so older releases get the
        // plain value holder.
        this.info = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new InputContentInfoApi25(contentUri, description, linkUri) : new InputContentInfoBaseImpl(contentUri, description, linkUri);
    }

    public InputContentInfoCompat(@NonNull InputContentInfoApi25 contentInfo) {
        this.info = contentInfo;
    }

    public static final class InputContentInfoBaseImpl implements InputContentInfoImpl {

        @NonNull
        public final Uri contentUri;

        @NonNull
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoBaseImpl(@NonNull Uri contentUri, @NonNull ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        @NonNull
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * Nothing is requested here; the call returns at once.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        @NonNull
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Object getInputContentInfo() {
            // No platform object exists behind this holder.
            return null;
        }
    }
}
