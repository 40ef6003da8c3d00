// Stand-in for the media library's HTTP data source exception, the data spec it carries and the playback error code it names.
package ads.core;

import java.io.IOException;

public class HttpDataSourceException extends IOException {
    public static final int TYPE_OPEN = 1;

    public final DataSpec dataSpec;
    public final int errorCode;
    public final int type;

    public HttpDataSourceException(String message, DataSpec dataSpec, int errorCode, int type) {
        super(message);
        this.dataSpec = dataSpec;
        this.errorCode = errorCode;
        this.type = type;
    }
}

final class DataSpec {
    final android.net.Uri uri;

    DataSpec(android.net.Uri uri) { this.uri = uri; }
}

final class PlaybackException {
    static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
}
