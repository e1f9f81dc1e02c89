/*
 * Adds no methods to BaseMarker, so implementing it means implementing BaseMarker.
 */
package common;

import o.BaseMarker;

public interface ExtendedMarker extends BaseMarker {
}
