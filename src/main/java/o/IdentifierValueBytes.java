/*
 * Contract for objects that supply a ValueBytes, a nested interface with no members.
 */
package o;

public interface IdentifierValueBytes {
    ValueBytes getValueBytes();

    public interface ValueBytes {
    }
}
