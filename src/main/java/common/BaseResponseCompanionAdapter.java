/*
 * Gson type adapter for BaseResponse.Companion. On output, a null value becomes a JSON null, and
 * any other value becomes an empty JSON object with no fields. On input, a JSON null token is
 * consumed and yields null. Any other value is read into a fresh Companion through readFrom, which
 * gets the adapter's context.
 */
package common;

import com.torlavia.stockplus.core.model.response.BaseResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.GeneratedAdapter;

public final class BaseResponseCompanionAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private AdapterContext context;
    private AdapterOptions options;

    public BaseResponseCompanionAdapter(com.google.gson.Gson gson, AdapterContext context, AdapterOptions options) {
        this.gson = gson;
        this.context = context;
        this.options = options;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        BaseResponse.Companion companion = (BaseResponse.Companion) value;
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // The null token must be consumed here, or the reader would stay on it and break the
        // enclosing parse.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        BaseResponse.Companion companion = new BaseResponse.Companion();
        companion.readFrom(reader, this.context);
        return companion;
    }
}
