/*
 * Gives, for any node, the nodes it leads to as an iterable.
 */
package app;

public interface SuccessorProvider<N> {
    Iterable<? extends N> successors(N n);
}
