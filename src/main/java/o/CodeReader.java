package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next name of a JSON object and gives the numeric code the generated adapters know it by.
 */
public interface CodeReader {
    int readCode(JsonReader reader) throws IOException;
}
