package o;

import java.io.IOException;

/**
 * Turns the reader's current value into a V, given a scale.
 */
interface ValueParser<V> {
  V parse(ObjectReader reader, float scale) throws IOException;
}
