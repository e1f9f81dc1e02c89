/*
 * Gson streaming adapter for RemoteConfigValues.Verification. write always emits all three
 * members, the two Boolean flags and the skip-banner config. Names come from JsonHelper by numeric
 * key, and values are written by adapters looked up from Gson. read maps each member name to an
 * index through FieldIndexer and fills a new Verification, skipping members it does not recognise.
 * A null object maps to a JSON null in both directions.
 */
package o;

import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class VerificationTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private com.google.gson.Gson gson;
    private FieldIndexer fieldIndexer;
    private JsonHelper jsonHelper;

    public VerificationTypeAdapter(com.google.gson.Gson gson, FieldIndexer fieldIndexer, JsonHelper jsonHelper) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.jsonHelper = jsonHelper;
    }

    // Field names are written and matched through numeric keys
    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }
        RemoteConfigValues.Verification value = (RemoteConfigValues.Verification) object;
        com.google.gson.Gson goo = this.gson;
        JsonHelper helper = this.jsonHelper;
        out.beginObject();
        helper.writeName(out, 751);
        Boolean serviceOpened = value.serviceOpened;
        TypeAdapterLookup.forValue(goo, boolean.class, serviceOpened).write(out, serviceOpened);
        helper.writeName(out, 21);
        Boolean shouldShowBanner = value.shouldShowBanner;
        TypeAdapterLookup.forValue(goo, boolean.class, shouldShowBanner).write(out, shouldShowBanner);
        RemoteConfigValues.SkipBannerConfig skipBannerConfig = value.skipBannerConfig;
        helper.writeName(out, 249);
        RemoteConfigValues.SkipBannerConfig skipBannerConfig2 = value.skipBannerConfig;
        TypeAdapterLookup.forValue(goo, RemoteConfigValues.SkipBannerConfig.class, skipBannerConfig2).write(out, skipBannerConfig2);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RemoteConfigValues.Verification result = new RemoteConfigValues.Verification();
        com.google.gson.Gson goo = this.gson;
        FieldIndexer indexer = this.fieldIndexer;
        in.beginObject();
        while (in.hasNext()) {
            int index = indexer.nextFieldIndex(in);
            // Computed before dispatch so each branch can choose between reading a value and
            // consuming a null.
            boolean isNotNull = in.peek() != JsonToken.NULL;
            if (index != 596) {
                // For either Boolean member, a JSON null falls through to nextNull below without
                // assignment, so the field keeps its constructed value; a present value is read
                // and the loop continues.
                if (index == 686) {
                    if (isNotNull) {
                        result.serviceOpened = (Boolean) goo.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                } else if (index == 936) {
                    if (isNotNull) {
                        result.shouldShowBanner = (Boolean) goo.getAdapter(Boolean.class).read(in);
                        continue;
                    }
                } else {
                    in.skipValue();
                    continue;
                }
            } else if (isNotNull) {
                result.skipBannerConfig = (RemoteConfigValues.SkipBannerConfig) goo.getAdapter(RemoteConfigValues.SkipBannerConfig.class).read(in);
                continue;
            } else {
                // Unlike the Boolean members, a null skip-banner config is stored as null before
                // nextNull consumes the token.
                result.skipBannerConfig = null;
            }
            // Reached only for a recognised member whose value is null; every other path has
            // already consumed its value and continued.
            in.nextNull();
        }
        // Succeeds because each loop pass consumed exactly one member value.
        in.endObject();
        return result;
    }
}
