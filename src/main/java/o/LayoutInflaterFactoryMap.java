/*
 * Marker interface over a raw Map, adding no members.
 */
package o;

import java.util.Map;

public interface LayoutInflaterFactoryMap extends Map {
}
