/*
 * Reads two separate int values from a Gson JsonReader; either read can throw IOException.
 */
package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface JsonIntReader {
    int readPrimary(JsonReader jsonReader) throws IOException;

    int readSecondary(JsonReader jsonReader) throws IOException;
}
