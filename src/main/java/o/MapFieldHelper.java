/*
 * Implements map-field operations for protobuf lite by casting the untyped arguments to
 * MapFieldLite or MapEntryLite and delegating to them. The map views and the immutability calls
 * act on the same object, while merging makes a copy only when the target is frozen and there is
 * something to add.
 */
package o;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.util.Iterator;
import java.util.Map;

public final class MapFieldHelper implements MapFieldOperations {
    @Override // o.MapFieldOperations
    public final Map<?, ?> toMapField(Object obj) {
        // Returns the argument itself under the Map type with no copy; asMap does the same.
        return (MapFieldLite) obj;
    }

    @Override // o.MapFieldOperations
    public final Map<?, ?> asMap(Object obj) {
        return (MapFieldLite) obj;
    }

    @Override // o.MapFieldOperations
    public final MapEntryLite.Metadata<?, ?> getMetadata(Object obj) {
        return ((MapEntryLite) obj).getMetadata();
    }

    @Override // o.MapFieldOperations
    public final boolean isImmutable(Object obj) {
        return !((MapFieldLite) obj).isMutable();
    }

    @Override // o.MapFieldOperations
    public final Object makeImmutable(Object obj) {
        ((MapFieldLite) obj).makeImmutable();
        // Freezes the map in place and hands back the same object.
        return obj;
    }

    @Override // o.MapFieldOperations
    public final Object mergeMaps(Object obj, Object obj2) {
        MapFieldLite mapFieldLite = (MapFieldLite) obj;
        MapFieldLite mapFieldLite2 = (MapFieldLite) obj2;
        // An empty source returns the target unchanged, even if it is immutable; otherwise an
        // immutable target is swapped for a mutable copy before merging, so callers must keep the
        // returned object.
        if (!mapFieldLite2.isEmpty()) {
            if (!mapFieldLite.isMutable()) {
                mapFieldLite = mapFieldLite.mutableCopy();
            }
            mapFieldLite.mergeFrom(mapFieldLite2);
            return mapFieldLite;
        }
        return mapFieldLite;
    }

    @Override // o.MapFieldOperations
    public final Object newMutableMap() {
        return MapFieldLite.emptyMapField().mutableCopy();
    }

    @Override // o.MapFieldOperations
    public final int computeSize(int i, Object obj, Object obj2) {
        int computeMessageSize;
        Map map = (MapFieldLite) obj;
        MapEntryLite mapEntryLite = (MapEntryLite) obj2;
        // Sums the encoded size of each entry under field number i; for example, entries of 5 and
        // 7 bytes give 12, and an empty map gives 0.
        if (map.isEmpty()) {
            return 0;
        }
        Iterator it = map.entrySet().iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            computeMessageSize = mapEntryLite.computeMessageSize(i, entry.getKey(), entry.getValue());
            i2 += computeMessageSize;
        }
        return i2;
    }
}
