/*
 * Adapts a byte array to ByteSequence by holding the array itself. Later writes to the array show
 * through, and byteAt throws outside its bounds.
 */
package o;

public class ByteEscaper$2 implements ByteEscaper.ByteSequence {
    final byte[] val$input;

    ByteEscaper$2(byte[] input) {
        this.val$input = input;
    }

    @Override
    public int size() {
        return this.val$input.length;
    }

    @Override
    public byte byteAt(int index) {
        return this.val$input[index];
    }
}
