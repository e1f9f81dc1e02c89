/*
 * Narrows every put method of Guava's PrimitiveSink to return HasherSink so calls can be chained.
 * It adds hash() to produce the result once all values have been fed in.
 */
package o;

import com.google.common.hash.Funnel;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public interface HasherSink extends PrimitiveSink {
    @Override
    HasherSink putByte(byte b);

    @Override
    HasherSink putBytes(byte[] bytes);

    @Override
    HasherSink putBytes(byte[] bytes, int offset, int length);

    @Override
    HasherSink putInt(int value);

    @Override
    HasherSink putLong(long value);

    @Override
    HasherSink putString(CharSequence chars, Charset charset);

    @Override
    HasherSink putUnencodedChars(CharSequence chars);

    HasherSink putBoolean(boolean value);

    HasherSink putBytes(ByteBuffer bytes);

    HasherSink putChar(char c);

    HasherSink putDouble(double d);

    HasherSink putFloat(float f);

    <T> HasherSink putObject(T instance, Funnel<? super T> funnel);

    HasherSink putShort(short s);

    /**
     * Returns the hash code of everything put so far; nothing declared here says whether further
     * puts are allowed afterwards.
     */
    com.google.common.hash.HashCode hash();
}
