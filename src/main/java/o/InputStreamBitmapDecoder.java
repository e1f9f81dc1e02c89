/*
 * Decodes a Bitmap from an InputStream through a BitmapDownsampler. It wraps the stream in a
 * pooled buffered stream, unless it already is one. Around that it layers a pooled
 * exception-catching wrapper and a mark-limited stream. During decoding, the callbacks raise the
 * buffer's mark limit once the bounds are read. After decoding they rethrow any exception the
 * wrapper captured, first returning the bitmap to the pool. Afterwards the wrapper is cleared and
 * offered back to its shared pool, and the buffered stream is released only if it was created
 * here.
 */
package o;

import common.BufferPool;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class InputStreamBitmapDecoder implements BitmapSourceDecoder {
    private final BitmapDownsampler downsampler;
    private final BufferPool arrayPool;

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        return decodeStream((InputStream) source, width, height, options);
    }

    @Override
    public final boolean handles(Object stream, DecodeOptions options) throws IOException {
        InputStream inputStream = (InputStream) stream;
        // The answer comes from the downsampler's static check alone; neither the stream nor the
        // options affect it.
        return BitmapDownsampler.canHandleStream();
    }

    public InputStreamBitmapDecoder(BitmapDownsampler downsampler, BufferPool arrayPool) {
        this.downsampler = downsampler;
        this.arrayPool = arrayPool;
    }

    private DecodedResource<Bitmap> decodeStream(InputStream stream, int outWidth, int outHeight, DecodeOptions options) throws IOException {
        PooledBufferedInputStream bufferedStream;
        // Tracks whether the buffered stream was created here; only then is it released below, and
        // a caller-supplied one is left alone.
        boolean ownsStream = false;
        if (stream instanceof PooledBufferedInputStream) {
            bufferedStream = (PooledBufferedInputStream) stream;
        } else {
            bufferedStream = new PooledBufferedInputStream(stream, this.arrayPool);
            ownsStream = true;
        }
        // Takes a wrapper from the shared pool that the finally block refills.
        ExceptionCatchingStream exceptionStream = ExceptionCatchingStream.obtain(bufferedStream);
        MarkLimitedInputStream markStream = new MarkLimitedInputStream(exceptionStream);
        DecodeCallbacks callbacks = new DecodeCallbacks(bufferedStream, exceptionStream);
        try {
            BitmapDownsampler currentDownsampler = this.downsampler;
            return currentDownsampler.decode(new ImageReaders.StreamImageReader(markStream, currentDownsampler.parsers, currentDownsampler.byteArrayPool), outWidth, outHeight, options, callbacks);
        } finally {
            // Clear the wrapper and hand it back to the shared pool
            exceptionStream.exception = null;
            exceptionStream.wrapped = null;
            Queue<ExceptionCatchingStream> pool = ExceptionCatchingStream.POOL;
            // The pool is static and shared, so offers are made under its lock.
            synchronized (pool) {
                pool.offer(exceptionStream);
            }
            if (ownsStream) {
                bufferedStream.release();
            }
        }
    }

    static final class DecodeCallbacks implements BitmapDownsampler.DecodeListener {
        private final PooledBufferedInputStream stream;
        private final ExceptionCatchingStream exceptionStream;

        DecodeCallbacks(PooledBufferedInputStream stream, ExceptionCatchingStream exceptionStream) {
            this.stream = stream;
            this.exceptionStream = exceptionStream;
        }

        @Override
        public final void onObtainBounds() {
            PooledBufferedInputStream bufferedStream = this.stream;
            synchronized (bufferedStream) {
                // Sets the mark limit to the whole buffer length, under the stream's lock.
                bufferedStream.markLimit = bufferedStream.buffer.length;
            }
        }

        @Override
        public final void onDecodeComplete(BitmapRecycler bitmapPool, Bitmap downsampled) throws IOException {
            // An exception swallowed by the wrapper during reads shows up here; the decoded bitmap
            // goes back to bitmapPool and the error is rethrown, so no bitmap is returned.
            IOException exception = this.exceptionStream.exception;
            if (exception != null) {
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw exception;
            }
        }
    }
}
