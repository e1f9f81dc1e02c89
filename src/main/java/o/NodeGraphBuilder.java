/*
 * Graph builder on top of Guava's AbstractGraphBuilder. from copies directedness, the self-loop
 * setting, node order and incident-edge order from an existing graph source. setIncidentEdgeOrder
 * narrows the node type and returns this same builder after a cast, so calls can be chained.
 */
package o;

import com.google.common.graph.AbstractGraphBuilder;
import com.google.common.graph.ElementOrder;

public final class NodeGraphBuilder<N> extends AbstractGraphBuilder<N> {
    public NodeGraphBuilder(boolean directed) {
        super(directed);
    }

    public static <N> NodeGraphBuilder<N> from(GraphSource<N> graph) {
        NodeGraphBuilder<N> builder = new NodeGraphBuilder<>(graph.isDirected());
        builder.allowsSelfLoops = graph.allowsSelfLoops();
        builder.nodeOrder = graph.nodeOrder();
        return builder.setIncidentEdgeOrder(graph.incidentEdgeOrder());
    }

    public final <N1 extends N> NodeGraphBuilder<N1> setIncidentEdgeOrder(ElementOrder<N1> incidentEdgeOrder) {
        boolean supported;
        // Only unordered and stable orders are accepted. Any other type, such as sorted or
        // insertion, throws IllegalArgumentException naming the given order.
        if (incidentEdgeOrder.type() == ElementOrder.Type.UNORDERED || incidentEdgeOrder.type() == ElementOrder.Type.STABLE) {
            supported = true;
        } else {
            supported = false;
        }
        if (supported) {
            NodeGraphBuilder<N1> cast = (NodeGraphBuilder<N1>) this;
            cast.incidentEdgeOrder = incidentEdgeOrder;
            return cast;
        }
        throw new IllegalArgumentException(Messages.format("The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports ElementOrder.unordered() and ElementOrder.stable().", new Object[]{incidentEdgeOrder}));
    }
}
