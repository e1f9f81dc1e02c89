package o;

/**
 * Visitor for the insert, keep and delete commands of a diff.
 */
public interface DiffCommandVisitor<T> {
    /**
     * Each command type gets its own method; an implementation sees every element of the diff
     * through exactly one of the three.
     */
    void visitInsertCommand(T t);

    void visitKeepCommand(T t);

    void visitDeleteCommand(T t);
}
