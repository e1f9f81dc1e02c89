/*
 * Marker interface that adds no members to BaseMarker.
 */
package app;

import o.BaseMarker;

public interface ExtendedMarker extends BaseMarker {}
