/*
 * Gson adapter for PackageStatus.EnabledState. It writes every non-null instance as an empty JSON
 * object. On reading, JSON null becomes null; any other value produces a fresh EnabledState.
 */
package app;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.GeneratedAdapter;
import o.JsonFieldReader;
import o.JsonFieldWriter;

public final class EnabledStateTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter
{
    private com.google.gson.Gson gson;
    private JsonFieldReader fieldReader;
    private JsonFieldWriter nameWriter;
    
    public EnabledStateTypeAdapter(final com.google.gson.Gson gson, final JsonFieldReader fieldReader, final JsonFieldWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }
    
    /**
     * A null argument becomes JSON null. A non-null one is cast to EnabledState, so any other type
     * throws ClassCastException, and it is written as {} with no members.
     */
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final PackageStatus.EnabledState enabledState = (PackageStatus.EnabledState)o;
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // The null token is consumed with skipValue before returning, so the reader is positioned
        // after it for the caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // The instance returned is this new object, built with EnabledState's no-argument
        // constructor.
        final PackageStatus.EnabledState enabledState = new PackageStatus.EnabledState();
        ((PackageStatus.EnabledState)null).readStateFields(jsonReader, this.fieldReader);
        return enabledState;
    }
}
