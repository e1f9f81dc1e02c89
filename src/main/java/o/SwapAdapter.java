/*
 * Gson type adapter for EntryPair with the same shape as IdempotencyLevelAdapter. write emits the
 * four fields under integer keys given to FieldNameWriter, and read switches on the integer key
 * that FieldNameReader returns. The write keys (807, 334, 0, 297) differ from the read keys (141,
 * 152, 447, 649) for the same fields, so each side must stay matched to its own name helper.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SwapAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;
    public SwapAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null records become a JSON null so that read's NULL check can return null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        EntryPair record = (EntryPair) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // Properties go out in the order primaryText, secondaryText, primaryDetail,
        // secondaryDetail, while read accepts them in any order.
        jsonWriter.beginObject();
        // Each field is compared by reference with the record itself, so every field is written.
        if ((Object) record != record.primaryText) {
            nameWriter.writeName(jsonWriter, 807);
            String str = record.primaryText;
            RuntimeAdapters.forValue(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) record != record.secondaryText) {
            nameWriter.writeName(jsonWriter, 334);
            String str2 = record.secondaryText;
            RuntimeAdapters.forValue(gson, String.class, str2).write(jsonWriter, str2);
        }
        if ((Object) record != record.primaryDetail) {
            // Key 0 is passed like any other key, and FieldNameWriter alone turns it into a name.
            nameWriter.writeName(jsonWriter, 0);
            EntryDetail primaryDetail = record.primaryDetail;
            RuntimeAdapters.forValue(gson, EntryDetail.class, primaryDetail).write(jsonWriter, primaryDetail);
        }
        if ((Object) record != record.secondaryDetail) {
            nameWriter.writeName(jsonWriter, 297);
            EntryDetail secondaryDetail = record.secondaryDetail;
            RuntimeAdapters.forValue(gson, EntryDetail.class, secondaryDetail).write(jsonWriter, secondaryDetail);
        }
        jsonWriter.endObject();
    }

    @Override 
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // skipValue consumes the top-level null so the stream is positioned past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        EntryPair record = new EntryPair();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The key comes from the name just read, and the peek then sees that property's value
            // token.
            int fieldIndex = nameReader.readName(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // A non-null value is read by gson's adapter for the field's type, and continue skips
            // nextNull. A null value clears the field and breaks, so nextNull consumes it. For
            // example, a property the reader maps to 152 with value null sets secondaryDetail to
            // null and then calls nextNull.
            switch (fieldIndex) {
                case 141:
                    if (!hasValue) {
                        record.secondaryText = null;
                        break;
                    } else {
                        record.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 152:
                    if (!hasValue) {
                        record.secondaryDetail = null;
                        break;
                    } else {
                        record.secondaryDetail = (EntryDetail) gson.getAdapter(EntryDetail.class).read(jsonReader);
                        continue;
                    }
                case 447:
                    if (!hasValue) {
                        record.primaryText = null;
                        break;
                    } else {
                        record.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                case 649:
                    if (!hasValue) {
                        record.primaryDetail = null;
                        break;
                    } else {
                        record.primaryDetail = (EntryDetail) gson.getAdapter(EntryDetail.class).read(jsonReader);
                        continue;
                    }
                default:
                    // Unknown keys have their value skipped whether it is null or not, so no
                    // nextNull is needed.
                    jsonReader.skipValue();
                    continue;
            }
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return record;
    }
}
