/*
 * Returns a new array with one space byte (32) appended; null input yields a copy of SPACE alone.
 */
package o;

public final class SpacePadding {
    public static final byte[] SPACE = new byte[]{32};

    public static byte[] appendSpace(byte[] src) {
        if (src == null) {
            // Cloned so callers cannot alter the shared SPACE array.
            return SPACE.clone();
        }
        byte[] destArray = new byte[src.length + 1];
        System.arraycopy(src, 0, destArray, 0, src.length);
        System.arraycopy(SPACE, 0, destArray, src.length, 1);
        return destArray;
    }
}
