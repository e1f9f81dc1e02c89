/*
 * Gson streaming adapter that converts WebSocialPostData to and from JSON. Reading turns each key
 * into a numeric id through the field reader, fills the data map or the metadata, and skips
 * unknown keys. Writing emits keys by id through the field writer and hands each value to a Gson
 * adapter, using DataMapTypeToken for the map.
 */
package app;
import o.TypeAdapterLookup;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedTypeAdapter;

public final class WebSocialPostDataTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;

    private FieldNameReader fieldReader;

    private FieldNameWriter fieldWriter;

    public WebSocialPostDataTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        // A top-level JSON null yields a null object, and skipValue consumes the token so the
        // reader stays in step.
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        com.torlavia.stockplus.core.model.social.web.WebSocialPostData instance = new com.torlavia.stockplus.core.model.social.web.WebSocialPostData();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldReader = this.fieldReader;

        reader.beginObject();
        while (reader.hasNext()) {
            // Ids without a case reach the default branch and have their values skipped, so extra
            // keys in the JSON are ignored.
            int _ftd_n = fieldReader.readFieldId(reader);
            boolean isNotNull = reader.peek() != com.google.gson.stream.JsonToken.NULL;
            switch (_ftd_n) {
                case 25:
                    if (isNotNull) {
                        instance.data = (java.util.Map<java.lang.String, com.torlavia.stockplus.core.model.social.web.WebSocialPostData.Data>) gson.getAdapter(new DataMapTypeToken()).read(reader);
                    } else {
                        instance.data = null;
                        // nextNull has to consume the null token; otherwise the next readFieldId
                        // would meet a value where it expects a name.
                        reader.nextNull();
                    }
                    break;
                case 974:
                    if (isNotNull) {
                        instance.metadata = (com.torlavia.stockplus.core.model.social.web.WebMetaData) gson.getAdapter(com.torlavia.stockplus.core.model.social.web.WebMetaData.class).read(reader);
                    } else {
                        instance.metadata = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return instance;
    }

    @Override
    public final void write(JsonWriter writer, Object __remoteModel) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (__remoteModel == null) {
            writer.nullValue();
            return;
        }

        com.torlavia.stockplus.core.model.social.web.WebSocialPostData instance = (com.torlavia.stockplus.core.model.social.web.WebSocialPostData) __remoteModel;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;

        writer.beginObject();
        if (instance != instance.data) {
            fieldWriter.writeFieldName(writer, 272);
            TypeAdapterLookup.adapterFor(gson, new DataMapTypeToken(), instance.data).write(writer, instance.data);
        }
        fieldWriter.writeFieldName(writer, 770);
        // Metadata is written on every call with no null check here, so its adapter receives the
        // value even when it is null.
        TypeAdapterLookup.adapterFor(gson, com.torlavia.stockplus.core.model.social.web.WebMetaData.class, instance.metadata).write(writer, instance.metadata);
        writer.endObject();
    }
}
