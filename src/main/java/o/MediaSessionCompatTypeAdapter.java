/*
 * Gson type adapter that converts a ToggleModel to and from a JSON object holding its enabled
 * flag. Field names are not literal strings. On write, the FieldNameWriter emits a name for a
 * numeric id. On read, the FieldNameReader turns each incoming name into an id, and the switch
 * picks the field by that id. A JSON null maps to a null model in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MediaSessionCompatTypeAdapter extends CompactTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    public MediaSessionCompatTypeAdapter(Gson gson, FieldNameReader typeFieldNames, FieldNameWriter typeFieldNameConstants) {
        this.gson = gson;
        this.fieldNameReader = typeFieldNames;
        this.fieldNameWriter = typeFieldNameConstants;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        if (object == null) {
            writer.nullValue();
            return;
        }


        ToggleModel model = (ToggleModel) object;

        Gson gson = this.gson;
        FieldNameWriter typeFieldNameConstants = this.fieldNameWriter;

        writer.beginObject();
        typeFieldNameConstants.writeFieldName(writer, 346);
        // The adapter is resolved through TypeAdapterResolver from the primitive boolean type and
        // the model's current value.
        TypeAdapterResolver.resolve(gson, boolean.class, model.enabled).write(writer, model.enabled);

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }


        ToggleModel model = new ToggleModel();

        Gson gson = this.gson;
        FieldNameReader typeFieldNames = this.fieldNameReader;


        in.beginObject();
        while (in.hasNext()) {
            int typeFieldNameConstant = typeFieldNames.readFieldId(in);
            // A JSON null for a known field is consumed with nextNull, which leaves the model's
            // default value in place.
            boolean isAllowedValue = in.peek() != JsonToken.NULL;
            switch (typeFieldNameConstant) {
                case 163:
                    if (isAllowedValue) {
                        model.enabled = gson.getAdapter(Boolean.class).read(in);
                    } else {
                        in.nextNull();
                    }
                    break;
                // Values under unrecognised ids are skipped, so extra fields in the input do not
                // stop parsing.
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();

        return model;
    }
}
