// Stand-in for Room's database; hands on to the framework's SQLite.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import sqlite.SqliteStatement;

public class RoomDatabase {
    public final SQLiteDatabase db;

    public RoomDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Unlike Room, this stub does no main-thread check here.
     */
    public SqliteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(this.db.compileStatement(sql));
    }

    public interface Callback {
    }

    public static class MigrationContainer {
    }

    public enum JournalMode { AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING }
}
