/*
 * Converts CollectionItem objects to and from JSON objects whose keys are handled as integer ids
 * rather than names. write emits each known field by passing an id to fieldWriter and the value to
 * an adapter chosen by TypeAdapterResolver, then lets the item append its extra fields. read asks
 * idResolver for an id per key and switches on it, handing unknown ids back to the item. The two
 * sides use separate numberings, so one field carries different ids when written and when read:
 * accTradePrice is 353 on write and 869 on read.
 */
package o;

import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.model.data.markettrend.CollectionItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.Double;

/**
 * Extends the raw TypeAdapter, so write takes Object and read returns Object, and each method
 * depends on its own casts.
 */
public final class CollectionItemTypeAdapter extends TypeAdapter implements JsonSerializableMarker {
    /**
     * Supplies adapters for field values in both directions and is passed on to the item's
     * extra-field hooks.
     */
    private Gson gson;

    /**
     * Used only by read, to turn each incoming key into the id the switch tests.
     */
    private FieldIdResolver idResolver;

    /**
     * Used only by write, to emit each key from its id; it is also handed to writeExtraFields.
     */
    private FieldWriter fieldWriter;

    public CollectionItemTypeAdapter(Gson gson, FieldIdResolver fieldIdResolver, FieldWriter fieldWriter) {
        this.gson = gson;
        this.idResolver = fieldIdResolver;
        this.fieldWriter = fieldWriter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item becomes JSON null rather than an empty object, matching read, which returns
        // null for a JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any argument that is not a CollectionItem, since
        // the raw signature accepts any Object.
        CollectionItem item = (CollectionItem) obj;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Keys are written as ids in a fixed order, and each key has to precede its value, so
        // every writeFieldName call comes before the matching adapter write.
        fieldWriter.writeFieldName(jsonWriter, 353);
        Double accTradePrice = item.accTradePrice;
        Class<Double> accTradePriceType = double.class;
        // The adapter is chosen from the declared class plus the current value; most numeric
        // fields pass the primitive class, double.class here, even though the value is held boxed.
        TypeAdapter accTradePriceAdapter = TypeAdapterResolver.adapterFor(gson, accTradePriceType, accTradePrice);
        accTradePriceAdapter.write(jsonWriter, accTradePrice);

        Double basePrice = item.basePrice;
        // basePrice is the only Double field declared with the boxed class, and read likewise
        // keeps it boxed and stores null for a JSON null.
        Class<Double> basePriceType = Double.class;
        fieldWriter.writeFieldName(jsonWriter, 66);
        TypeAdapter basePriceAdapter = TypeAdapterResolver.adapterFor(gson, basePriceType, basePrice);
        basePriceAdapter.write(jsonWriter, basePrice);

        Float candleThreshold = item.candleThreshold;
        Class<Float> candleThresholdType = float.class;
        fieldWriter.writeFieldName(jsonWriter, 159);
        TypeAdapter candleThresholdAdapter = TypeAdapterResolver.adapterFor(gson, candleThresholdType, candleThreshold);
        candleThresholdAdapter.write(jsonWriter, candleThreshold);

        Change change = item.change;
        Class<Change> changeType = Change.class;
        fieldWriter.writeFieldName(jsonWriter, 279);
        TypeAdapter changeAdapter = TypeAdapterResolver.adapterFor(gson, changeType, change);
        changeAdapter.write(jsonWriter, change);

        Double changePrice = item.changePrice;
        Class<Double> changePriceType = double.class;
        fieldWriter.writeFieldName(jsonWriter, 367);
        TypeAdapter changePriceAdapter = TypeAdapterResolver.adapterFor(gson, changePriceType, changePrice);
        changePriceAdapter.write(jsonWriter, changePrice);

        Double changeRate = item.changeRate;
        Class<Double> changeRateType = double.class;
        fieldWriter.writeFieldName(jsonWriter, 849);
        TypeAdapter changeRateAdapter = TypeAdapterResolver.adapterFor(gson, changeRateType, changeRate);
        changeRateAdapter.write(jsonWriter, changeRate);

        Long globalAccTradeVolume = item.globalAccTradeVolume;
        Class<Long> globalAccTradeVolumeType = long.class;
        fieldWriter.writeFieldName(jsonWriter, 546);
        TypeAdapter globalAccTradeVolumeAdapter = TypeAdapterResolver.adapterFor(gson, globalAccTradeVolumeType, globalAccTradeVolume);
        globalAccTradeVolumeAdapter.write(jsonWriter, globalAccTradeVolume);

        Double highPrice = item.highPrice;
        Class<Double> highPriceType = double.class;
        fieldWriter.writeFieldName(jsonWriter, 158);
        TypeAdapter highPriceAdapter = TypeAdapterResolver.adapterFor(gson, highPriceType, highPrice);
        highPriceAdapter.write(jsonWriter, highPrice);

        Boolean isTradingSuspended = item.isTradingSuspended;
        Class<Boolean> isTradingSuspendedType = boolean.class;
        fieldWriter.writeFieldName(jsonWriter, 76);
        TypeAdapter isTradingSuspendedAdapter = TypeAdapterResolver.adapterFor(gson, isTradingSuspendedType, isTradingSuspended);
        isTradingSuspendedAdapter.write(jsonWriter, isTradingSuspended);

        Boolean isVi = item.isVi;
        Class<Boolean> isViType = boolean.class;
        fieldWriter.writeFieldName(jsonWriter, 317);
        TypeAdapter isViAdapter = TypeAdapterResolver.adapterFor(gson, isViType, isVi);
        isViAdapter.write(jsonWriter, isVi);

        Double lowPrice = item.lowPrice;
        Class<Double> lowPriceType = double.class;
        fieldWriter.writeFieldName(jsonWriter, 981);
        TypeAdapter lowPriceAdapter = TypeAdapterResolver.adapterFor(gson, lowPriceType, lowPrice);
        lowPriceAdapter.write(jsonWriter, lowPrice);

        String market = item.market;
        Class<String> marketType = String.class;
        fieldWriter.writeFieldName(jsonWriter, 544);
        TypeAdapter marketAdapter = TypeAdapterResolver.adapterFor(gson, marketType, market);
        marketAdapter.write(jsonWriter, market);

        // The master entry is written only when item.master is not the item itself; a null master
        // still passes this check and is handed to its adapter.
        if ((Object) item != item.master) {
            CollectionMaster master = item.master;
            Class<CollectionMaster> masterType = CollectionMaster.class;
            fieldWriter.writeFieldName(jsonWriter, 256);
            TypeAdapter masterAdapter = TypeAdapterResolver.adapterFor(gson, masterType, master);
            masterAdapter.write(jsonWriter, master);
        }

        Double openingPrice = item.openingPrice;
        Class<Double> openingPriceType = double.class;
        fieldWriter.writeFieldName(jsonWriter, 961);
        TypeAdapter openingPriceAdapter = TypeAdapterResolver.adapterFor(gson, openingPriceType, openingPrice);
        openingPriceAdapter.write(jsonWriter, openingPrice);

        Double prevClosingPrice = item.prevClosingPrice;
        Class<Double> prevClosingPriceType = double.class;
        fieldWriter.writeFieldName(jsonWriter, 381);
        TypeAdapter prevClosingPriceAdapter = TypeAdapterResolver.adapterFor(gson, prevClosingPriceType, prevClosingPrice);
        prevClosingPriceAdapter.write(jsonWriter, prevClosingPrice);

        String shareName = item.shareName;
        Class<String> shareNameType = String.class;
        fieldWriter.writeFieldName(jsonWriter, 662);
        TypeAdapter shareNameAdapter = TypeAdapterResolver.adapterFor(gson, shareNameType, shareName);
        shareNameAdapter.write(jsonWriter, shareName);

        String shortenCode = item.shortenCode;
        Class<String> shortenCodeType = String.class;
        fieldWriter.writeFieldName(jsonWriter, 154);
        TypeAdapter shortenCodeAdapter = TypeAdapterResolver.adapterFor(gson, shortenCodeType, shortenCode);
        shortenCodeAdapter.write(jsonWriter, shortenCode);

        Double tradePrice = item.tradePrice;
        Class<Double> tradePriceType = double.class;
        fieldWriter.writeFieldName(jsonWriter, 226);
        TypeAdapter tradePriceAdapter = TypeAdapterResolver.adapterFor(gson, tradePriceType, tradePrice);
        tradePriceAdapter.write(jsonWriter, tradePrice);

        Long tradeValue = item.tradeValue;
        Class<Long> tradeValueType = long.class;
        fieldWriter.writeFieldName(jsonWriter, 749);
        TypeAdapter tradeValueAdapter = TypeAdapterResolver.adapterFor(gson, tradeValueType, tradeValue);
        tradeValueAdapter.write(jsonWriter, tradeValue);

        Double tradeVolume = item.tradeVolume;
        Class<Double> tradeVolumeType = double.class;
        fieldWriter.writeFieldName(jsonWriter, 748);
        TypeAdapter tradeVolumeAdapter = TypeAdapterResolver.adapterFor(gson, tradeVolumeType, tradeVolume);
        tradeVolumeAdapter.write(jsonWriter, tradeVolume);

        // Extra fields go after the fixed ones but before endObject, so they land inside the same
        // JSON object; the item receives fieldWriter to encode its own keys.
        item.writeExtraFields(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed with skipValue before returning, so the enclosing parser resumes
        // after it.
        JsonToken peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        // Fields absent from the JSON keep whatever the CollectionItem constructor set.
        CollectionItem item = new CollectionItem();
        Gson gson = this.gson;
        FieldIdResolver fieldIdResolver = this.idResolver;

        jsonReader.beginObject();
        // Keys may arrive in any order; each pass of the loop handles exactly one key and its
        // value.
        while (jsonReader.hasNext()) {
            // hasValue comes from the token seen once resolveFieldId returns, and decides whether
            // the value is parsed or consumed with nextNull.
            int resolveFieldId = fieldIdResolver.resolveFieldId(jsonReader);
            boolean hasValue = true;
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            }
            // Ids here use the read numbering. A key seen twice overwrites the earlier value. For
            // unboxed numbers a JSON null only consumes the token, so the field keeps its previous
            // value: if id 76 arrives with 12.5 and later with null, prevClosingPrice stays 12.5.
            switch (resolveFieldId) {
                case 52:
                    if (hasValue) {
                        // The hasValue check guards the floatValue unboxing, which would throw if
                        // the adapter returned null.
                        item.candleThreshold = ((Float) gson.getAdapter(Float.class).read(jsonReader)).floatValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 76:
                    if (hasValue) {
                        item.prevClosingPrice = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 196:
                    if (hasValue) {
                        item.openingPrice = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 197:
                    if (hasValue) {
                        item.tradePrice = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 165:
                    if (hasValue) {
                        // globalAccTradeVolume and tradeValue are unboxed with longValue; a JSON
                        // number outside the long range makes Gson's Long adapter throw.
                        item.globalAccTradeVolume = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 198:
                    if (hasValue) {
                        // Gson's adapter for Change parses the whole nested object, so the reader
                        // is back at the next key when the loop continues.
                        item.change = (Change) gson.getAdapter(Change.class).read(jsonReader);
                        break;
                    } else {
                        // Reference-typed fields (change, shortenCode, market, shareName, master,
                        // basePrice) are explicitly cleared on JSON null, unlike the unboxed
                        // numeric fields.
                        item.change = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 316:
                    if (hasValue) {
                        item.tradeVolume = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 383:
                    if (hasValue) {
                        item.changePrice = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 505:
                    if (hasValue) {
                        item.shortenCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        item.shortenCode = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 517:
                    if (hasValue) {
                        item.changeRate = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 696:
                    if (hasValue) {
                        item.market = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        item.market = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 706:
                    if (hasValue) {
                        item.shareName = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        item.shareName = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 737:
                    if (hasValue) {
                        item.tradeValue = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 869:
                    if (hasValue) {
                        item.accTradePrice = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 875:
                    if (hasValue) {
                        // Booleans are stored without unboxing, yet on JSON null the field is left
                        // unchanged rather than set to null.
                        item.isTradingSuspended = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 908:
                    if (hasValue) {
                        item.master = (CollectionMaster) gson.getAdapter(CollectionMaster.class).read(jsonReader);
                        break;
                    } else {
                        item.master = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 912:
                    if (hasValue) {
                        item.lowPrice = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 923:
                    if (hasValue) {
                        item.basePrice = (Double) gson.getAdapter(Double.class).read(jsonReader);
                        break;
                    } else {
                        item.basePrice = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 970:
                    if (hasValue) {
                        item.isVi = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                case 975:
                    if (hasValue) {
                        item.highPrice = ((Double) gson.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        break;
                    } else {
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Unknown ids go to the item, which has to consume that key's value; otherwise
                    // the next hasNext and resolveFieldId calls would start mid-value and the loop
                    // would fail.
                    item.readExtraField(gson, jsonReader, resolveFieldId);
                    break;
            }
        }
        // endObject requires every value to have been consumed, including those left to
        // readExtraField.
        jsonReader.endObject();
        return item;
    }
}
