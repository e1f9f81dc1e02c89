/*
 * Lets a caller hand an implementer an execution scope as an untyped Object.
 */
package o;

public interface ScopeAware {
    void setExecutionScope(Object obj);
}
