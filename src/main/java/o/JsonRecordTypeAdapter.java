/*
 * Gson type adapter that turns a JsonRecord into a JSON object and back, naming fields through
 * numeric ids rather than literal strings. Writing asks the FieldNameWriter to emit the name for
 * each id, then passes the value to the adapter TypeAdapterLookup returns for that field's type.
 * Reading asks the FieldIdReader to turn each incoming property name into an id and switches on
 * it. The ids used for writing (707, 719, 561, 803) and for reading (203, 306, 476, 926) are
 * different sets, each resolved by its own helper.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonRecordTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public JsonRecordTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null record becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        JsonRecord record = (JsonRecord) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // A record is never one of its own fields, so every field is written, null ones included.
        if ((Object) record != record.primaryText) {
            nameWriter.writeName(jsonWriter, 707);
            TypeAdapterLookup.adapterFor(gson, String.class, record.primaryText).write(jsonWriter, record.primaryText);
        }
        if ((Object) record != record.detail) {
            nameWriter.writeName(jsonWriter, 719);
            TypeAdapterLookup.adapterFor(gson, JsonRecordDetail.class, record.detail).write(jsonWriter, record.detail);
        }
        if ((Object) record != record.secondaryText) {
            nameWriter.writeName(jsonWriter, 561);
            TypeAdapterLookup.adapterFor(gson, String.class, record.secondaryText).write(jsonWriter, record.secondaryText);
        }
        if ((Object) record != record.tertiaryText) {
            nameWriter.writeName(jsonWriter, 803);
            TypeAdapterLookup.adapterFor(gson, String.class, record.tertiaryText).write(jsonWriter, record.tertiaryText);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null record; skipValue consumes the null token so the reader moves
        // past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever values the JsonRecord constructor gives them.
        JsonRecord record = new JsonRecord();
        Gson gson = this.gson;
        FieldIdReader idReader = this.fieldIdReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name and returns an id; any id not listed below
            // falls to default and its value is skipped, so unknown properties are tolerated.
            int fieldId = idReader.readFieldId(jsonReader);
            // Checked before the switch because each case must either read a real value or consume
            // an explicit null.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 203:
                    if (hasValue) {
                        record.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        // continue skips the nextNull at the bottom of the loop, since the adapter
                        // has already consumed the value.
                        continue;
                    } else {
                        record.secondaryText = null;
                        // break falls through to nextNull, which consumes the JSON null token once
                        // the field has been set to null.
                        break;
                    }
                case 306:
                    if (hasValue) {
                        record.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        record.primaryText = null;
                        break;
                    }
                case 476:
                    if (hasValue) {
                        record.tertiaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        record.tertiaryText = null;
                        break;
                    }
                case 926:
                    if (hasValue) {
                        record.detail = (JsonRecordDetail) gson.getAdapter(JsonRecordDetail.class).read(jsonReader);
                        continue;
                    } else {
                        record.detail = null;
                        break;
                    }
                default:
                    jsonReader.skipValue();
                    continue;
            }
            // Reached only from the null branches; without it the null token would stay unread and
            // the next readFieldId would meet a value instead of a name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return record;
    }
}
