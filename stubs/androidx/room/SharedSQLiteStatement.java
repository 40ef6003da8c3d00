// Stand-in for Room's shared statement: one compiled statement handed out at a time, a fresh one while it is out.
package androidx.room;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.SqliteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private SqliteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public SqliteStatement acquire() {
        if (!this.inUse.compareAndSet(false, true))
            return this.database.compileStatement(createQuery());
        if (this.statement == null)
            this.statement = this.database.compileStatement(createQuery());
        return this.statement;
    }

    public void release(SqliteStatement statement) {
        if (statement == this.statement)
            this.inUse.set(false);
    }
}
