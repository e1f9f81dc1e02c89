/*
 * Converts a favorite-groups sync-holdings response to and from JSON through Gson. Property names
 * are not spelled out here: on writing, fieldNameWriter turns a numeric id into the name, and on
 * reading, fieldIdReader turns each name into an id that selects the setter. The ids used for
 * writing (933, 388) differ from those matched when reading (472, 823). Nested values go through
 * Gson adapters, so a FavoriteGroup is handled by whatever adapter the shared Gson instance
 * supplies.
 */
package o;

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup;
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupsSyncHoldingsResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class FavoriteGroupsSyncHoldingsResponseTypeAdapter extends TypeAdapter implements JsonTypeMarker {
    private FieldNameWriter fieldNameWriter;
    private FieldIdReader fieldIdReader;
    private Gson gson;

    public FavoriteGroupsSyncHoldingsResponseTypeAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        FavoriteGroupsSyncHoldingsResponse modelTypeObject = (FavoriteGroupsSyncHoldingsResponse) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // The group entry is written only when the getter returns something other than the
        // response object itself.
        if ((Object) modelTypeObject.getFavoriteGroup() != modelTypeObject) {
            FavoriteGroup field = modelTypeObject.getFavoriteGroup();
            fieldNameWriter.writeFieldName(out, 933);
            GsonAdapters.adapterFor(gson, FavoriteGroup.class, field).write(out, field);
        }
        Boolean field1 = modelTypeObject.isQuotationTokenRefresh();
        // The flag is always written, even when it is null, because it is not guarded like the
        // group.
        fieldNameWriter.writeFieldName(out, 388);
        GsonAdapters.adapterFor(gson, Boolean.TYPE, field1).write(out, field1);
        out.endObject();
    }
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        FavoriteGroupsSyncHoldingsResponse modelTypeObject = new FavoriteGroupsSyncHoldingsResponse();
        Gson gson = this.gson;
        FieldIdReader fieldIdReader = this.fieldIdReader;
        in.beginObject();
        // Each property is read as an id followed by its value, so every branch must consume
        // exactly one value before the next iteration.
        while (in.hasNext()) {
            int modelId = fieldIdReader.readFieldId(in);
            // This peek happens after the name is consumed, so it sees the value token and tells a
            // JSON null apart from real data.
            boolean isPresent = in.peek() != JsonToken.NULL;
            switch (modelId) {
                case 823:
                    if (isPresent) {
                        modelTypeObject.setQuotationTokenRefresh(gson.getAdapter(Boolean.class).read(in));
                        continue;
                    }
                    // A null flag leaves the setter uncalled, so the model keeps its default; the
                    // null token itself is consumed below.
                    break;
                default:
                    // Unknown ids are skipped whole, so extra properties do not break parsing.
                    in.skipValue();
                    continue;
                case 472:
                    if (isPresent) {
                        modelTypeObject.setFavoriteGroup(gson.getAdapter(FavoriteGroup.class).read(in));
                        continue;
                    }
                    // Unlike the flag, a null group is stored explicitly before its null token is
                    // consumed.
                    modelTypeObject.setFavoriteGroup(null);
                    break;
            }
            // This is reached only from the two break paths, where the value is JSON null and
            // still unread.
            in.nextNull();
        }
        in.endObject();
        return modelTypeObject;
    }
}
