package common;

/**
 * Pool of reusable arrays: acquire hands out an array of at least the given size, release gives
 * it back for later use.
 */
public interface BufferPool {
    <T> T acquire(int size, Class<T> arrayClass);

    <T> void release(T array);
}
