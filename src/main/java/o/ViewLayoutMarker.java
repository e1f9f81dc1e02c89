/*
 * Marker interface that adds no members to GetB3.
 */
package o;

public interface ViewLayoutMarker extends GetB3 {}
