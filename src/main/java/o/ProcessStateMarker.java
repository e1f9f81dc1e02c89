/*
 * Marker interface that adds no members to BaseMarker.
 */
package o;

public interface ProcessStateMarker extends BaseMarker {}
