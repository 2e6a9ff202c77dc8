package app.db.statement;

/**
 * A SQL string plus the step that binds its arguments into a compiled program.
 */
public interface SqlStatement {
    void bindArgs(SqlProgram program);

    String getSql();
}
