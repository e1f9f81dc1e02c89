/*
 * Gson TypeAdapter converting a JavascriptEndParam to and from a JSON object with two string
 * fields, packageName and redirect. As in the begin-param adapter, names are written by numeric id
 * through nameWriter and read back as numeric ids from idReader. Gson supplies the String
 * adapters. Fields may arrive in any order, because each name is dispatched on its own.
 */
package o;

import com.torlavia.stockplus.model.data.JavascriptEndParam;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class JavascriptEndParamTypeAdapter extends TypeAdapter implements GeneratedAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldIdReader idReader;
    private FieldNameWriter nameWriter;

    public JavascriptEndParamTypeAdapter(com.google.gson.Gson gson, FieldIdReader idReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null and no object is opened.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        JavascriptEndParam javascriptEndParam = (JavascriptEndParam) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        if (!(obj == javascriptEndParam.packageName)) {
            // packageName is written under name id 99 and redirect under 927. Reading matches them
            // by the different ids 249 and 547.
            nameWriter.writeName(jsonWriter, 99);
            AdapterResolver.resolve(gson, String.class, javascriptEndParam.packageName).write(jsonWriter, javascriptEndParam.packageName);
        }
        if (!(obj == javascriptEndParam.redirect)) {
            nameWriter.writeName(jsonWriter, 927);
            AdapterResolver.resolve(gson, String.class, javascriptEndParam.redirect).write(jsonWriter, javascriptEndParam.redirect);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null returns null; otherwise a fresh JavascriptEndParam is filled in field by
        // field.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        JavascriptEndParam javascriptEndParam = new JavascriptEndParam();
        com.google.gson.Gson gson = this.gson;
        FieldIdReader idReader = this.idReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is consumed first, so notNull describes the value that follows it.
            int fieldId = idReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // 249 maps to packageName and 547 to redirect; any other id has its value skipped.
            if (fieldId != 249) {
                if (fieldId != 547) {
                    jsonReader.skipValue();
                } else if (notNull) {
                    String str = (String) gson.getAdapter(String.class).read(jsonReader);
                    javascriptEndParam.redirect = str;
                } else {
                    // An explicit JSON null clears the field and consumes the token. If a name
                    // appears twice, the later value, null included, overwrites the earlier one.
                    javascriptEndParam.redirect = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                String str2 = (String) gson.getAdapter(String.class).read(jsonReader);
                javascriptEndParam.packageName = str2;
            } else {
                javascriptEndParam.packageName = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return javascriptEndParam;
    }
}
