package o;

/**
 * Decryptor of the scan library's signed policy payload. Its cipher is not in the tree, so it
 * decrypts nothing: it fails, naming itself, and the policy is not accepted.
 */
public final class calculateTabOffset {

    public byte[] ProtoBufTypeBuilder(byte[] data, byte[] key) {
        throw new IllegalStateException("calculateTabOffset: the policy payload cipher is not in the tree");
    }
}
