/*
 * Converts SignalsSubscriptionResponse to and from JSON with Gson. The signal field is handled
 * here, and every other field is delegated to the response's own writeFields and readField. Field
 * names are written and read as numeric ids through the injected NameWriter and FieldNameResolver.
 */
package o;

import com.torlavia.stockplus.core.model.alarm.Signal;
import com.torlavia.stockplus.model.response.SignalsSubscriptionResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SignalsSubscriptionResponseTypeAdapter extends BaseTypeAdapter implements OptimizedTypeAdapter
{
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private NameWriter nameWriter;
    
    public SignalsSubscriptionResponseTypeAdapter(final Gson gson, final FieldNameResolver fieldNameResolver, final NameWriter nameWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null response is written as JSON null, not as an empty object.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final SignalsSubscriptionResponse response = (SignalsSubscriptionResponse)o;
        final Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // The signal is written before the fields from writeFields, so it is always the first
        // member of the object.
        nameWriter.writeName(jsonWriter, 893);
        final Signal signal = response.signal;
        RuntimeTypeAdapters.adapterFor(gson, Signal.class, signal).write(jsonWriter, signal);
        response.writeFields(gson, jsonWriter, nameWriter);
        jsonWriter.endObject();
    }
    
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // Consumes the null token so the reader moves past it before returning null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final SignalsSubscriptionResponse signalsSubscriptionResponse = new SignalsSubscriptionResponse();
        final Gson gson = this.gson;
        final FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final int fieldId = fieldNameResolver.resolveFieldId(jsonReader);
            // Peeked after the name is resolved, so it tests the field's value, not its name.
            final boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Id 583 is the only id handled here. Any other id goes to readField, which must
            // consume that value so the loop stays aligned.
            if (fieldId != 583) {
                signalsSubscriptionResponse.readField(gson, jsonReader, fieldId);
            }
            else if (notNull) {
                signalsSubscriptionResponse.signal = (Signal)gson.getAdapter(Signal.class).read(jsonReader);
            }
            else {
                // An explicit null clears signal and consumes the null token so the loop can move
                // on.
                signalsSubscriptionResponse.signal = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return signalsSubscriptionResponse;
    }
}
