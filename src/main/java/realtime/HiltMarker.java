/*
 * Adds no members of its own to ComponentBase.
 */
package realtime;

import o.ComponentBase;

public interface HiltMarker extends ComponentBase {
}
