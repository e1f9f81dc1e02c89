/*
 * Sentinel subtype that declares no members of its own.
 */
package o;

public interface WildcardMarker extends Sentinel{}
