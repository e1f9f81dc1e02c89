/*
 * Marker subtype that declares no members of its own.
 */
package o;

public interface ProtoMarker extends Marker{}
