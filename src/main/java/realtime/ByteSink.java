package realtime;

import java.nio.charset.Charset;

/**
 * A {@link ByteSink} accepts a stream of bytes.
 */
public interface ByteSink {
  /**
   * Every method returns a ByteSink, so calls can be chained.
   */
  ByteSink putByte(byte b);

  ByteSink putBytes(byte[] bytes);

  ByteSink putBytes(byte[] bytes, int off, int len);

  ByteSink putInt(int i);

  ByteSink putLong(long l);

  ByteSink putUnencodedChars(CharSequence charSequence);

  ByteSink putString(CharSequence charSequence, Charset charset);
}
