/*
 * Empty marker interface that declares no members and no supertypes.
 */
package o;

public interface TimeConversionMarker {
}
