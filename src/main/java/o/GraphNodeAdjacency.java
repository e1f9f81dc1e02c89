/*
 * Describes one node's neighbours in a Guava-style graph: separate predecessor and successor sets,
 * an edge value V per successor, and iteration of the node's incident edges as EndpointPair
 * objects.
 */
package o;

import com.google.common.graph.EndpointPair;

import java.util.Iterator;
import java.util.Set;

public interface GraphNodeAdjacency<N, V> {
    Set<N> adjacentNodes();

    void addPredecessor(N n, V v);

    V addSuccessor(N n, V v);

    Iterator<EndpointPair<N>> incidentEdgeIterator(N n);

    Set<N> predecessors();

    void removePredecessor(N n);

    V removeSuccessor(N n);

    Set<N> successors();

    V value(N n);
}
