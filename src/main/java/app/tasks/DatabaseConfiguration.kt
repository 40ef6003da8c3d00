/*
 * Holds the settings used to build a Room database. All of them are set through the constructor,
 * and intent and serviceEnabled are fixed. isMigrationRequired is its only logic.
 */
package app.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

class DatabaseConfiguration @SuppressLint("LambdaLast") constructor(
    val context: Context,
    val name: String?,
    val sqliteOpenHelperFactory: SupportSQLiteOpenHelper.Factory,
    val migrationContainer: RoomDatabase.MigrationContainer,
    val callbacks: List<RoomDatabase.Callback>?,
    val allowMainThreadQueries: Boolean,
    val journalMode: RoomDatabase.JournalMode,
    val queryExecutor: Executor,
    val transactionExecutor: Executor,
    val multiInstanceInvalidation: Boolean,
    val allowDowngrade: Boolean,
    val migrationNotRequiredFrom: Set<Int>?,
    val typeConverters: List<Any>,
    val autoMigrationSpecs: List<AutoMigrationSpec>
) {
    /**
     * Always null and false: the constructor gives no way to set either of them.
     */
    val intent: Intent? = null
    val serviceEnabled: Boolean = false

    /**
     * The result is true only when both checks pass. A downgrade counts only if allowDowngrade is
     * true. For example, with allowDowngrade false, 3 to 2 gives true unless 3 is listed. A null
     * set never exempts a version.
     */
    fun isMigrationRequired(fromVersion: Int, toVersion: Int): Boolean {
        // With allowDowngrade, going from 3 to 2 gives false, and any fromVersion listed in
        // migrationNotRequiredFrom also gives false.
        return (fromVersion <= toVersion || !allowDowngrade) &&
                (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion))
    }
}
