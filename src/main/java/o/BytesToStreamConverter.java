/*
 * Declares a single conversion that wraps a byte array as an InputStream.
 */
package o;

import java.io.InputStream;

public interface BytesToStreamConverter {
    InputStream toInputStream(byte[] bytes);
}
