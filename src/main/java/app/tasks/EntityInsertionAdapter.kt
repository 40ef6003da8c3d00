package app.tasks

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import sqlite.SqliteStatement

abstract class EntityInsertionAdapter constructor(database: RoomDatabase, i: Int) : SharedSQLiteStatement(database) {

    abstract fun bind(statement: SqliteStatement, value: Any?)

    fun insert(value: Any?) {
        // The statement is released in finally, so it goes back even when bind or executeInsert throws.
        val statement = this.acquire();
        try {
            this.bind(statement, value);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
