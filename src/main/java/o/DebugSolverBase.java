package o;

/**
 * Base of DebugSolverName; it declares no members.
 */
public interface DebugSolverBase {
}
