/*
 * Writes an InputStream's contents to a file in 64 KiB chunks, using a buffer borrowed from a
 * shared pool, and reports success as a boolean.
 */
package o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamFileEncoder implements FileEncoder {
  private final ByteArrayPool byteArrayPool;

  public StreamFileEncoder(ByteArrayPool byteArrayPool) {
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public final boolean encode(Object data, File destination, EncodeOptions options) {
    // data must be an InputStream; any other type throws ClassCastException before copying starts.
    return copyStream((InputStream) data, destination);
  }

  private boolean copyStream(InputStream is, File file) {
    boolean success = false;
    byte[] buffer = byteArrayPool.get(65536, byte[].class);
    OutputStream os = null;
    try {
      os = new FileOutputStream(file);
      int read;
      while ((read = is.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      os.close();
      success = true;
    } catch (IOException e) {
      // ignore
    } finally {
      if (os != null) {
        try {
          os.close();
        } catch (IOException ignored) {
          // ignored
        }
      }
      // The buffer goes back to the pool on every path. Any IOException makes the method return
      // false, and the input stream is left open for the caller.
      byteArrayPool.put(buffer);
    }
    return success;
  }
}
