/*
 * Marker interface that adds nothing to BaseMarker and only tags a type.
 */
package realtime;

import o.BaseMarker;

public interface ExtendedMarker extends BaseMarker {
}
