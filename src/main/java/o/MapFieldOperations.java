/*
 * Operations on a protobuf map field held as an opaque Object: creating, viewing as a Map,
 * merging, freezing and sizing it, plus reading entry metadata.
 */
package o;

import com.google.protobuf.MapEntryLite;

import java.util.Map;

public interface MapFieldOperations {

	Map<?, ?> asMap(Object mapField);

	Object createMapField();

	MapEntryLite.Metadata<?, ?> forMapMetadata(Object entry);

	Map<?, ?> forMutableMapData(Object mapField);

	int getSerializedSize(int fieldNumber, Object mapField, Object entry);

	boolean isImmutable(Object mapField);

	Object mergeFrom(Object destination, Object source);

	Object toImmutable(Object mapField);
}
