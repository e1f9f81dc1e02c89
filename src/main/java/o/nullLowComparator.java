package o;

import java.util.Map;

/**
 * The hidden method/class cache under the name some files use; it shares ActionMethodCache's
 * table and lookup, which the tree does not hold.
 */
public final class nullLowComparator {
    public static final Map<Integer, Object> getPredefinedCategories = ActionMethodCache.getPredefinedCategories;

    private nullLowComparator() {
    }

    public static Object isCompatVectorFromResourcesEnabled(char key, int entry, int length) {
        return ActionMethodCache.isCompatVectorFromResourcesEnabled(key, entry, length);
    }
}
