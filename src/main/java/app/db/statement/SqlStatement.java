/*
 * SQL text paired with a method that binds its arguments.
 */
package app.db.statement;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlStatement {
    void bindArgs(SupportSQLiteProgram program);

    String getSql();
}
