/*
 * Gson type adapter that reads and writes the exception type as a JSON object holding one string,
 * message. read turns each property name into a numeric id through FieldIdResolver. It fills
 * message only for id 0x75 and skips every other property. write emits the name for id 67 through
 * NameWriter, then writes the value with a String adapter. The gson instance, the resolver and the
 * name writer are fixed at construction and used on every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ZendeskExceptionAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIdResolver idResolver;
    private NameWriter nameWriter;

    public ZendeskExceptionAdapter(Gson gson, FieldIdResolver idResolver, NameWriter nameWriter) {
        this.gson = gson;
        this.idResolver = idResolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null becomes a null result, and its token is consumed so the reader moves past
        // it.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        ZendeskException exception = new ZendeskException();
        Gson gson = this.gson;
        FieldIdResolver idResolver = this.idResolver;
        reader.beginObject();
        while(reader.hasNext()) {
            int fieldId = idResolver.resolve(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch(fieldId) {
                // Id 0 and any unknown id both skip the value, so an unrecognised property does
                // not stop parsing.
                case 0: {
                    reader.skipValue();
                    break;
                }
                case 0x75: {
                    // A null value sets message to null and consumes the null token; otherwise
                    // gson's String adapter reads the value.
                    if(hasValue) {
                        exception.message = (String)gson.getAdapter(String.class).read(reader);
                    }
                    else {
                        exception.message = null;
                        reader.nextNull();
                    }
                    break;
                }
                default: {
                    reader.skipValue();
                }
            }
        }
        // endObject needs every property consumed, and each branch above consumes its value.
        reader.endObject();
        return exception;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null exception is written as JSON null, and no object is opened.
        if(((ZendeskException)value) == null) {
            writer.nullValue();
            return;
        }
        ZendeskException exception = (ZendeskException)value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // always true, so the field is written even when it is null
        if((Object)exception != exception.message) {
            nameWriter.writeName(writer, 67);
            String message = exception.message;
            // The adapter comes from AdapterLookup, given gson, the String type and the value
            // itself, which may be null.
            AdapterLookup.adapterFor(gson, String.class, message).write(writer, message);
        }
        writer.endObject();
    }
}
