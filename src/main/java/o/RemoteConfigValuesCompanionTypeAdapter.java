package o;

import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for RemoteConfigValues.Companion. Its fields go through the reader and writer
 * passed in.
 */
public final class RemoteConfigValuesCompanionTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
private JsonFieldReader element;
private JsonFieldWriter innerType;

    public RemoteConfigValuesCompanionTypeAdapter(com.google.gson.Gson gson,JsonFieldReader element,JsonFieldWriter innerType) {
        this.gson = gson;
this.element = element;
this.innerType = innerType;

    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value is written as JSON null, not as an empty object.
        if (obj == null){
            jsonWriter.nullValue();
        }else{
            RemoteConfigValues.Companion serial = (RemoteConfigValues.Companion)obj;
            // No fields are written, so every non-null value becomes the empty object {}.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // The null token is consumed so the stream stays on the next value.
        if(reader.peek() == JsonToken.NULL){
            reader.skipValue();
            return null;
        }else{
            RemoteConfigValues.Companion instance = new RemoteConfigValues.Companion();
            ((RemoteConfigValues.Companion) null).readFields(reader, element);
            return instance;
        }
    }


}
