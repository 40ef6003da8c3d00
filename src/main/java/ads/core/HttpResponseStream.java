/*
 * Exposes an HttpURLConnection's response body as an InputStream whose close also disconnects the
 * connection. The constructor opens the body through openStream before storing the connection, so
 * an IOException there propagates from the constructor and leaves no instance to close.
 */
package ads.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpResponseStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public HttpResponseStream(HttpURLConnection connection) throws IOException {
        super(openStream(connection));
        this.connection = connection;
    }

    // failed requests still expose their body through the error stream; one without a body
    // disconnects and throws
    private static InputStream openStream(HttpURLConnection connection) throws IOException {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            InputStream error = connection.getErrorStream();
            if (error == null) {
                connection.disconnect();
                throw e;
            }
            return error;
        }
    }

    @Override
    public final void close() throws IOException {
        // The filtered body stream is closed first, then the connection is disconnected.
        super.close();
        connection.disconnect();
    }
}
