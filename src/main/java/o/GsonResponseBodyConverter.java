/*
 * Turns an HTTP response body into a typed value by streaming its characters through a Gson type
 * adapter, and it requires that nothing follows the parsed value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

final class GsonResponseBodyConverter<T> implements Converter {
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    @Override
    public final Object convert(Object obj) throws IOException {
        return readBody((ResponseBody) obj);
    }

    GsonResponseBodyConverter(Gson gson2, TypeAdapter<T> valueAdapter) {
        this.gson = gson2;
        this.adapter = valueAdapter;
    }

    private T readBody(ResponseBody responseBody) throws IOException {
        JsonReader newJsonReader = this.gson.newJsonReader(responseBody.charStream());
        try {
            T read = this.adapter.read(newJsonReader);
            // Extra content after the first value, such as a second object, makes this fail
            // instead of silently dropping the rest.
            if (newJsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // The body is closed whether parsing succeeds or throws.
            responseBody.close();
        }
    }
}
