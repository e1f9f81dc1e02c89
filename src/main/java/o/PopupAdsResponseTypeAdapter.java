/*
 * Converts PopupAdsResponse to and from JSON with Gson. write emits the data object and then lets
 * the model write its shared base fields. read maps each incoming name to a numeric index through
 * the field indexer, handles index 25 itself, and passes every other index to the model's
 * base-field reader. The name writer and indexer are supplied by the constructor.
 */
package o;

import com.torlavia.stockplus.model.data.PopupAdsResponse;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class PopupAdsResponseTypeAdapter extends TypeAdapter implements GeneratedAdapterMarker {

    private com.google.gson.Gson gson;

    private JsonFieldIndexer elementAdapter;

    private JsonFieldNameWriter typeAdapter;

    public PopupAdsResponseTypeAdapter(final com.google.gson.Gson gson, final JsonFieldIndexer elementAdapter, final JsonFieldNameWriter typeAdapter) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        final PopupAdsResponse model = (PopupAdsResponse) value;
        final com.google.gson.Gson gson = this.gson;
        final JsonFieldNameWriter typeAdapter = this.typeAdapter;
        out.beginObject();
        // 272 is the key the name writer uses for the data field; reading uses a separate key, 25,
        // from the indexer.
        typeAdapter.writeFieldName(out, 272);
        final Class<PopupAdsResponse.Data> TypeToken = PopupAdsResponse.Data.class;
        final PopupAdsResponse.Data data = model.data;
        // The adapter is chosen from the declared class together with the actual value, and it
        // writes the data even when the value is null.
        GsonAdapterLookup.adapterFor(gson, TypeToken, data).write(out, data);
        // Base fields are written after data inside the same object, so they must not open or
        // close objects themselves.
        model.writeBaseFields(gson, out, typeAdapter);

        out.endObject();
    }

    @Override
    public final Object read(final com.google.gson.stream.JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final PopupAdsResponse model = new PopupAdsResponse();
        final com.google.gson.Gson gson = this.gson;
        final JsonFieldIndexer fieldIndexer = this.elementAdapter;
        in.beginObject();
        while (in.hasNext()) {
            final int fieldIndex = fieldIndexer.nextFieldIndex(in);
            // The null check runs before the switch because the data branch must consume an
            // explicit null token itself.
            final boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 25:
                    if (hasValue) {
                        model.data = (PopupAdsResponse.Data) gson.getAdapter(PopupAdsResponse.Data.class).read(in);
                        continue;
                    }
                    model.data = null;
                    // The null token has to be consumed here or the next hasNext/nextFieldIndex
                    // call would find it still pending.
                    in.nextNull();
                    break;
                default:
                    // Unknown indices also go to the base reader, which must consume their values
                    // or the loop would stall.
                    model.readBaseField(gson, in, fieldIndex);
                    break;
            }
        }
        in.endObject();
        return model;
    }
}
