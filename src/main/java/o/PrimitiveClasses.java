/*
 * Maps a primitive class token to its wrapper class. For example, int.class gives Integer.class
 * and void.class gives Void.class.
 */
package o;

public final class PrimitiveClasses {
    public static <T> Class<T> wrap(Class<T> primitiveType) {
        if (primitiveType == Integer.TYPE) {
            return (Class<T>) Integer.class;
        }
        if (primitiveType == Float.TYPE) {
            return (Class<T>) Float.class;
        }
        if (primitiveType == Byte.TYPE) {
            return (Class<T>) Byte.class;
        }
        if (primitiveType == Double.TYPE) {
            return (Class<T>) java.lang.Double.class;
        }
        if (primitiveType == Long.TYPE) {
            return (Class<T>) Long.class;
        }
        if (primitiveType == Character.TYPE) {
            return (Class<T>) Character.class;
        }
        if (primitiveType == Boolean.TYPE) {
            return (Class<T>) Boolean.class;
        }
        if (primitiveType == Short.TYPE) {
            return (Class<T>) Short.class;
        }
        if (primitiveType == Void.TYPE) {
            return (Class<T>) Void.class;
        }
        // Non-primitive classes, including the wrapper classes themselves, are returned unchanged.
        // A null argument matches no branch and also returns null.
        return primitiveType;
    }
}
