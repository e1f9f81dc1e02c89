/*
 * Serializes and parses RemoteConfigValues as a JSON object through Gson's streaming API. Writing
 * emits all eleven fields in a fixed order, putting a numeric name id before each value through
 * fieldWriter and choosing each value's adapter from the field's declared class via
 * GsonTypeAdapters. Reading starts from a fresh RemoteConfigValues, asks fieldNameResolver for a
 * numeric id per entry and dispatches on it, so name handling stays in the two helper objects and
 * this class only maps ids to fields. The same Gson instance supplies adapters in both directions,
 * including for the nested setting-sheet and verification types.
 */
package o;

import com.torlavia.stockplus.core.model.remoteconfig.RemoteConfigValues;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class RemoteConfigValuesTypeAdapter extends TypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private FieldNameResolver fieldNameResolver;
    private FieldWriter fieldWriter;

    public RemoteConfigValuesTypeAdapter(Gson gson, FieldNameResolver fieldNameResolver, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldNameResolver = fieldNameResolver;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null object becomes a JSON null literal rather than an empty object, mirroring read,
        // which returns null for a null token.
        if (value == null) {
            writer.nullValue();
            return;
        }
        RemoteConfigValues remoteConfigValues = (RemoteConfigValues) value;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        // Each field is written as a tag followed by its value. The ids here are not the ones
        // matched in read (companyInfoUrl is tagged 780 here but matched as 778 there), so each
        // table must be kept in step with its own helper.
        writer.beginObject();
        // the numbers are the field name ids understood by fieldWriter
        fieldWriter.writeFieldTag(writer, 780);
        GsonTypeAdapters.adapterFor(gson, String.class, remoteConfigValues.companyInfoUrl).write(writer, remoteConfigValues.companyInfoUrl);
        fieldWriter.writeFieldTag(writer, 868);
        // The primitive class is passed as the type argument together with the boxed field value;
        // the same pattern follows for the two Long fields and the Float field.
        Class cls = Integer.TYPE;
        Integer num = remoteConfigValues.intervalBannerCache;
        GsonTypeAdapters.adapterFor(gson, cls, num).write(writer, num);
        fieldWriter.writeFieldTag(writer, 625);
        cls = Long.TYPE;
        Long l = remoteConfigValues.koreaOrderbookLoadingViewAppearTimeMs;
        GsonTypeAdapters.adapterFor(gson, cls, l).write(writer, l);
        fieldWriter.writeFieldTag(writer, 553);
        cls = Long.TYPE;
        l = remoteConfigValues.koreaOrderbookLoadingViewPeriodTimeMin;
        GsonTypeAdapters.adapterFor(gson, cls, l).write(writer, l);
        fieldWriter.writeFieldTag(writer, 800);
        GsonTypeAdapters.adapterFor(gson, String.class, remoteConfigValues.newsDisplayPolicyUrl).write(writer, remoteConfigValues.newsDisplayPolicyUrl);
        fieldWriter.writeFieldTag(writer, 398);
        GsonTypeAdapters.adapterFor(gson, String.class, remoteConfigValues.privacyUrl).write(writer, remoteConfigValues.privacyUrl);
        fieldWriter.writeFieldTag(writer, 542);
        GsonTypeAdapters.adapterFor(gson, String.class, remoteConfigValues.serviceTermUrl).write(writer, remoteConfigValues.serviceTermUrl);
        fieldWriter.writeFieldTag(writer, 284);
        GsonTypeAdapters.adapterFor(gson, RemoteConfigValues.StockDetailDefaultSettingSheet.class, remoteConfigValues.stocksDetailDefaultSettingSheet).write(writer, remoteConfigValues.stocksDetailDefaultSettingSheet);
        fieldWriter.writeFieldTag(writer, 447);
        Class floatCls = Float.TYPE;
        Float f = remoteConfigValues.transactionTax;
        GsonTypeAdapters.adapterFor(gson, floatCls, f).write(writer, f);
        fieldWriter.writeFieldTag(writer, 759);
        GsonTypeAdapters.adapterFor(gson, RemoteConfigValues.Verification.class, remoteConfigValues.verification).write(writer, remoteConfigValues.verification);
        fieldWriter.writeFieldTag(writer, 742);
        GsonTypeAdapters.adapterFor(gson, String.class, remoteConfigValues.youthPolicyUrl).write(writer, remoteConfigValues.youthPolicyUrl);
        // endObject must come after the last value. All eleven fields are written on every call,
        // whatever their values, in the order above.
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null for the whole object is consumed with skipValue and yields null, leaving the
        // reader past that token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starting from a new instance means any field absent from the JSON keeps whatever value
        // the RemoteConfigValues constructor gives it.
        RemoteConfigValues remoteConfigValues = new RemoteConfigValues();
        Gson gson = this.gson;
        FieldNameResolver fieldNameResolver = this.fieldNameResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // the numbers are the field name ids returned by fieldNameResolver
            int resolve = fieldNameResolver.resolve(reader);
            // Nullness is checked once per entry. Each case then either reads the value or
            // consumes the null with nextNull, so every entry uses exactly one value token.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (resolve) {
                case 778:
                    if (hasValue) {
                        remoteConfigValues.companyInfoUrl = (String) gson.getAdapter(String.class).read(reader);
                        break;
                    }
                    remoteConfigValues.companyInfoUrl = null;
                    reader.nextNull();
                    break;
                // For the numeric fields a JSON null is consumed but the field is left untouched,
                // unlike the String and object fields, which are set to null. For example, an
                // entry resolving to 190 with a null value leaves intervalBannerCache as the
                // constructor set it.
                case 190:
                    if (hasValue) {
                        // The adapter result is unboxed with intValue and reboxed on assignment;
                        // the hasValue check above keeps the unboxing away from a null token.
                        remoteConfigValues.intervalBannerCache = ((Integer) gson.getAdapter(Integer.class).read(reader)).intValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 430:
                    if (hasValue) {
                        remoteConfigValues.koreaOrderbookLoadingViewAppearTimeMs = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 887:
                    if (hasValue) {
                        remoteConfigValues.koreaOrderbookLoadingViewPeriodTimeMin = ((Long) gson.getAdapter(Long.class).read(reader)).longValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 56:
                    if (hasValue) {
                        remoteConfigValues.newsDisplayPolicyUrl = (String) gson.getAdapter(String.class).read(reader);
                        break;
                    }
                    remoteConfigValues.newsDisplayPolicyUrl = null;
                    reader.nextNull();
                    break;
                case 932:
                    if (hasValue) {
                        remoteConfigValues.privacyUrl = (String) gson.getAdapter(String.class).read(reader);
                        break;
                    }
                    remoteConfigValues.privacyUrl = null;
                    reader.nextNull();
                    break;
                case 499:
                    if (hasValue) {
                        remoteConfigValues.serviceTermUrl = (String) gson.getAdapter(String.class).read(reader);
                        break;
                    }
                    remoteConfigValues.serviceTermUrl = null;
                    reader.nextNull();
                    break;
                case 861:
                    if (hasValue) {
                        remoteConfigValues.stocksDetailDefaultSettingSheet = (RemoteConfigValues.StockDetailDefaultSettingSheet) gson.getAdapter(RemoteConfigValues.StockDetailDefaultSettingSheet.class).read(reader);
                        break;
                    }
                    remoteConfigValues.stocksDetailDefaultSettingSheet = null;
                    reader.nextNull();
                    break;
                case 228:
                    if (hasValue) {
                        remoteConfigValues.transactionTax = ((Float) gson.getAdapter(Float.class).read(reader)).floatValue();
                        break;
                    }
                    reader.nextNull();
                    break;
                case 856:
                    if (hasValue) {
                        remoteConfigValues.verification = (RemoteConfigValues.Verification) gson.getAdapter(RemoteConfigValues.Verification.class).read(reader);
                        break;
                    }
                    remoteConfigValues.verification = null;
                    reader.nextNull();
                    break;
                case 703:
                    if (hasValue) {
                        remoteConfigValues.youthPolicyUrl = (String) gson.getAdapter(String.class).read(reader);
                        break;
                    }
                    remoteConfigValues.youthPolicyUrl = null;
                    reader.nextNull();
                    break;
                // Ids without a case, including unrecognised names, have their value skipped, so
                // extra keys do not fail the parse.
                default:
                    reader.skipValue();
                    break;
            }
        }
        // endObject runs only once hasNext is false; it consumes the closing brace so that any
        // enclosing reader can continue.
        reader.endObject();
        return remoteConfigValues;
    }
}
