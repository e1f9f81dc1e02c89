/*
 * Lets ByteEscaper read a protobuf ByteString, passing size and indexed access straight through to
 * the wrapped ByteString.
 */
package common;

import com.google.protobuf.ByteString;

public class ByteStringSequence implements ByteEscaper.ByteSequence {
  final ByteString input;

  public ByteStringSequence(ByteString input) {
    this.input = input;
  }

  @Override
  public int size() {
    return this.input.size();
  }

  @Override
  public byte byteAt(int index) {
    return this.input.byteAt(index);
  }
}
