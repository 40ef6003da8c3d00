package app.tasks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import java.util.concurrent.Executor

class DatabaseConfiguration @SuppressLint("LambdaLast") constructor(
    val context: Context,
    val name: String?,
    val sqliteOpenHelperFactory: g1.c_2.c_3,
    val migrationContainer: Database.MigrationContainer,
    val callbacks: List<Database.Callback>?,
    val allowMainThreadQueries: Boolean,
    val journalMode: Database.JournalMode,
    val queryExecutor: Executor,
    val transactionExecutor: Executor,
    val multiInstanceInvalidation: Boolean,
    val allowDowngrade: Boolean,
    val migrationNotRequiredFrom: Set<Int>?,
    val typeConverters: List<Any>,
    val autoMigrationSpecs: List<a4.c_2>
) {
    val intent: Intent? = null
    val serviceEnabled: Boolean = false

    fun isMigrationRequired(fromVersion: Int, toVersion: Int): Boolean {
        // With allowDowngrade, going from 3 to 2 gives false, and any fromVersion listed in
        // migrationNotRequiredFrom also gives false.
        return (fromVersion <= toVersion || !allowDowngrade) &&
                (migrationNotRequiredFrom == null || !migrationNotRequiredFrom.contains(fromVersion))
    }
}
