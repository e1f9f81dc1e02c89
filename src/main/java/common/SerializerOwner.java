/*
 * Combines five component interfaces and adds access to a ValueSerializer.
 */
package common;

public interface SerializerOwner extends InitializerComponent, MutationPolicyComponent, ReceiveComponent, DrawableComponent, BuiltInsComponent {
    ValueSerializer getSerializer();
}
