// Stand-in for Room's database, under the name the code calls; hands on to the framework's SQLite.
package app.tasks;

import android.database.sqlite.SQLiteDatabase;

import g1.f_2;

public class Database {
    public final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public f_2 compileStatement(String sql) {
        return new f_2(this.db.compileStatement(sql));
    }

    public interface Callback {
    }

    public static class MigrationContainer {
    }

    public enum JournalMode { AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING }
}
