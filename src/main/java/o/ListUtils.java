package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small list helpers.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A read-only view of the given list. */
    public static <T> List<T> unmodifiable(List<T> list) {
        return Collections.unmodifiableList(list);
    }

    /** A read-only copy of the given list, which later changes to it do not reach. */
    public static <T> List<T> copyOf(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
