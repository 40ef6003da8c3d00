/*
 * Binds values to a compiled statement's parameters by index; bindBlob alone takes the value
 * before the index.
 */
package sqlite;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface SqliteProgram extends Closeable {

    void bindBlob(@NotNull byte[] value, int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, @NotNull String value);

}
