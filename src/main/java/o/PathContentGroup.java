package o;

import java.util.ListIterator;

/**
 * A ListIterator lets implementations move both ways and change entries in place.
 */
public interface PathContentGroup {

    /**
     * Processes the content items reachable through the given iterator.
     */
    void apply(ListIterator<Content> contentsBefore);
}
