/*
 * Adapts a plain byte array to ByteEscaper's byte sequence interface, reading the stored array
 * directly.
 */
package common;

public class ByteArraySequence implements ByteEscaper.ByteSequence {
  final byte[] input;

  ByteArraySequence(byte[] input) {
    this.input = input;
  }

  @Override
  public int size() {
    return this.input.length;
  }

  @Override
  public byte byteAt(int index) {
    return this.input[index];
  }
}
