/*
 * Declares no members of its own beyond those inherited from ProtoOrBuilder.
 */
package o;

public interface StatusOrBuilder extends ProtoOrBuilder {
}
