/*
 * Gson adapter that converts InfoRecord objects to and from JSON objects whose property names are
 * handled by number instead of by string. write emits each field after the key the FieldNameWriter
 * prints for a fixed number, then hands the value to an adapter chosen by RuntimeAdapters. read
 * asks the FieldIdReader for each property's number and switches on it to fill a new InfoRecord.
 * The Gson instance and the two key helpers are held for the adapter's lifetime and shared by both
 * directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class InfoRecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Supplies the adapters for the nested and scalar field types in both directions.
     */
    private com.google.gson.Gson gson;
    /**
     * Maps each property name read from JSON to the number that read switches on; only read uses
     * it.
     */
    private FieldIdReader fieldIds;
    /**
     * Writes the property name for a given number; only write uses it.
     */
    private FieldNameWriter nameWriter;

    public InfoRecordTypeAdapter(Gson gson, FieldIdReader fieldIds,
                                  FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIds = fieldIds;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null record becomes a JSON null instead of an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any value other than an InfoRecord fails this cast with a ClassCastException.
        InfoRecord msgsMastFooter = (InfoRecord) value;
        Gson gson = this.gson;
        FieldNameWriter privateContinuation = this.nameWriter;
        // Properties are written in a fixed order: id, name, the three StoredInfo fields, title,
        // description, amount, count, extraInfo and type.
        jsonWriter.beginObject();
        String memberNumber = msgsMastFooter.id;
        // The key for id is written before its value, and every field below repeats this
        // key-then-value pattern.
        privateContinuation.writeFieldName(jsonWriter, 963);
        String pickedDir = msgsMastFooter.id;
        Class<String> multiSelect = String.class;
        // RuntimeAdapters picks the adapter from the declared String class and the value, which is
        // passed on as is, including null.
        RuntimeAdapters.forValue(gson, multiSelect, pickedDir).write(jsonWriter, pickedDir);
        String cardNo = msgsMastFooter.name;
        privateContinuation.writeFieldName(jsonWriter, 334);
        String multiSelect1 = msgsMastFooter.name;
        Class<String> multiSelect2 = String.class;
        RuntimeAdapters.forValue(gson, multiSelect2, multiSelect1).write(jsonWriter, multiSelect1);
        // The three StoredInfo fields, amount and extraInfo are each written only when this
        // reference comparison with the record itself holds. id, name, title, description, count
        // and type are written without a condition.
        if (msgsMastFooter != msgsMastFooter.primaryInfo) {
            privateContinuation.writeFieldName(jsonWriter, 620);
            StoredInfo multiSelect3 = msgsMastFooter.primaryInfo;
            Class<StoredInfo> maxIncEctsItems2 = StoredInfo.class;
            // The nested StoredInfo is written by whatever adapter RuntimeAdapters returns for it,
            // so its inner properties depend on that adapter.
            RuntimeAdapters.forValue(gson, maxIncEctsItems2, multiSelect3).write(jsonWriter, multiSelect3);
        }
        if (msgsMastFooter != msgsMastFooter.secondaryInfo) {
            privateContinuation.writeFieldName(jsonWriter, 911);
            StoredInfo multiSelect4 = msgsMastFooter.secondaryInfo;
            Class<StoredInfo> ectChannel = StoredInfo.class;
            RuntimeAdapters.forValue(gson, ectChannel, multiSelect4).write(jsonWriter, multiSelect4);
        }
        if (msgsMastFooter != msgsMastFooter.tertiaryInfo) {
            privateContinuation.writeFieldName(jsonWriter, 297);
            Class<StoredInfo> nGaugeList = StoredInfo.class;
            StoredInfo multiSelect4 = msgsMastFooter.tertiaryInfo;
            RuntimeAdapters.forValue(gson, nGaugeList, multiSelect4).write(jsonWriter, multiSelect4);
        }
        String pickMaxTypefaceOrientation = msgsMastFooter.title;
        privateContinuation.writeFieldName(jsonWriter, 726);
        String updateTypefaceVertMetrics = msgsMastFooter.title;
        Class<String> maxIncEctsItems3 = String.class;
        RuntimeAdapters.forValue(gson, maxIncEctsItems3, updateTypefaceVertMetrics).write(jsonWriter, updateTypefaceVertMetrics);
        String jocLC = msgsMastFooter.description;
        privateContinuation.writeFieldName(jsonWriter, 176);
        String fjiItems = msgsMastFooter.description;
        Class<String> maxIncEctsItems = String.class;
        RuntimeAdapters.forValue(gson, maxIncEctsItems, fjiItems).write(jsonWriter, fjiItems);
        // The cast to Object lets a BigDecimal field be compared by reference with the record.
        if ((Object) msgsMastFooter != msgsMastFooter.amount) {
            privateContinuation.writeFieldName(jsonWriter, 762);
            BigDecimal nGaugeList = msgsMastFooter.amount;
            Class<BigDecimal> jmUrl2 = BigDecimal.class;
            RuntimeAdapters.forValue(gson, jmUrl2, nGaugeList).write(jsonWriter, nGaugeList);
        }
        // count is a boxed Integer, so it can be null, unlike an int.
        Integer multiSelect5 = msgsMastFooter.count;
        privateContinuation.writeFieldName(jsonWriter, 267);
        Integer e = msgsMastFooter.count;
        Class<Integer> startStandsNumberPrefixProcessor = Integer.class;
        // The Integer adapter writes the number as a JSON number.
        RuntimeAdapters.forValue(gson, startStandsNumberPrefixProcessor, e).write(jsonWriter, e);
        if (msgsMastFooter != msgsMastFooter.extraInfo) {
            privateContinuation.writeFieldName(jsonWriter, 12);
            ExtraInfo multiSelect6 = msgsMastFooter.extraInfo;
            Class<ExtraInfo> isChannelDesktopSvisGroup2 = ExtraInfo.class;
            RuntimeAdapters.forValue(gson, isChannelDesktopSvisGroup2, multiSelect6).write(jsonWriter, multiSelect6);
        }
        String rcplOnItems = msgsMastFooter.type;
        privateContinuation.writeFieldName(jsonWriter, 44);
        String versionCode = msgsMastFooter.type;
        Class<String> isChannelDesktopSvisGroup = String.class;
        // type is the last property, so the object is closed right after it.
        RuntimeAdapters.forValue(gson, isChannelDesktopSvisGroup, versionCode).write(jsonWriter, versionCode);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null record; skipValue consumes the token so the caller's reader
        // stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields whose keys never appear keep the values InfoRecord's constructor gives them.
        InfoRecord scbProviderContext = new InfoRecord();

        Gson gson = this.gson;
        FieldIdReader fieldIds = this.fieldIds;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one in the same
            // field.
            int isChannelDesktopSvis = fieldIds.readFieldId(jsonReader);
            // Peeked before dispatch so each case can either delegate to an adapter or consume an
            // explicit null itself.
            boolean parentConfigurationList = jsonReader.peek() != JsonToken.NULL;

            // Each case fills one field: 152 tertiaryInfo, 691 secondaryInfo, 224 extraInfo, 270
            // description, 645 title, 662 primaryInfo, 141 name, 10 count, 871 amount, 213 type
            // and 195 id.
            switch (isChannelDesktopSvis) {
                case 152:
                    if (parentConfigurationList) {
                        Class<StoredInfo> profileProductInput4 = StoredInfo.class;
                        Gson gson1 = gson;
                        // Gson caches adapters per type, so repeated lookups for each property
                        // reuse the same adapter.
                        TypeAdapter<StoredInfo> orWildCardType1 = gson1.getAdapter(profileProductInput4);
                        StoredInfo parcelableApp = orWildCardType1.read(jsonReader);
                        scbProviderContext.tertiaryInfo = parcelableApp;
                    } else {
                        scbProviderContext.tertiaryInfo = null;
                        // nextNull consumes the null token; without it the next readFieldId would
                        // find a value where a property name is expected.
                        jsonReader.nextNull();
                    }
                    break;
                case 691:
                    if (parentConfigurationList) {
                        Class<StoredInfo> profileProductInput5 = StoredInfo.class;
                        Gson gson2 = gson;
                        TypeAdapter<StoredInfo> orWildCardType2 = gson2.getAdapter(profileProductInput5);
                        StoredInfo setWrapUpTime = orWildCardType2.read(jsonReader);
                        scbProviderContext.secondaryInfo = setWrapUpTime;
                    } else {
                        scbProviderContext.secondaryInfo = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 224:
                    if (parentConfigurationList) {
                        Class<ExtraInfo> blankDefaultReturn = ExtraInfo.class;
                        Gson gson3 = gson;
                        TypeAdapter<ExtraInfo> orWildCardType3 = gson3.getAdapter(blankDefaultReturn);
                        ExtraInfo multiSelectionContinuation1 = orWildCardType3.read(jsonReader);
                        scbProviderContext.extraInfo = multiSelectionContinuation1;
                    } else {
                        scbProviderContext.extraInfo = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 270:
                    if (parentConfigurationList) {
                        Class<String> psimType2 = String.class;
                        Gson gson4 = gson;
                        TypeAdapter<String> notate = gson4.getAdapter(psimType2);
                        // Gson's String adapter also accepts JSON numbers and booleans, returning
                        // their text.
                        String jocLC = notate.read(jsonReader);
                        scbProviderContext.description = jocLC;
                    } else {
                        scbProviderContext.description = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 645:
                    if (parentConfigurationList) {
                        Class<String> maxIncInitMsSum = String.class;
                        Gson gson5 = gson;
                        TypeAdapter<String> enableLocationProc = gson5.getAdapter(maxIncInitMsSum);
                        String lOnLatitude = enableLocationProc.read(jsonReader);
                        scbProviderContext.title = lOnLatitude;
                    } else {
                        scbProviderContext.title = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 662:
                    if (parentConfigurationList) {
                        Class<StoredInfo> profileProductInput3 = StoredInfo.class;
                        Gson gson6 = gson;
                        TypeAdapter<StoredInfo> orWildCardType4 = gson6.getAdapter(profileProductInput3);
                        StoredInfo setTopPadding = orWildCardType4.read(jsonReader);
                        scbProviderContext.primaryInfo = setTopPadding;
                    } else {
                        scbProviderContext.primaryInfo = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 141:
                    if (parentConfigurationList) {
                        Class<String> profileProductInput2 = String.class;
                        Gson gson7 = gson;
                        TypeAdapter<String> orWildCardType5 = gson7.getAdapter(profileProductInput2);
                        String auditingHandler = orWildCardType5.read(jsonReader);
                        scbProviderContext.name = auditingHandler;
                    } else {
                        scbProviderContext.name = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 10:
                    if (parentConfigurationList) {
                        Class<Integer> multiSelectionContinuation = Integer.class;
                        Gson gson8 = gson;
                        TypeAdapter<Integer> orWildCardType6 = gson8.getAdapter(multiSelectionContinuation);
                        // Gson's Integer adapter rejects values that are not whole numbers, such
                        // as 1.5, with an exception.
                        Integer bullets = orWildCardType6.read(jsonReader);
                        scbProviderContext.count = bullets;
                    } else {
                        scbProviderContext.count = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 871:
                    if (parentConfigurationList) {
                        Class<BigDecimal> jmUrl = BigDecimal.class;
                        Gson gson9 = gson;
                        TypeAdapter<BigDecimal> jmUrl3 = gson9.getAdapter(jmUrl);
                        // Gson's BigDecimal adapter builds the value from the token text, so 12.30
                        // keeps its scale of 2.
                        BigDecimal nGaugeList = jmUrl3.read(jsonReader);
                        scbProviderContext.amount = nGaugeList;
                    } else {
                        scbProviderContext.amount = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 213:
                    if (parentConfigurationList) {
                        Class<String> ectGroup22 = String.class;
                        Gson gson10 = gson;
                        TypeAdapter<String> orWildCardType7 = gson10.getAdapter(ectGroup22);
                        String blue = orWildCardType7.read(jsonReader);
                        scbProviderContext.type = blue;
                    } else {
                        scbProviderContext.type = null;
                        jsonReader.nextNull();
                    }
                    break;
                case 195:
                    if (parentConfigurationList) {
                        Class<String> maxIncFailedExpItems2 = String.class;
                        Gson gson11 = gson;
                        TypeAdapter<String> pickNumberWhen = gson11.getAdapter(maxIncFailedExpItems2);
                        String memberNumber2 = pickNumberWhen.read(jsonReader);
                        scbProviderContext.id = memberNumber2;
                    } else {
                        scbProviderContext.id = null;
                        jsonReader.nextNull();
                    }
                    break;
                default:
                    // Unrecognized numbers skip the whole value, nested objects and arrays
                    // included, so extra properties do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs every property to be consumed, which the loop does by reading, nulling
        // or skipping each one.
        jsonReader.endObject();
        return scbProviderContext;

    }
}
