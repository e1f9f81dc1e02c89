/*
 * Graph builder that can be seeded from an existing graph's settings: from copies directedness,
 * the self-loop permission, node order and incident-edge order.
 */
package o;

import com.google.common.graph.AbstractGraphBuilder;
import com.google.common.graph.ElementOrder;

public final class GraphBuilder<N, V> extends AbstractGraphBuilder<N> {
    public GraphBuilder(boolean dir) {
        super(dir);
    }

    public static <N, V> GraphBuilder<N, V> from(times_mpE4wyQ<N, V> graph) {
        GraphBuilder<N, V> builder = new GraphBuilder<>(graph.isDirected());
        builder.allowsSelfLoops = graph.allowsSelfLoops();
        ElementOrder<N> nodeOrder = graph.nodeOrder();
        builder.nodeOrder = (ElementOrder) nodeOrder;
        // The incident-edge order goes through the public setter, so a copied order meets the same
        // check as a direct call and can throw here.
        return builder.<N>incidentEdgeOrder(graph.incidentEdgeOrder());
    }

    public final <N1 extends N> GraphBuilder<N1, V> incidentEdgeOrder(ElementOrder<N1> incidentEdgeOrder) {
        // Only UNORDERED and STABLE are accepted; any other type, such as INSERTION or SORTED,
        // throws IllegalArgumentException before the field is touched.
        if (incidentEdgeOrder.type() != ElementOrder.Type.UNORDERED && incidentEdgeOrder.type() != ElementOrder.Type.STABLE) {
            throw new IllegalArgumentException(getFetchTimeMillis.ProtoBufTypeBuilder("The given elementOrder (%s) is unsupported. incidentEdgeOrder() only supports ElementOrder.unordered() and ElementOrder.stable().", new Object[]{incidentEdgeOrder}));
        }
        this.incidentEdgeOrder = (ElementOrder) incidentEdgeOrder;
        return (GraphBuilder<N1, V>) this;
    }
}
