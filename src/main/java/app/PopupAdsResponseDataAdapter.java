/*
 * Converts PopupAdsResponse.Data, whose only handled property is the popupAds list, to and from
 * JSON with Gson's streaming API. Writing emits the name by id through the FieldNameWriter and
 * serializes the list with an adapter resolved for PopupAdListType. Reading maps each name to an
 * id through the FieldNameReader and keeps only the list's value.
 */
package app;

import o.GsonAdapters;

import com.torlavia.stockplus.model.data.PopupAdsResponse;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapterMarker;
import o.GeneratedTypeAdapter;

public final class PopupAdsResponseDataAdapter extends GeneratedTypeAdapter implements GeneratedAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameReader elementAdapter;
    private FieldNameWriter typeWriter;

    public PopupAdsResponseDataAdapter(com.google.gson.Gson gson, FieldNameReader elementAdapter, FieldNameWriter typeWriter) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.typeWriter = typeWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object instance) throws IOException {
        if (instance == null) {
            writer.nullValue();
        } else {
            PopupAdsResponse.Data data = (PopupAdsResponse.Data) instance;
            com.google.gson.Gson gson2 = this.gson;
            FieldNameWriter typeWriter2 = this.typeWriter;
            writer.beginObject();
            if (instance != data.popupAds) {
                // 731 is the generated id of the "popupAds" name.
                typeWriter2.writeFieldName(writer, 731);
                // A type token for the list type is passed so the adapter is resolved for the
                // generic list, not the raw class.
                PopupAdListType typeToken = new PopupAdListType();
                java.util.List<PopupAdsResponse.PopupAd> popupAds = data.popupAds;
                GsonAdapters.adapterFor(gson2, typeToken, popupAds).write(writer, popupAds);
            }
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null rather than as an empty Data.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        } else {
            Object instance = new PopupAdsResponse.Data();
            com.google.gson.Gson gson2 = this.gson;
            FieldNameReader elementAdapter2 = this.elementAdapter;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                int fieldId = elementAdapter2.readFieldId(jsonReader);
                // Peeked after the name so a null value can be consumed with nextNull.
                boolean notNull = jsonReader.peek() != JsonToken.NULL;
                // Only id 585 is read; every other property value is skipped whole, nested content
                // included.
                if (fieldId != 585) {
                    jsonReader.skipValue();
                } else if (notNull) {
                    PopupAdListType typeToken = new PopupAdListType();
                    ((PopupAdsResponse.Data) instance).popupAds = (java.util.List) gson2.getAdapter(typeToken).read(jsonReader);
                } else {
                    ((PopupAdsResponse.Data) instance).popupAds = null;
                    // A null list is stored as null and its token consumed, so the loop can reach
                    // the next name.
                    jsonReader.nextNull();
                }
            }
            jsonReader.endObject();
            return (PopupAdsResponse.Data) instance;
        }
    }
}
