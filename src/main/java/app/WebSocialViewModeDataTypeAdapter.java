/*
 * Gson type adapter that converts WebSocialViewModeData to and from a JSON object with two
 * properties, data and metadata. Property names are written and read as numeric ids through the
 * FieldNameWriter and FieldNameReader helpers. Nested values use adapters obtained from Gson. On
 * read, unknown properties are skipped and missing ones keep their constructor defaults.
 */
package app;

import o.AdapterLookup;

import com.torlavia.stockplus.core.model.social.web.WebMetaData;
import com.torlavia.stockplus.core.model.social.web.WebSocialViewModeData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.GeneratedTypeAdapter;

public final class WebSocialViewModeDataTypeAdapter extends GeneratedTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameWriter typeHolder;
    private FieldNameReader fieldNameReader;

    public WebSocialViewModeDataTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        fieldNameReader = nameReader;
        typeHolder = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        WebSocialViewModeData webSocialViewModeData = (WebSocialViewModeData) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = typeHolder;
        jsonWriter.beginObject();
        // Both properties are always written, each as a name written by id and then the value,
        // even when the value is null.
        nameWriter.writeFieldName(jsonWriter, 272);
        AdapterLookup.forValue(gson, WebSocialViewModeData.Data.class, webSocialViewModeData.data).write(jsonWriter, webSocialViewModeData.data);
        nameWriter.writeFieldName(jsonWriter, 770);
        AdapterLookup.forValue(gson, WebMetaData.class, webSocialViewModeData.metadata).write(jsonWriter, webSocialViewModeData.metadata);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        WebSocialViewModeData webSocialViewModeData = new WebSocialViewModeData();
        Gson gson = this.gson;
        FieldNameReader nameReader = fieldNameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field names are resolved to numeric ids.
            int fieldId = nameReader.readFieldId(jsonReader);
            // Checked before dispatch so that a null value can be assigned without calling a
            // nested adapter.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            // Any id other than the two handled here skips its value, so unknown properties are
            // ignored. A repeated property overwrites the earlier one.
            if (fieldId != 25) {
                if (fieldId != 974) {
                    jsonReader.skipValue();
                    continue;
                }
                if (hasValue) {
                    webSocialViewModeData.metadata = (WebMetaData) gson.getAdapter(WebMetaData.class).read(jsonReader);
                    continue;
                }
                webSocialViewModeData.metadata = null;
            } else {
                if (hasValue) {
                    webSocialViewModeData.data = (WebSocialViewModeData.Data) gson.getAdapter(WebSocialViewModeData.Data.class).read(jsonReader);
                    continue;
                }
                webSocialViewModeData.data = null;
            }
            // Reached only for a null value. The null token must be consumed here, or the next
            // readFieldId would land on a value instead of a name.
            jsonReader.nextNull();
        }
        // Missing properties leave the fields as the no-arg constructor set them.
        jsonReader.endObject();
        return webSocialViewModeData;
    }
}
