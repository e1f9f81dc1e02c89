/*
 * Redeclares NodeGraph's queries without adding any members: node sets, adjacency, predecessors
 * and successors, degrees, edge checks, incident edges and element order. Implementers meet the
 * same contract as NodeGraph, and code typed as GraphView sees these queries directly.
 */
package o;

import com.google.common.graph.ElementOrder;
import com.google.common.graph.EndpointPair;

import java.util.Set;

public interface GraphView<N> extends NodeGraph<N> {
    @Override
    Set<N> adjacentNodes(N nArg);

    @Override
    boolean allowsSelfLoops();

    @Override
    Set<EndpointPair<N>> edges();

    @Override
    boolean hasEdgeConnecting(EndpointPair<N> endpointPairArg);

    @Override
    boolean hasEdgeConnecting(N nArg1, N nArg2);

    @Override
    int inDegree(N nArg);

    @Override
    ElementOrder<N> incidentEdgeOrder();

    @Override
    Set<EndpointPair<N>> incidentEdges(N nArg);

    @Override
    boolean isDirected();

    @Override
    ElementOrder<N> nodeOrder();

    @Override
    Set<N> nodes();

    @Override
    int outDegree(N nArg);

    @Override
    Set<N> predecessors(N nArg);

    @Override
    Set<N> successors(N nArg);
}
