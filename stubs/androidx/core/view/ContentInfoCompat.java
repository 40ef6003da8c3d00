// Stand-in for AndroidX's ContentInfoCompat and its builders; hands on to the framework's ContentInfo from API 31.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Unlike AndroidX's ContentInfoCompat, which also carries flags (such as converting content to
 * plain text), this stub keeps no flags, and its builders have no way to set them.
 */
public final class ContentInfoCompat {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;
    public final ContentInfo platform;

    ContentInfoCompat(ClipData clip, int source, Uri linkUri, Bundle extras, ContentInfo platform) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
        this.platform = platform;
    }

    static ContentInfoCompat of(ContentInfo info) {
        return new ContentInfoCompat(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras(), info);
    }

    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static final class BuilderCompat31Impl implements BuilderCompat {
        private final ContentInfo.Builder builder;

        public BuilderCompat31Impl(ClipData clip, int source) {
            this.builder = new ContentInfo.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            this.builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            this.builder.setExtras(extras);
        }

        @Override
        public ContentInfoCompat build() {
            return of(this.builder.build());
        }
    }

    public static final class BuilderCompatImpl implements BuilderCompat {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        public BuilderCompatImpl(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            this.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        @Override
        public ContentInfoCompat build() {
            return new ContentInfoCompat(this.clip, this.source, this.linkUri, this.extras, null);
        }
    }
}
