/*
 * Gson adapter for ListHolder that refers to JSON names by integer id. write asks FieldNameWriter
 * to emit the name for each id. read asks FieldIndexReader to turn each name back into an id and
 * dispatches on it. Write and read ids differ per field (tags is written as 735 but recognised as
 * 765), so each side must change in step with its own helper.
 */
package app;
import o.TypeAdapterLookup;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import o.BaseTypeAdapter;
import o.FieldIndexReader;
import o.FieldNameWriter;
import o.GsonTypeAdapterFactory;
import o.StringListToken;

public final class ListHolderTypeAdapter extends BaseTypeAdapter implements GsonTypeAdapterFactory {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public ListHolderTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null holder becomes JSON null rather than an empty object.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        ListHolder listHolder = (ListHolder) obj;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();
        // The identity test passes for any value except the holder itself, so a null tags list is
        // still handed to the looked-up adapter instead of being left out.
        if ((Object) listHolder.tags != listHolder) {
            fieldNameWriter.writeName(writer, 735);
            TypeAdapterLookup.adapterFor(gson, new StringListToken(), listHolder.tags).write(writer, listHolder.tags);
        }
        if ((Object) listHolder.item != listHolder) {
            fieldNameWriter.writeName(writer, 112);
            TypeAdapterLookup.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, listHolder.item).write(writer, listHolder.item);
        }
        if ((Object) listHolder.groups != listHolder) {
            fieldNameWriter.writeName(writer, 37);
            TypeAdapterLookup.adapterFor(gson, new NestedStringListToken(), listHolder.groups).write(writer, listHolder.groups);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null instead of a ListHolder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ListHolder listHolder = new ListHolder();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int readFieldIndex = fieldIndexReader.readFieldIndex(jsonReader);
            // Peeked before reading so that a null value can fall through to the nextNull after
            // the branch.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Read id 309 fills groups, 656 fills item and 765 fills tags. A present value is read
            // and continue skips nextNull; a JSON null clears the field and falls through to
            // nextNull.
            if (readFieldIndex != 309) {
                switch (readFieldIndex) {
                    case 656:
                        if (hasValue) {
                            listHolder.item = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                            continue;
                        }
                        listHolder.item = null;
                        break;
                    case 765:
                        if (hasValue) {
                            listHolder.tags = (List) gson.getAdapter(new StringListToken()).read(jsonReader);
                            continue;
                        }
                        listHolder.tags = null;
                        break;
                    // Unknown ids skip their value, null or not, so they never reach nextNull.
                    default:
                        jsonReader.skipValue();
                        continue;
                }
            } else {
                if (hasValue) {
                    listHolder.groups = (List) gson.getAdapter(new NestedStringListToken()).read(jsonReader);
                    continue;
                }
                listHolder.groups = null;
            }
            // the value is a JSON null: consume it
            jsonReader.nextNull();
        }
        // endObject only succeeds if the loop consumed every member value.
        jsonReader.endObject();
        return listHolder;
    }
}
