/*
 * Marker interface that extends DebugSolverBase without adding any members.
 */
package o;

public interface DebugSolverName extends DebugSolverBase {}
