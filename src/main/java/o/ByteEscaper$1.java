/*
 * Adapts a shaded protobuf ByteString to ByteSequence so that escapeBytes can read it without
 * copying it into an array.
 */
package o;

import com.google.crypto.tink.shaded.protobuf.ByteString;

public class ByteEscaper$1 implements ByteEscaper.ByteSequence {
    final ByteString val$input;

    public ByteEscaper$1(ByteString input) {
        this.val$input = input;
    }

    @Override
    public int size() {
        return this.val$input.size();
    }

    @Override
    public byte byteAt(int index) {
        return this.val$input.byteAt(index);
    }
}
