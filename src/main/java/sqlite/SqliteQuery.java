/*
 * Pairs SQL text with a bindTo step that fills its parameters.
 */
package sqlite;

import org.jetbrains.annotations.NotNull;

public interface SqliteQuery {
    @NotNull
    String getSql();

    void bindTo(@NotNull SqliteProgram statement);
}
