/*
 * Subtype of MapSerializable that declares no members of its own.
 */
package o;

public interface MapSerializer extends MapSerializable {
}
