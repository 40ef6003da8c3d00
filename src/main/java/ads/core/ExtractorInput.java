/*
 * Extends DataReader with a byte input that keeps a read position and a separate peek position. It
 * offers full and optional reads and peeks, skips and position and length queries, and read is
 * redeclared here.
 */
package ads.core;

public interface ExtractorInput extends DataReader {
    boolean readFullyOptional(byte[] b, int off, int len, boolean allowEndOfInput);
    boolean peekFullyOptional(byte[] b, int off, int len, boolean allowEndOfInput);
    void peekFully(byte[] b, int off, int len);
    void readFully(byte[] b, int off, int len);
    long getPosition();
    long getPeekPosition();
    long getLength();
    void resetPeekPosition();
    void advancePeekPosition(int skippedByteCount);
    void skipFully(int length);

    @Override
    int read(byte[] b, int off, int len);
}
