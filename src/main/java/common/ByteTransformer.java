package common;

/**
 * Single method contract for mapping one byte array to another.
 */
public interface ByteTransformer {
    /**
     * Transforms a set of bytes into a new set of bytes.
     *
     * @param inputBytes The input bytes to transform.
     * @return The transformed bytes.
     */
    byte[] transform(byte[] inputBytes);
}
