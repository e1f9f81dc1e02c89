package o;

import java.io.IOException;

/**
 * Receives text one line at a time and yields a single result at the end.
 */
public interface LineCallback<T> {
  /**
   * Called for every line of text.
   *
   * @param line The line content.
   */
  boolean processLine(String line) throws IOException;

  /**
   * @return the result value.
   */
  T getResult();
}
