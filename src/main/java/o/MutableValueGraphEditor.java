/*
 * Extends the base value graph with edits: adding or removing nodes, and setting or removing edge
 * values.
 */
package o;

import com.google.common.graph.EndpointPair;

public interface MutableValueGraphEditor<N, V> extends BaseValueGraph<N, V> {
    boolean addNode(N node);

    V putEdgeValue(EndpointPair<N> endpoints, V value);

    V putEdgeValue(N nodeU, N nodeV, V value);

    V removeEdge(N nodeU, N nodeV);

    boolean removeNode(N node);
}
