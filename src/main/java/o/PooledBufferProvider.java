/*
 * Supplies bitmaps and scratch arrays to a frame decoder, taking them from a bitmap pool and an
 * optional array pool and returning them there when released. When the array pool is null, arrays
 * are freshly allocated and releases are ignored, so the decoder works the same either way.
 */
package o;

import android.graphics.Bitmap;

import common.BufferPool;

public final class PooledBufferProvider implements FrameDecoder.ResourceProvider {
    private final BitmapStore pool;
    private final BufferPool arrayPool;

    public PooledBufferProvider(BitmapStore pool, BufferPool arrayPool) {
        this.pool = pool;
        this.arrayPool = arrayPool;
    }

    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return pool.obtainDirty(width, height, config);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        pool.put(bitmap);
    }

    @Override
    public byte[] obtainByteArray(int size) {
        BufferPool cache = arrayPool;
        // Reads the field once into a local and falls back to a new zeroed array when no pool is
        // set.
        return cache == null ? new byte[size] : cache.acquire(size, byte[].class);
    }

    @Override
    public void releaseByteArray(byte[] bytes) {
        BufferPool cache = arrayPool;
        if (cache == null) {
            return;
        }
        cache.release(bytes);
    }

    @Override
    public int[] obtainIntArray(int size) {
        BufferPool cache = arrayPool;
        return cache == null ? new int[size] : cache.acquire(size, int[].class);
    }

    @Override
    public void releaseIntArray(int[] array) {
        BufferPool cache = arrayPool;
        if (cache == null) {
            return;
        }
        cache.release(array);
    }
}
