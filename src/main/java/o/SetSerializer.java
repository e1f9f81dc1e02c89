/*
 * Subtype of SetSerializable that declares no members of its own.
 */
package o;

public interface SetSerializer extends SetSerializable {
}
