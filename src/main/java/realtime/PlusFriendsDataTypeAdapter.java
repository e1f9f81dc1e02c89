/*
 * Gson adapter for PlusFriendsIResponse.Data, an object whose one field is friend. write emits an
 * object holding that field under a numeric name id and delegates the value to the adapter
 * AdapterResolver picks. read walks the object, resolves each name to an id, fills friend through
 * Gson's PlusFriendItem adapter and skips every other field.
 */
package realtime;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem;
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendsIResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.AdapterResolver;
import o.FieldReader;
import o.FieldWriter;
import o.GeneratedTypeAdapter;
import o.JsonTypeAdapter;

public final class PlusFriendsDataTypeAdapter extends JsonTypeAdapter
        implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldReader fieldReader;
    private FieldWriter fieldWriter;

    public PlusFriendsDataTypeAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }
        PlusFriendsIResponse.Data value = (PlusFriendsIResponse.Data) object;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;

        writer.beginObject();
        // The friend field is written on every call, so a null friend is still passed to the
        // resolved adapter.
        fieldWriter.writeName(writer, 669);
        AdapterResolver.adapterFor(gson, PlusFriendItem.class, value.friend).write(writer, value.friend);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null in place of the object is consumed and yields null, leaving the reader just
        // past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PlusFriendsIResponse.Data entity = new PlusFriendsIResponse.Data();
        Gson gson = this.gson;
        FieldReader fieldReader = this.fieldReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // Field names are resolved to numeric ids by the field reader
            int fieldId = fieldReader.readFieldId(reader);
            // Peeked before the switch so that an explicit null sets friend to null and is
            // consumed with nextNull, instead of being read by the PlusFriendItem adapter.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 788:
                    if (hasValue) {
                        entity.friend = gson.getAdapter(PlusFriendItem.class).read(reader);
                    } else {
                        entity.friend = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unrecognised ids are skipped whole, nested values included, so extra fields
                    // do not break parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return entity;
    }
}
