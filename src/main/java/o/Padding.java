package o;

/**
 * Removes the padding that a block cipher added to decrypted data.
 */
public interface Padding {
    byte[] removePadding(byte[] data);
}
