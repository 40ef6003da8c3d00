package app.tasks

abstract class EntityInsertionAdapter constructor(database: Database, i: Int) : SharedStatement(database) {

    abstract fun bind(statement: g1.f_2, value: Any?)

    fun insert(value: Any?) {
        // The statement is released in finally, so it goes back even when bind or a0 throws.
        val statement = this.acquire();
        try {
            this.bind(statement, value);
            statement.a0();
        } finally {
            release(statement);
        }
    }
}
