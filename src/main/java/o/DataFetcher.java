/*
 * Generic contract for loading a T, with a Factory that builds fetchers.
 */
package o;

import java.io.IOException;

public interface DataFetcher<T> {

    public interface Factory<T> {
        DataFetcher<T> build(T t);

        Class<T> getDataClass();
    }

    void cleanup();

    T loadData() throws IOException;
}
