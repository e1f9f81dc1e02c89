/*
 * Describes byte arrays to an array pool: it creates them, measures their length and gives a tag
 * and a one-byte element size.
 */
package app;

public final class ByteArrayPoolAdapter implements ArrayPoolAdapter<byte[]> {
	@Override
	public final int getArrayLength(Object array) {
		return ((byte[]) array).length;
	}

	@Override
	public final String getTag() {
		return "ByteArrayPool";
	}

	@Override
	public final int getElementSizeInBytes() {
		// Each byte element takes one byte, so a pooled array's size in bytes equals its length.
		return 1;
	}

	@Override
	public final Object newArray(int length) {
		return new byte[length];
	}
}
