/*
 * Converts the stock detail setting sheet remote-config object to and from a two-field JSON object
 * through Gson. Field names are not written as literal text: the FieldNameWriter emits a name for
 * a numeric id on write, and on read the FieldNameResolver turns each incoming name back into a
 * numeric id. Field values pass through Boolean and Long adapters. A null object maps to JSON null
 * in both directions.
 */
package o;

import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StockDetailDefaultSettingSheetTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldNameWriter helper;

    public StockDetailDefaultSettingSheetTypeAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldNameWriter helper) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.helper = helper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any non-null argument must be this type, or the cast throws ClassCastException.
        RemoteConfigValues.StockDetailDefaultSettingSheet stockDetailDefaultSettingSheet = (RemoteConfigValues.StockDetailDefaultSettingSheet) obj;
        Gson gson = this.gson;
        FieldNameWriter helper = this.helper;
        jsonWriter.beginObject();
        helper.writeFieldName(jsonWriter, 149);
        TypeAdapterLookup.adapterFor(gson, Boolean.TYPE, stockDetailDefaultSettingSheet.shouldShowSettingSheet).write(jsonWriter, stockDetailDefaultSettingSheet.shouldShowSettingSheet);
        helper.writeFieldName(jsonWriter, 938);
        // skipDurationDay is boxed to a Long for the adapter, while shouldShowSettingSheet is
        // passed as it is.
        TypeAdapterLookup.adapterFor(gson, Long.TYPE, Long.valueOf(stockDetailDefaultSettingSheet.skipDurationDay)).write(jsonWriter, Long.valueOf(stockDetailDefaultSettingSheet.skipDurationDay));
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The null is consumed, not only peeked, so the reader is left past this value for the
        // caller.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields missing from the JSON keep whatever the no-argument constructor gives them.
        RemoteConfigValues.StockDetailDefaultSettingSheet stockDetailDefaultSettingSheet = new RemoteConfigValues.StockDetailDefaultSettingSheet();
        Gson gson = this.gson;
        FieldNameResolver resolver = this.fieldNameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Unknown field ids are skipped; known fields holding JSON null are consumed
            int fieldId = resolver.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 105 fills skipDurationDay and id 381 fills shouldShowSettingSheet; any other id
            // has its whole value skipped, nested objects included.
            if (fieldId != 105) {
                if (fieldId != 381) {
                    jsonReader.skipValue();
                    continue;
                }
                if (hasValue) {
                    stockDetailDefaultSettingSheet.shouldShowSettingSheet = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                    continue;
                }
            } else if (hasValue) {
                // The boxed result is unboxed into the primitive field, so the null case must be
                // handled before this point.
                stockDetailDefaultSettingSheet.skipDurationDay = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                continue;
            }
            // Reached only for a known id whose value is JSON null; the null is consumed and the
            // field keeps its earlier value.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return stockDetailDefaultSettingSheet;
    }
}
