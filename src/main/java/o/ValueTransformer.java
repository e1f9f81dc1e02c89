/*
 * Single-method contract mapping one ValueNode to another ValueNode.
 */
package o;

public interface ValueTransformer {

    ValueNode transform(ValueNode node);

}
