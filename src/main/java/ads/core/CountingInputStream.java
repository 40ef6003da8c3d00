/*
 * Wraps a buffered stream and adds to bytesRead the number of bytes each read call returns,
 * keeping alongside it a fixed limit given at construction.
 */
package ads.core;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream {
    public final long limit;
    public long bytesRead;

    public CountingInputStream(BufferedInputStream stream, long limit) {
        super(stream);
        this.limit = limit;
    }

    @Override
    public final int read() throws IOException {
        int result = super.read();
        // -1 means end of stream and is not counted; any other result is one byte.
        if (result != -1)
            this.bytesRead++;
        return result;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        // A zero-length read adds 0; only bytes returned through these two read methods are
        // tallied.
        if (count != -1)
            this.bytesRead += (long) count;
        return count;
    }
}
