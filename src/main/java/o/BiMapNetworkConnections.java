/*
 * Holds one node's incident edges in an undirected Guava network as a bimap from each edge to its
 * adjacent node, so each neighbour is reached by at most one edge. createEmpty starts with a
 * mutable HashBiMap, and copyOf builds an immutable one that rejects maps where two edges share a
 * node.
 */
package o;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.graph.AbstractUndirectedNetworkConnections;
import com.google.common.graph.EdgesConnecting;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class BiMapNetworkConnections<N, E> extends AbstractUndirectedNetworkConnections<N, E> {
    private BiMapNetworkConnections(Map<E, N> map) {
        super(map);
    }

    static <N, E> BiMapNetworkConnections<N, E> createEmpty() {
        return new BiMapNetworkConnections<>(HashBiMap.create(2));
    }

    public static <N, E> BiMapNetworkConnections<N, E> copyOf(Map<E, N> map) {
        return new BiMapNetworkConnections<>(ImmutableBiMap.copyOf(map));
    }

    @Override
    public final Set<N> adjacentNodes() {
        return Collections.unmodifiableSet(((BiMap) this.incidentEdgeMap).values());
    }

    @Override
    public final Set<E> edgesConnecting(N node) {
        // The inverse maps a node back to its single edge, so the result holds at most one edge.
        return new EdgesConnecting<>(((BiMap) this.incidentEdgeMap).inverse(), node);
    }
}
