/*
 * Gson adapter for Signature, covering a string list, a SignatureInfo and a list of string lists.
 * Write emits each field under a name chosen by numeric id through the name writer and delegates
 * its value to the adapter resolved for its type. Read turns each property name into an id with
 * the id reader, fills the matching field, and skips unknown properties.
 */
package app;
import com.lormerex.issacweb.Signature;

import o.AdapterResolver;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.JsonFieldNameWriter;
import o.JsonFieldIdReader;
import o.BaseTypeAdapter;
import o.TypeAdapterMarker;
import o.NestedStringListTypeToken;

public final class SignatureTypeAdapter extends BaseTypeAdapter implements TypeAdapterMarker {

    private Gson gson;
    private JsonFieldIdReader fieldIds;
    private JsonFieldNameWriter nameWriter;

    public SignatureTypeAdapter(Gson gson, JsonFieldIdReader fieldIds, JsonFieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {

        if (obj == null) {

            jsonWriter.nullValue();
            return;
        }

        Signature signature = (Signature) obj;

        Gson gson = this.gson;

        JsonFieldNameWriter nameWriter = this.nameWriter;

        jsonWriter.beginObject();

        // Field names are written through numeric ids.
        if (signature != signature.stringValues) {

            // Id 735 names the string-list property; AdapterResolver then picks the adapter from
            // the type token and the value.
            nameWriter.writeName(jsonWriter, 735);

            AdapterResolver.resolve(gson, new StringListTypeToken(), signature.stringValues).write(jsonWriter, signature.stringValues);
        }


        if (signature != signature.info) {

            // Id 112 names the SignatureInfo property.
            nameWriter.writeName(jsonWriter, 112);

            AdapterResolver.resolve(gson, SignatureInfo.class, signature.info).write(jsonWriter, signature.info);
        }


        if (signature != signature.stringGroups) {

            // Id 37 names the nested string-list property.
            nameWriter.writeName(jsonWriter, 37);

            AdapterResolver.resolve(gson, new NestedStringListTypeToken(), signature.stringGroups).write(jsonWriter, signature.stringGroups);
        }


        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {

        if (jsonReader.peek() == JsonToken.NULL) {

            jsonReader.skipValue();
            return null;
        }

        Signature signature = new Signature();

        Gson gson = this.gson;

        JsonFieldIdReader fieldIds = this.fieldIds;

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {

            // readFieldId consumes the property name and yields an int; a name it does not
            // recognise gets an id outside the three handled below.
            int fieldId = fieldIds.readFieldId(jsonReader);

            // Peeking once lets each branch either read a value or, for a JSON null, set the field
            // to null and consume the token.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // The dispatch maps 309 to stringGroups, 656 to info and 765 to stringValues. For
            // example, {"x":1} with x mapped to any other id reaches skipValue, and the field
            // keeps its default.
            if (fieldId != 309) {
                if (fieldId != 656) {
                    if (fieldId != 765) {
                        jsonReader.skipValue();
                    } else if (notNull) {
                        signature.stringValues = (java.util.List) gson.getAdapter(new StringListTypeToken()).read(jsonReader);
                    } else {
                        signature.stringValues = null;
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    signature.info = (SignatureInfo) gson.getAdapter(SignatureInfo.class).read(jsonReader);
                } else {
                    signature.info = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                signature.stringGroups = (java.util.List) gson.getAdapter(new NestedStringListTypeToken()).read(jsonReader);
            } else {
                signature.stringGroups = null;
                jsonReader.nextNull();
            }
        }

        // Properties are read until hasNext is false, so a repeated property overwrites the
        // earlier value.
        jsonReader.endObject();

        return signature;
    }
}
