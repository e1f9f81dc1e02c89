/*
 * Reads and writes WebProfileData objects as JSON objects through Gson. The data and metadata
 * properties are named by numeric field ids that FieldIdWriter emits and FieldIdReader decodes.
 * Property values are handled by other adapters, found through TypeAdapterLookup.adapterFor when
 * writing and through gson.getAdapter when reading. Reading fills a fresh WebProfileData and
 * ignores properties whose ids it does not know.
 */
package o;

import com.torlavia.stockplus.core.model.social.web.WebMetaData;
import com.torlavia.stockplus.core.model.social.web.WebProfileData;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WebProfileDataRootTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIdReader fieldIdReader;
    private FieldIdWriter fieldIdWriter;

    public WebProfileDataRootTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldIdWriter fieldIdWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldIdWriter = fieldIdWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null profile is written as JSON null.
        if (value == null) {
            out.nullValue();
            return;
        }
        WebProfileData model = (WebProfileData) value;
        Gson gson = this.gson;
        FieldIdWriter idWriter = this.fieldIdWriter;
        out.beginObject();
        WebProfileData.Data data = model.data;
        // Data is written every time under id 272, with no null check before the adapter lookup.
        idWriter.writeFieldId(out, 272);
        Class cls = WebProfileData.Data.class;
        WebProfileData.Data modelData = model.data;
        TypeAdapterLookup.adapterFor(gson, cls, (Object) modelData).write(out, modelData);
        WebMetaData metadata = model.metadata;
        // Metadata follows under id 770, also without a null check.
        idWriter.writeFieldId(out, 770);
        Class cls2 = WebMetaData.class;
        WebMetaData modelWebMetaData = model.metadata;
        TypeAdapterLookup.adapterFor(gson, cls2, (Object) modelWebMetaData).write(out, modelWebMetaData);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A leading JSON null is consumed and yields null rather than an empty profile.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        WebProfileData profileData = new WebProfileData();
        Gson gson = this.gson;
        FieldIdReader idReader = this.fieldIdReader;
        in.beginObject();
        while (in.hasNext()) {
            int fieldId = idReader.readFieldId(in);
            boolean writeObjectNullCheck = in.peek() != JsonToken.NULL;
            // Id 25 maps to data and id 974 maps to metadata; any other id has its value skipped.
            if (fieldId != 25) {
                if (fieldId != 974) {
                    in.skipValue();
                } else if (writeObjectNullCheck) {
                    profileData.metadata = (WebMetaData) gson.getAdapter(WebMetaData.class).read(in);
                } else {
                    // An explicit null clears metadata and consumes the token so the loop can read
                    // the next name.
                    profileData.metadata = null;
                    in.nextNull();
                }
            } else if (writeObjectNullCheck) {
                profileData.data = (WebProfileData.Data) gson.getAdapter(WebProfileData.Data.class).read(in);
            } else {
                profileData.data = null;
                in.nextNull();
            }
        }
        in.endObject();
        return profileData;
    }
}
