/*
 * Closeable named source, local or remote, that opens an InputStream on request.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface ResourceSource extends Closeable {

    boolean isRemote();

    String location();

    String name();

    InputStream openStream() throws IOException;

}
