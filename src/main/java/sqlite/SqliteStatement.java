/*
 * A bindable program that can also run updates, deletes and inserts.
 */
package sqlite;

public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
