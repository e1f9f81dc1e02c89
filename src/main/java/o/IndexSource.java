package o;

/**
 * Source of index data; IndexData marks one.
 */
public interface IndexSource {
    /** Whether the source is the index itself rather than one of its parts (a sub-index title). */
    default boolean isIndex() {
        return this instanceof IndexData;
    }
}
