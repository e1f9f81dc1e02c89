/*
 * Converts FilterValues to and from JSON objects for Gson, with keys carried as numeric ids
 * instead of literal names. Writing sends each of the four fields through FieldNameWriter for its
 * key and then through an adapter for its type. Reading asks FieldIndexResolver for an index per
 * key and switches on it. Both directions get their value adapters from the single Gson instance
 * held here.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FilterTypeAdapter extends BaseTypeAdapter implements GeneratedJsonAdapter {
    private com.google.gson.Gson gson;
    private FieldIndexResolver fieldIndexResolver;
    private FieldNameWriter fieldNameWriter;

    public FilterTypeAdapter(com.google.gson.Gson gson, FieldIndexResolver fieldIndexResolver, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexResolver = fieldIndexResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null becomes a JSON null, not an empty object, mirroring the null branch in read.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // An argument that is not a FilterValues fails here with ClassCastException before
        // anything is written.
        FilterValues filterValues = (FilterValues) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        jsonWriter.beginObject();
        // field names are written from numeric ids
        if ((Object) filterValues != filterValues.firstValue) {
            // Keys go out in the order firstValue, logValue, secondValue, thirdValue, and these
            // writer ids differ from the labels that read switches on.
            fieldNameWriter.writeFieldName(jsonWriter, 517);
            // The adapter comes from Gson, the declared type and the current value, and a null
            // field value is passed to it as is.
            AdapterResolver.adapterFor(gson, String.class, filterValues.firstValue).write(jsonWriter, filterValues.firstValue);
        }
        if ((Object) filterValues != filterValues.logValue) {
            fieldNameWriter.writeFieldName(jsonWriter, 297);
            AdapterResolver.adapterFor(gson, EventLog.class, filterValues.logValue).write(jsonWriter, filterValues.logValue);
        }
        if ((Object) filterValues != filterValues.secondValue) {
            fieldNameWriter.writeFieldName(jsonWriter, 419);
            AdapterResolver.adapterFor(gson, String.class, filterValues.secondValue).write(jsonWriter, filterValues.secondValue);
        }
        if ((Object) filterValues != filterValues.thirdValue) {
            fieldNameWriter.writeFieldName(jsonWriter, 41);
            AdapterResolver.adapterFor(gson, String.class, filterValues.thirdValue).write(jsonWriter, filterValues.thirdValue);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        FilterValues filterValues;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            filterValues = null;
        } else {
            // Keys absent from the JSON leave this new object's defaults in place, and a repeated
            // key is read again so its later value wins.
            filterValues = new FilterValues();
            com.google.gson.Gson gson = this.gson;
            FieldIndexResolver fieldIndexResolver = this.fieldIndexResolver;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int readFieldIndex = fieldIndexResolver.readFieldIndex(jsonReader);
                // Peeked before the switch so each known field can choose between its adapter path
                // and its null path.
                boolean z = jsonReader.peek() != JsonToken.NULL;
                switch (readFieldIndex) {
                    // A non-null value is read by the String adapter and continue skips nextNull.
                    // A null clears the field and break falls through to nextNull, which consumes
                    // the null token so the next key can be read.
                    case 116:
                        if (z) {
                            filterValues.secondValue = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            filterValues.secondValue = null;
                            break;
                        }
                    case 152:
                        if (z) {
                            filterValues.logValue = (EventLog) gson.getAdapter(EventLog.class).read(jsonReader);
                            continue;
                        } else {
                            filterValues.logValue = null;
                            break;
                        }
                    case 393:
                        if (z) {
                            filterValues.thirdValue = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            filterValues.thirdValue = null;
                            break;
                        }
                    case 674:
                        if (z) {
                            filterValues.firstValue = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            filterValues.firstValue = null;
                            break;
                        }
                    default:
                        // Values under unknown indices are skipped whatever their shape, so extra
                        // keys are tolerated.
                        jsonReader.skipValue();
                        continue;
                }
                // only reached for explicit JSON nulls
                jsonReader.nextNull();
            }
            jsonReader.endObject();
        }
        return filterValues;
    }
}
