/*
 * Adds no members, so any DerivedContract can be used wherever a BaseContract is expected.
 */
package app;

public interface DerivedContract extends BaseContract {}
