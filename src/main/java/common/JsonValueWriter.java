/*
 * Declares two ways to write an int to a Gson JsonWriter.
 */
package common;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public interface JsonValueWriter {
    void writeValue(JsonWriter jsonWriter, int value) throws IOException;

    void write(JsonWriter jsonWriter, int value) throws IOException;
}
