/*
 * Generic reader interface: read returns an item, and hasMore may throw IOException.
 */
package app;

import java.io.IOException;

public interface ItemReader<T> {
	T read();

	boolean hasMore() throws IOException;
}
