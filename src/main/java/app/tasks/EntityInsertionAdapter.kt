package app.tasks

abstract class EntityInsertionAdapter constructor(database: Database, i: Int) : SharedStatement(database) {

    abstract fun bind(statement: g1.f_2, value: Any?)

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
