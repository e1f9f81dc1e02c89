package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes the JSON name or value that a generated adapter's numeric code stands for.
 */
public interface CodeWriter {
    void writeCode(JsonWriter writer, int code) throws IOException;
}
