/*
 * Converts WebSocialPostData.Data objects to and from JSON objects for Gson, mapping field names
 * to numeric ids through the injected FieldNameWriter and FieldIdReader. The write method emits
 * action, id and timestamp in that order, each through an adapter obtained from
 * GsonAdapters.adapterFor. The read method walks the object's entries, picks a field by each
 * entry's id and skips values it does not know. Null on either side maps to null.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebSocialPostData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WebSocialPostDataAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldNameWriter fieldNameWriter;

    public WebSocialPostDataAdapter(com.google.gson.Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIdReader = idReader;
        this.fieldNameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object object) throws IOException {
        // A null object is written as a JSON null, not as an empty object.
        if (object == null) {
            jsonwriter.nullValue();
            return;
        }
        WebSocialPostData.Data data = (WebSocialPostData.Data) object;
        Gson gson      = this.gson;
        FieldNameWriter nameWriter = this.fieldNameWriter;
        jsonwriter.beginObject();
        String s = data.action;
        nameWriter.writeFieldName(jsonwriter, 404);
        GsonAdapters.adapterFor(gson, String.class, data.action).write(jsonwriter, data.action);
        String s1 = data.id;
        nameWriter.writeFieldName(jsonwriter, 122);
        GsonAdapters.adapterFor(gson, String.class, data.id).write(jsonwriter, data.id);
        nameWriter.writeFieldName(jsonwriter, 57);
        GsonAdapters.adapterFor(gson, Long.TYPE, data.timestamp).write(jsonwriter, data.timestamp);
        jsonwriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        // The null token is consumed so the reader ends up positioned after this value.
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        }
        WebSocialPostData.Data data = new WebSocialPostData.Data();
        Gson gson      = this.gson;
        FieldIdReader idReader = this.fieldIdReader;
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            // Field name resolved to its numeric id.
            int i   = idReader.readFieldId(jsonreader);
            // Checked before dispatch so that each known field can either read its value or
            // consume the null token itself.
            boolean hasValue = jsonreader.peek() != JsonToken.NULL;
            // Id 27 fills action, 632 fills timestamp and 634 fills id; for example, an entry
            // whose id is 5 has its value skipped, so unknown keys are ignored rather than failing
            // the read.
            if (i != 27) {
                if (i != 632) {
                    if (i != 634) {
                        jsonreader.skipValue();
                    } else if (hasValue) {
                        data.id = (String) gson.getAdapter(String.class).read(jsonreader);
                    } else {
                        data.id = null;
                        jsonreader.nextNull();
                    }
                } else if (hasValue) {
                    data.timestamp = ((Long) gson.getAdapter(Long.class).read(jsonreader)).longValue();
                } else {
                    // Unlike action and id, timestamp is not set to null: the null token is
                    // consumed and the field keeps the value the new Data object already had.
                    jsonreader.nextNull();
                }
            } else if (hasValue) {
                data.action = (String) gson.getAdapter(String.class).read(jsonreader);
            } else {
                data.action = null;
                jsonreader.nextNull();
            }
        }
        // Reached after every entry is handled, so any field missing from the JSON keeps its
        // initial value.
        jsonreader.endObject();
        return data;
    }
}
