/*
 * Parses one value of type V from a Lottie JSON reader, given a float scale.
 */
package o;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public interface ValueParser<V> {
  V parse(JsonReader reader, float scale) throws IOException;
}
