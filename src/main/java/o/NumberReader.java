/*
 * Strategy for reading one numeric value from a Gson JsonReader stream.
 */
package o;

import java.io.IOException;

public interface NumberReader {
    Number read(com.google.gson.stream.JsonReader reader) throws IOException;
}
