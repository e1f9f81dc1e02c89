/*
 * Tracks one node's edges in a directed network as two edge-to-neighbor bidirectional maps, one
 * for incoming edges and one for outgoing edges. Predecessors and successors are read-only views
 * of the map values. Edges toward a given node are found through the inverse of the outgoing map.
 * Because bimap values are unique, each neighbor can be linked by at most one edge in each
 * direction.
 */
package o;

import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.graph.AbstractDirectedNetworkConnections;
import com.google.common.graph.EdgesConnecting;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Connections of a node in a directed network, backed by edge-to-node bidirectional maps.
 */
public final class DirectedEdgeMapConnections<N, E> extends AbstractDirectedNetworkConnections<N, E> {

    private DirectedEdgeMapConnections(Map<E, N> inEdges, Map<E, N> outEdges, int selfLoops) {
        super(inEdges, outEdges, selfLoops);
    }

    static <N, E> DirectedEdgeMapConnections<N, E> create() {
        // Both maps start small (capacity 2) and the self-loop count starts at 0, so new nodes
        // stay cheap.
        return new DirectedEdgeMapConnections<>(HashBiMap.create(2), HashBiMap.create(2), 0);
    }

    @Override
    public final Set<N> predecessors() {
        return Collections.unmodifiableSet(((InvertibleMap) this.inEdgeMap).values());
    }

    @Override
    public final Set<N> successors() {
        return Collections.unmodifiableSet(((InvertibleMap) this.outEdgeMap).values());
    }

    @Override
    public final Set<E> edgesConnecting(final N node) {
        // The inverted outgoing map is keyed by target node, so the returned set holds the edge,
        // if any, that leads to that node.
        return new EdgesConnecting<>(((InvertibleMap) this.outEdgeMap).inverse(), node);
    }

    public static <N, E> DirectedEdgeMapConnections<N, E> immutableCopyOf(final Map<E, N> map, final Map<E, N> map2, final int n) {
        return new DirectedEdgeMapConnections<>(ImmutableBiMap.copyOf(map), ImmutableBiMap.copyOf(map2), n);
    }
}
