/*
 * Gson adapter that turns a PopupAd into a JSON object and back, field by field, without
 * reflection. Field names are never written as strings here. Before each value, write hands a
 * numeric ID to the FieldNameWriter, and read gets a numeric ID for each key from the
 * FieldNameReader and dispatches on it. The two sides use different numbers for the same field, so
 * an ID means something only to the reader or writer it came from. The values themselves go
 * through adapters obtained from the shared Gson instance.
 */
package app;
import o.AdapterLookup;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.BaseTypeAdapter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

public final class PopupAdTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    /**
     * Supplies the adapters for each field value, in both directions.
     */
    private com.google.gson.Gson gson;

    private FieldNameReader nameReader;

    private FieldNameWriter nameWriter;

    public PopupAdTypeAdapter(com.google.gson.Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        com.torlavia.stockplus.model.data.PopupAdsResponse.PopupAd popupAd = (com.torlavia.stockplus.model.data.PopupAdsResponse.PopupAd) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeFieldName(jsonWriter, 122);
        // AdapterLookup receives both the declared type (primitive long here) and the actual
        // value, and the adapter that writes it is chosen there.
        java.lang.Class adIdClass = java.lang.Long.TYPE;
        Long adIdValue = popupAd.adId;
        AdapterLookup.adapterFor(gson, adIdClass, adIdValue).write(jsonWriter, adIdValue);
        String contentUrl = popupAd.contentUrl;
        nameWriter.writeFieldName(jsonWriter, 403);
        java.lang.Class contentUrlClass = java.lang.String.class;
        String contentUrlValue = popupAd.contentUrl;
        AdapterLookup.adapterFor(gson, contentUrlClass, contentUrlValue).write(jsonWriter, contentUrlValue);
        nameWriter.writeFieldName(jsonWriter, 986);
        java.lang.Class dailyImpressionsCountClass = java.lang.Integer.TYPE;
        Integer dailyImpressionsCountValue = popupAd.dailyImpressionsCount;
        AdapterLookup.adapterFor(gson, dailyImpressionsCountClass, dailyImpressionsCountValue).write(jsonWriter, dailyImpressionsCountValue);
        String impressionType = popupAd.impressionType;
        nameWriter.writeFieldName(jsonWriter, 475);
        java.lang.Class impressionTypeClass = java.lang.String.class;
        String impressionTypeValue = popupAd.impressionType;
        AdapterLookup.adapterFor(gson, impressionTypeClass, impressionTypeValue).write(jsonWriter, impressionTypeValue);
        String scheme = popupAd.scheme;
        nameWriter.writeFieldName(jsonWriter, 360);
        java.lang.Class schemeClass = java.lang.String.class;
        String schemeValue = popupAd.scheme;
        AdapterLookup.adapterFor(gson, schemeClass, schemeValue).write(jsonWriter, schemeValue);
        String title = popupAd.title;
        nameWriter.writeFieldName(jsonWriter, 637);
        java.lang.Class titleClass = java.lang.String.class;
        String titleValue = popupAd.title;
        AdapterLookup.adapterFor(gson, titleClass, titleValue).write(jsonWriter, titleValue);
        String viewType = popupAd.viewType;
        nameWriter.writeFieldName(jsonWriter, 125);
        java.lang.Class viewTypeClass = java.lang.String.class;
        String viewTypeValue = popupAd.viewType;
        AdapterLookup.adapterFor(gson, viewTypeClass, viewTypeValue).write(jsonWriter, viewTypeValue);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        com.torlavia.stockplus.model.data.PopupAdsResponse.PopupAd popupAd = new com.torlavia.stockplus.model.data.PopupAdsResponse.PopupAd();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int fieldId = nameReader.readFieldId(jsonReader);
            // Peeked before dispatch, so a JSON null can be handled per field without a value
            // adapter ever being asked to read it.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Read IDs map as follows: 82 scheme, 248 title, 442 dailyImpressionsCount, 572
            // impressionType, 634 adId, 701 viewType, 946 contentUrl.
            if (fieldId != 82) {
                if (fieldId != 248) {
                    if (fieldId != 442) {
                        if (fieldId != 572) {
                            if (fieldId != 634) {
                                if (fieldId != 701) {
                                    if (fieldId != 946) {
                                        // Unknown keys are skipped whole, including any nested
                                        // object or array, so extra fields do not break parsing.
                                        jsonReader.skipValue();
                                        continue;
                                    } else if (notNull) {
                                        popupAd.contentUrl = (String) gson.getAdapter(java.lang.String.class).read(jsonReader);
                                        continue;
                                    } else {
                                        popupAd.contentUrl = null;
                                    }
                                } else if (notNull) {
                                    popupAd.viewType = (String) gson.getAdapter(java.lang.String.class).read(jsonReader);
                                    continue;
                                } else {
                                    popupAd.viewType = null;
                                }
                            } else if (notNull) {
                                // adId is a primitive, so a JSON null is never assigned. Control
                                // falls through to nextNull, and the field keeps its earlier
                                // value. For example, a key with ID 634 and value null leaves adId
                                // as the constructor set it.
                                popupAd.adId = ((Long) gson.getAdapter(java.lang.Long.class).read(jsonReader)).longValue();
                                continue;
                            }
                        } else if (notNull) {
                            popupAd.impressionType = (String) gson.getAdapter(java.lang.String.class).read(jsonReader);
                            continue;
                        } else {
                            popupAd.impressionType = null;
                        }
                    } else if (notNull) {
                        // Works like adId: a null count is consumed but not stored, so the
                        // previous value stays in place.
                        popupAd.dailyImpressionsCount = ((Integer) gson.getAdapter(java.lang.Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                } else if (notNull) {
                    popupAd.title = (String) gson.getAdapter(java.lang.String.class).read(jsonReader);
                    continue;
                } else {
                    popupAd.title = null;
                }
            } else if (notNull) {
                popupAd.scheme = (String) gson.getAdapter(java.lang.String.class).read(jsonReader);
                continue;
            } else {
                popupAd.scheme = null;
            }
            // A JSON null for a known field still has to be consumed.
            jsonReader.nextNull();
        }
        // Consumes the closing brace once hasNext reports that the object's members are exhausted.
        jsonReader.endObject();
        return popupAd;
    }
}
