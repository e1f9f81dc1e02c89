/*
 * Declares queries for whether a network contains a node or a given edge, addressed by a node pair
 * or an endpoint pair.
 */
package o;

import com.google.common.graph.EndpointPair;

public interface EdgeChecker<N, E> extends BaseNetwork<N, E> {
    boolean hasEdge(N nodeU, N nodeV, E edge);

    boolean hasEdge(EndpointPair<N> endpoints, E edge);

    boolean hasNode(N node);
}
