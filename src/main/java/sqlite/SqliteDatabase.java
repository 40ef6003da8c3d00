/*
 * Declares the database operations the sqlite types rely on: transactions, compiling statements,
 * raw SQL, and queries whose SQL and bindings come from a SqliteQuery. Being Closeable, it can be
 * released with try-with-resources.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    @NotNull
    SqliteStatement compileStatement(@NotNull String sql);

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    @NotNull
    Cursor query(@NotNull SqliteQuery sqliteQuery);

    @NotNull
    Cursor queryWithCancel(@NotNull SqliteQuery sqliteQuery, CancellationSignal cancellationSignal);

    void execSQL(@NotNull String sql);

    void setTransactionSuccessful();

    void endTransaction();
}
