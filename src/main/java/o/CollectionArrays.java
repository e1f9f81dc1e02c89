/*
 * Copies a collection into a typed array and rejects null elements with a message that includes
 * the index.
 */
package o;

import java.lang.reflect.Array;
import java.util.Collection;

public final class CollectionArrays {
    public static <T> T[] toArray(Collection<?> collection, T[] array) {
        int size = collection.size();
        T[] result = array;
        // When the given array is too small, a new one is created by reflection so that it keeps
        // the caller's component type.
        if (array.length < size) {
            result = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        fillArray(collection, result);
        // Example: two elements copied into a length-5 array leave slot 2 null, marking where the
        // copied elements end.
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }

    /**
     * The caller must supply at least as many slots as the iterable yields, or the write throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object[] fillArray(Iterable<?> iterable, Object[] objArr) {
        int i = 0;
        for (Object obj : iterable) {
            objArr[i] = obj;
            i++;
        }
        return objArr;
    }

    public static Object requireNonNullElement(Object obj, int i) {
        if (obj != null) {
            return obj;
        }
        StringBuilder builder = new StringBuilder(20);
        builder.append("at index ");
        builder.append(i);
        throw new NullPointerException(builder.toString());
    }
}
