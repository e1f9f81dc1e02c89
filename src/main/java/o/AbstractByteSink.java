/*
 * Reduces every write to single-byte putByte calls that a subclass supplies: booleans, floats and
 * doubles become bytes, ints and longs, and multi-byte values are split into bytes lowest first.
 * Arrays and buffers are range-checked or drained byte by byte, objects go through a funnel that
 * writes back into this sink, and each put returns a sink for chaining.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class AbstractByteSink implements ByteSink {
    /**
     * These PrimitiveDataSink variants only forward to the ByteSink methods below, so both
     * interfaces share one encoding.
     */
    public PrimitiveDataSink putBooleanToSink(boolean z) {
        return putBoolean(z);
    }

    public PrimitiveDataSink putBytes(ByteBuffer byteBuffer) {
        return putByteBuffer(byteBuffer);
    }

    public PrimitiveDataSink putChar(char c) {
        return putCharValue(c);
    }

    public PrimitiveDataSink putDoubleToSink(double d) {
        return putDouble(d);
    }

    public PrimitiveDataSink putFloatToSink(float f) {
        return putFloat(f);
    }

    public PrimitiveDataSink putShort(short s) {
        return putShortValue(s);
    }

    @Override
    public final ByteSink putBoolean(boolean z) {
        return putByte(z ? (byte) 1 : (byte) 0);
    }

    @Override
    public final ByteSink putDouble(double d) {
        // Raw bits keep the exact NaN payload instead of folding every NaN into one canonical
        // value.
        return putLong(java.lang.Double.doubleToRawLongBits(d));
    }

    @Override
    public final ByteSink putFloat(float f) {
        return putInt(Float.floatToRawIntBits(f));
    }

    @Override
    public ByteSink putUnencodedChars(CharSequence charSequence) {
        int i = 0;
        // Writes two bytes per char with no charset, so 'A' gives 0x41 then 0x00.
        for (int length = charSequence.length(); i < length; length = length) {
            putCharValue(charSequence.charAt(i));
            i++;
        }
        return this;
    }

    @Override
    public ByteSink putString(CharSequence charSequence, Charset charset) {
        return putBytes(charSequence.toString().getBytes(charset));
    }

    @Override
    public ByteSink putBytes(byte[] bArr) {
        return putBytes(bArr, 0, bArr.length);
    }

    @Override
    public ByteSink putBytes(byte[] bArr, int i, int i2) {
        int i3 = i + i2;
        int length = bArr.length;
        // The i3 < i test catches int overflow of offset plus length; offset 2 and length 3 on a
        // 4-byte array give end 5 and throw.
        if (i < 0 || i3 < i || i3 > length) {
            throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(i, i3, length));
        }
        for (int i4 = 0; i4 < i2; i4++) {
            putByte(bArr[i + i4]);
        }
        return this;
    }

    @Override
    public ByteSink putByteBuffer(ByteBuffer byteBuffer) {
        if (byteBuffer.hasArray()) {
            putBytes(byteBuffer.array(), byteBuffer.arrayOffset() + byteBuffer.position(), byteBuffer.remaining());
            // The bulk path reads the backing array without moving the position, so it is advanced
            // here to match the get() path, leaving the buffer consumed either way.
            byteBuffer.position(byteBuffer.limit());
        } else {
            for (int remaining = byteBuffer.remaining(); remaining > 0; remaining--) {
                putByte(byteBuffer.get());
            }
        }
        return this;
    }

    // Multi-byte values are written little-endian
    @Override
    public ByteSink putShortValue(short s) {
        putByte((byte) s);
        putByte((byte) (s >>> 8));
        return this;
    }

    @Override
    public ByteSink putInt(int i) {
        putByte((byte) i);
        putByte((byte) (i >>> 8));
        putByte((byte) (i >>> 16));
        putByte((byte) (i >>> 24));
        return this;
    }

    @Override
    public ByteSink putLong(long j) {
        for (int i = 0; i < 64; i += 8) {
            // Shifts 0, 8, ..., 56 emit eight bytes, so 0x0102L gives 02 01 then six zero bytes.
            putByte((byte) ((int) (j >>> i)));
        }
        return this;
    }

    @Override
    public ByteSink putCharValue(char c) {
        putByte((byte) c);
        putByte((byte) (c >>> 8));
        return this;
    }

    @Override
    public <T> ByteSink putObject(T t, SinkFunnel<? super T> funnel) {
        funnel.funnel(t, this);
        return this;
    }
}
