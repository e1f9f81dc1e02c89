/*
 * Gson adapter that turns a confirmation model with four string fields into a JSON object and
 * back, without reflection. Writing emits each field under a name that the field writer produces
 * from a numeric id. Reading asks the field reader for an id per property name and dispatches on
 * that id. The Gson instance supplies the string adapters, while the reader and writer supply the
 * name mapping.
 */
package o;

import com.torlavia.stockplus.core.model.league.ConfirmationData;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class ConfirmationDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldReader;
    private FieldNameWriter fieldWriter;

    public ConfirmationDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model is written as a JSON null rather than as an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ConfirmationData confirmationData = (ConfirmationData) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        String body = confirmationData.body;
        // The id selects the property name the field writer emits. The four properties are always
        // written in the order body, bodyCancel, title, titleCancel.
        fieldWriter.writeFieldName(jsonWriter, 348);
        Class<String> bodyClass = String.class;
        String bodyValue = confirmationData.body;
        // The name is written whether or not the value is null, so every property appears in each
        // output object.
        AdapterLookup.adapterFor(gson, bodyClass, bodyValue).write(jsonWriter, bodyValue);
        String bodyCancel = confirmationData.bodyCancel;
        fieldWriter.writeFieldName(jsonWriter, 568);
        Class<String> bodyCancelClass = String.class;
        String bodyCancelValue = confirmationData.bodyCancel;
        AdapterLookup.adapterFor(gson, bodyCancelClass, bodyCancelValue).write(jsonWriter, bodyCancelValue);
        String title = confirmationData.title;
        fieldWriter.writeFieldName(jsonWriter, 637);
        Class<String> titleClass = String.class;
        String titleValue = confirmationData.title;
        AdapterLookup.adapterFor(gson, titleClass, titleValue).write(jsonWriter, titleValue);
        String titleCancel = confirmationData.titleCancel;
        fieldWriter.writeFieldName(jsonWriter, 173);
        Class<String> titleCancelClass = String.class;
        String titleCancelValue = confirmationData.titleCancel;
        AdapterLookup.adapterFor(gson, titleCancelClass, titleCancelValue).write(jsonWriter, titleCancelValue);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level null is consumed with skipValue so that the reader is past it before
        // returning.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the JSON keep the values the no-argument constructor gives them.
        ConfirmationData confirmationData = new ConfirmationData();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Consumes the property name and returns the reader's id. The ids compared below come
            // from the reader and are separate from the ids used for writing.
            int fieldId = fieldReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // For example, if the reader returns 248 and the value is a JSON null, title becomes
            // null and the null token is consumed. Any id other than 9, 97, 248 or 602 has its
            // value skipped.
            if (fieldId != 9) {
                if (fieldId != 97) {
                    if (fieldId != 248) {
                        if (fieldId != 602) {
                            // Skips the whole value, including any nested object or array, so
                            // extra properties do not break parsing.
                            jsonReader.skipValue();
                        } else if (hasValue) {
                            confirmationData.titleCancel = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            confirmationData.titleCancel = null;
                            // Consuming the null here keeps the reader in step with the next
                            // property name.
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        confirmationData.title = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        confirmationData.title = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    confirmationData.bodyCancel = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    confirmationData.bodyCancel = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                confirmationData.body = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                confirmationData.body = null;
                jsonReader.nextNull();
            }
        }
        // A property that appears twice is simply read again, so the last value wins.
        jsonReader.endObject();
        return confirmationData;
    }
}
