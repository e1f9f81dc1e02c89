/*
 * Converts SessionResponse.Data to and from JSON with Gson, keying each field by a numeric id
 * instead of its name. write emits seven fields in a fixed order, each preceded by an id handed to
 * the field-name writer, and serializes each value with the adapter JsonAdapters picks for its
 * declared type and value. read turns each key back into an id with the field-id reader and fills
 * the field whose case matches, skipping ids it does not know. Both directions map a JSON null to
 * a null object, and one Gson instance supplies all value adapters.
 */
package app;
import o.JsonAdapters;

import com.torlavia.stockplus.model.response.SessionResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.JsonFieldNameWriter;
import o.JsonFieldIdReader;
import o.BaseJsonAdapter;
import o.GeneratedJsonAdapter;

// Field names are written and read as numeric ids instead of plain strings.
public final class SessionDataTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    private JsonFieldNameWriter fieldWriter;
    private JsonFieldIdReader fieldIdReader;
    private com.google.gson.Gson gson;

    /**
     * write uses only fieldWriter and read uses only fieldIdReader, while gson serves both.
     */
    public SessionDataTypeAdapter(com.google.gson.Gson gson, JsonFieldIdReader fieldIdReader, JsonFieldNameWriter nameAllocator) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = nameAllocator;
    }

    @Override
    public final void write(JsonWriter JsonWriter, Object object) throws IOException {
        // A null object becomes a JSON null rather than an empty object.
        if (object == null) {
            JsonWriter.nullValue();
            return;
        }
        // Any object that is not a SessionResponse.Data makes this cast throw ClassCastException.
        SessionResponse.Data data = (SessionResponse.Data) object;
        com.google.gson.Gson gson = this.gson;
        JsonFieldNameWriter fieldWriter = this.fieldWriter;
        JsonWriter.beginObject();

        // Every field is written whatever its value, and its key is the number given to
        // writeFieldName, not the field name.
        fieldWriter.writeFieldName(JsonWriter, 901);
        JsonAdapters.adapterFor(gson, String.class, data.accessToken).write(JsonWriter, data.accessToken);

        fieldWriter.writeFieldName(JsonWriter, 867);
        JsonAdapters.adapterFor(gson, String.class, data.createdAt).write(JsonWriter, data.createdAt);

        fieldWriter.writeFieldName(JsonWriter, 771);
        JsonAdapters.adapterFor(gson, Long.class, data.createdAtTimestamp).write(JsonWriter, data.createdAtTimestamp);

        fieldWriter.writeFieldName(JsonWriter, 298);
        JsonAdapters.adapterFor(gson, Boolean.class, data.isNewUser).write(JsonWriter, data.isNewUser);

        fieldWriter.writeFieldName(JsonWriter, 91);
        JsonAdapters.adapterFor(gson, Boolean.class, data.marketingAgreement).write(JsonWriter, data.marketingAgreement);

        fieldWriter.writeFieldName(JsonWriter, 774);
        JsonAdapters.adapterFor(gson, String.class, data.refreshToken).write(JsonWriter, data.refreshToken);

        fieldWriter.writeFieldName(JsonWriter, 27);
        JsonAdapters.adapterFor(gson, String.class, data.spUid).write(JsonWriter, data.spUid);

        JsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader JsonReader) throws IOException {
        SessionResponse.Data data;
        // skipValue consumes the null token, so the reader is past it before null is returned.
        if (JsonReader.peek() == JsonToken.NULL) {
            JsonReader.skipValue();
            return null;
        }
        data = new SessionResponse.Data();
        com.google.gson.Gson Gson = this.gson;
        JsonFieldIdReader fieldIdReader = this.fieldIdReader;
        JsonReader.beginObject();

        while (JsonReader.hasNext()) {
            // The key is read as an id, and any id without a case falls to the default branch.
            int fieldId = fieldIdReader.readFieldId(JsonReader);

            // Peeking before the switch lets each known field tell a null token from a real value
            // without consuming it.
            boolean hasValue = JsonReader.peek() != JsonToken.NULL;

            // A case that reads a value continues the loop directly, but a null value breaks out
            // so nextNull below consumes the token. For example, a key whose id is 550 with a null
            // value sets accessToken to null, breaks, and then nextNull advances the reader.
            switch (fieldId) {
                case 635: {
                    if (!hasValue) {
                        data.marketingAgreement = null;
                        break;
                    }
                    data.marketingAgreement = Gson.getAdapter(Boolean.class).read(JsonReader);
                    continue;
                }
                case 550: {
                    if (!hasValue) {
                        data.accessToken = null;
                        break;
                    }
                    data.accessToken = Gson.getAdapter(String.class).read(JsonReader);
                    continue;
                }
                case 326: {
                    if (!hasValue) {
                        data.spUid = null;
                        break;
                    }
                    data.spUid = Gson.getAdapter(String.class).read(JsonReader);
                    continue;
                }
                case 267: {
                    if (!hasValue) {
                        data.isNewUser = null;
                        break;
                    }
                    data.isNewUser = Gson.getAdapter(Boolean.class).read(JsonReader);
                    continue;
                }
                case 231: {
                    if (!hasValue) {
                        data.createdAtTimestamp = null;
                        break;
                    }
                    data.createdAtTimestamp = Gson.getAdapter(Long.class).read(JsonReader);
                    continue;
                }
                case 58: {
                    if (!hasValue) {
                        data.createdAt = null;
                        break;
                    }
                    data.createdAt = Gson.getAdapter(String.class).read(JsonReader);
                    continue;
                }
                case 834: {
                    if (!hasValue) {
                        data.refreshToken = null;
                        break;
                    }
                    data.refreshToken = Gson.getAdapter(String.class).read(JsonReader);
                    continue;
                }
                // An unknown id skips its whole value, including a nested object or array, so
                // extra keys in the input do not stop the read.
                default:
                    JsonReader.skipValue();
                    continue;
            }
            // A known field holding JSON null: consume the null token.
            JsonReader.nextNull();
        }
        // endObject succeeds because every value in the loop was read, consumed as null or
        // skipped. Fields with no key in the input keep whatever value new Data() gave them.
        JsonReader.endObject();
        return data;
    }
}
