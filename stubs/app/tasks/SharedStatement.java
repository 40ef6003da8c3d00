// Stand-in for Room's shared statement: one compiled statement handed out at a time, a fresh one while it is out.
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

import g1.f_2;

public abstract class SharedStatement {
    private final Database database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private f_2 statement;

    public SharedStatement(Database database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public f_2 acquire() {
        if (!this.inUse.compareAndSet(false, true))
            return this.database.compileStatement(createQuery());
        if (this.statement == null)
            this.statement = this.database.compileStatement(createQuery());
        return this.statement;
    }

    public void release(f_2 statement) {
        if (statement == this.statement)
            this.inUse.set(false);
    }
}
