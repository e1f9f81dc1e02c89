package app;

import java.io.IOException;

/**
 * Hands back data of type T set back to its start, so that it can be read again from the
 * beginning; cleanup releases what the resetter holds.
 */
public interface DataResetter<T> {
    T resetAndGet() throws IOException;

    void cleanup();

    /**
     * Builds a {@link DataResetter} for data of the class that {@link #getDataClass()} names.
     */
    interface Factory<T> {
        DataResetter<T> build(T data);

        Class<T> getDataClass();
    }
}
