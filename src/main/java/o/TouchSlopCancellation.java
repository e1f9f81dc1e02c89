/*
 * Marker interface that adds no members to the interface it extends.
 */
package o;

import com.google.common.collect.MapMakerInternalMap;

public interface TouchSlopCancellation extends MapMakerInternalMap.isCompatVectorFromResourcesEnabled {
}
