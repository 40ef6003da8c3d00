/*
 * Checks EntityInsertionAdapter against a real SQLite file, and checks DatabaseConfiguration's
 * rule for when a migration is required. NameAdapter supplies the insert SQL and binds one string.
 * The adapter keeps one shared statement that acquire hands out and release takes back, and a
 * second acquire while it is out gets a fresh one. The file is reopened read-only to prove the
 * rows were written.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import sqlite.SqliteStatement;

@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    /**
     * A new temporary folder for each test, so the database file starts absent.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Casts the value to String when binding parameter 1, so a value that is not a string throws
     * ClassCastException inside insert.
     */
    private static final class NameAdapter extends EntityInsertionAdapter {
        NameAdapter(RoomDatabase database) {
            super(database, 0);
        }

        @Override
        protected String createQuery() {
            return "INSERT INTO person(name) VALUES (?)";
        }

        @Override
        public void bind(SqliteStatement statement, Object value) {
            statement.bindString(1, (String) value);
        }
    }

    @Test
    public void insertedRowsLandInTheDatabaseFileAndTheStatementGoesBack() throws Exception {
        File file = new File(this.folder.getRoot(), "people.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE person(id INTEGER PRIMARY KEY, name TEXT NOT NULL)");
        NameAdapter adapter = new NameAdapter(new RoomDatabase(db));
        adapter.insert("Ada");
        // A failed bind still hands the shared statement back.
        assertThrows(ClassCastException.class, () -> adapter.insert(42));
        adapter.insert("Grace");
        // The first acquire takes the shared statement, so the second must get another instance.
        // After release, the shared one comes back.
        SqliteStatement shared = adapter.acquire();
        assertNotSame(shared, adapter.acquire());
        adapter.release(shared);
        assertSame(shared, adapter.acquire());
        db.close();

        // Reopening the file read-only checks that the rows reached the file. The failed insert of
        // 42 added no row, which leaves only the two string rows.
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals("Ada,Grace", DatabaseUtils.stringForQuery(db, "SELECT group_concat(name) FROM person", null));
        db.close();
    }

    /**
     * Builds a configuration with same-thread executors, an empty migration container and empty
     * lists. Only multiInstance, allowDowngrade and the exempt start versions vary between cases.
     */
    private static DatabaseConfiguration configuration(boolean multiInstance, boolean allowDowngrade, Set<Integer> notRequiredFrom) {
        Executor direct = Runnable::run;
        return new DatabaseConfiguration(RuntimeEnvironment.getApplication(), "people.db", new SupportSQLiteOpenHelper.Factory() { },
                new RoomDatabase.MigrationContainer(), null, false, RoomDatabase.JournalMode.AUTOMATIC, direct, direct,
                multiInstance, allowDowngrade, notRequiredFrom, List.of(), List.of());
    }

    @Test
    public void migrationIsRequiredUnlessADowngradeIsAllowedOrTheVersionIsExempt() {
        // An upgrade from 1 to 2 needs a migration whatever multiInstance is. A downgrade from 3
        // to 2 needs one unless downgrades are allowed, and allowing downgrades does not exempt
        // the upgrade from 2 to 3. An exempt set containing 1 removes the need for the move from 1
        // to 2.
        assertTrue(configuration(true, false, null).isMigrationRequired(1, 2));
        assertTrue(configuration(true, false, null).isMigrationRequired(3, 2));
        assertTrue(configuration(false, false, null).isMigrationRequired(1, 2));
        assertFalse(configuration(true, true, null).isMigrationRequired(3, 2));
        assertTrue(configuration(true, true, null).isMigrationRequired(2, 3));
        assertFalse(configuration(true, false, Set.of(1)).isMigrationRequired(1, 2));
    }
}
