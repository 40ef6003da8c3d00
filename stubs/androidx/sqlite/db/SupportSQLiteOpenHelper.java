// Stand-in for AndroidX SQLite's open helper, named by the code only for its Factory type.
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    interface Factory {
    }
}
