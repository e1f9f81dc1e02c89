/*
 * Gson adapter that turns InstallationData into a JSON object and back, using numeric field ids in
 * place of property names. The ids are handled by the injected FieldIdReader and JsonFieldWriter.
 * write emits one id followed by packageName through TypeAdapterLookup. read walks the object,
 * dispatches on each id, and skips any id it does not know.
 */
package o;

import com.torlavia.stockplus.core.model.league.InstallationData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;

public final class InstallationDataTypeAdapter extends BaseTypeAdapter implements TypeAdapterFactory {
    private Gson gson;

    private FieldIdReader fieldIdReader;

    private JsonFieldWriter jsonFieldWriter;

    public InstallationDataTypeAdapter(Gson gson, FieldIdReader fieldIdReader, JsonFieldWriter jsonFieldWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.jsonFieldWriter = jsonFieldWriter;
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter writer, java.lang.Object value) throws java.io.IOException {
        if(value == null)
        {
            writer.nullValue();
            return;
        }

        InstallationData installationData = (InstallationData)value;
        Gson gson = this.gson;

        JsonFieldWriter jsonFieldWriter = this.jsonFieldWriter;
        writer.beginObject();

        java.lang.String packageName = installationData.packageName;
        jsonFieldWriter.writeFieldId(writer,409);
        TypeAdapterLookup.adapterFor(gson, String.class, installationData.packageName).write(writer, installationData.packageName);

        writer.endObject();
    }

    @Override
    public final java.lang.Object read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        // A top-level JSON null is consumed and yields null rather than an empty object.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        InstallationData installationData = new InstallationData();



        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        int $$fieldId;
        boolean $$hasValue;
        while (reader.hasNext()) {
            $$fieldId = fieldIdReader.readFieldId(reader);
            // Peeked once per member so each case can tell a JSON null from a real value before
            // reading.
            $$hasValue = reader.peek() != JsonToken.NULL;

            switch($$fieldId) {

                case 681: {
                    if ($$hasValue) {
                        // Example: a member whose id resolves to 681 with a string value sets
                        // packageName to that string. A JSON null there sets packageName to null
                        // and consumes the token.
                        java.lang.String packageName = (String)gson.getAdapter(String.class).read(reader);
                        installationData.packageName = packageName;
                    }
                    else {
                        installationData.packageName = null;
                        reader.nextNull();
                    }

                    break;
                }




                default: {
                    // Unknown ids are skipped together with their values, so extra members do not
                    // break parsing.
                    reader.skipValue();
                    break;
                }
            }
        }
        reader.endObject();
        return installationData;
    }


}
