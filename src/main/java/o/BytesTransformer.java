/*
 * Base for byte transformers; the default transformBytes returns null.
 */
package o;

public abstract class BytesTransformer {

    public byte[] transformBytes(byte[] data) {
        return null;
    }
}
