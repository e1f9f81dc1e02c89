/*
 * Converts an asset-event object to and from a JSON object with a hand-written streaming Gson
 * adapter. Writing emits five fields in a fixed order. Each key is named by passing a numeric
 * index to the field-name writer, and each value is written by an adapter resolved from the shared
 * Gson instance. Reading asks the field-name reader for an index per key and routes the value by
 * that index, skipping keys it does not know. The reader and writer use separate index tables, so
 * one field has two numbers: code is written under 758 but read under 577.
 */
package o;

import com.torlavia.stockplus.core.model.membership.investment.InvestmentLevelRefreshErrorResponse;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AssetEventTypeAdapter extends ValueAdapter implements AdapterFactory {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    /**
     * The three collaborators are kept as given. Writing uses the Gson instance and the writer,
     * and reading uses the Gson instance and the reader.
     */
    public AssetEventTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null event becomes a JSON null, not an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        InvestmentLevelRefreshErrorResponse.AssetEvent assetEvent = (InvestmentLevelRefreshErrorResponse.AssetEvent) value;
        com.google.gson.Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        fieldNameWriter.writeField(jsonWriter, 758);
        AdapterResolver.resolve(gson2, String.class, assetEvent.code).write(jsonWriter, assetEvent.code);
        fieldNameWriter.writeField(jsonWriter, 423);
        // The primitive date is boxed so that the resolved adapter receives an object. The same
        // boxed value is used both to pick the adapter and to write.
        AdapterResolver.resolve(gson2, long.class, Long.valueOf(assetEvent.eventDate)).write(jsonWriter, Long.valueOf(assetEvent.eventDate));
        fieldNameWriter.writeField(jsonWriter, 712);
        AdapterResolver.resolve(gson2, String.class, assetEvent.eventType).write(jsonWriter, assetEvent.eventType);
        fieldNameWriter.writeField(jsonWriter, 39);
        AdapterResolver.resolve(gson2, String.class, assetEvent.name).write(jsonWriter, assetEvent.name);
        fieldNameWriter.writeField(jsonWriter, 44);
        AdapterResolver.resolve(gson2, String.class, assetEvent.type).write(jsonWriter, assetEvent.type);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null, so callers never get an empty event
        // for a null input.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        InvestmentLevelRefreshErrorResponse.AssetEvent assetEvent = new InvestmentLevelRefreshErrorResponse.AssetEvent();
        com.google.gson.Gson gson2 = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean z = true;
            int readFieldIndex = fieldNameReader.readFieldIndex(jsonReader);
            // The flag z is false only when the value token is a JSON null. It decides between
            // reading a value and clearing the field.
            if (jsonReader.peek() == JsonToken.NULL) {
                z = false;
            }
            if (readFieldIndex != 161) {
                if (readFieldIndex != 213) {
                    if (readFieldIndex != 398) {
                        if (readFieldIndex != 577) {
                            // Any index outside the five handled ones skips the whole value,
                            // nested objects and arrays included, and the loop moves to the next
                            // key.
                            if (readFieldIndex != 907) {
                                jsonReader.skipValue();
                                continue;
                            }
                            // On a JSON null the date keeps its earlier value, because a long
                            // cannot hold null. Control then falls out of the branches to the
                            // nextNull call, which consumes the token.
                            if (z) {
                                assetEvent.eventDate = ((Number) gson2.getAdapter(Long.class).read(jsonReader)).longValue();
                                continue;
                            }
                        } else if (z) {
                            assetEvent.code = (String) gson2.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            assetEvent.code = null;
                        }
                    } else if (z) {
                        assetEvent.name = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        assetEvent.name = null;
                    }
                } else if (z) {
                    assetEvent.type = (String) gson2.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    assetEvent.type = null;
                }
            } else if (z) {
                // Each String case reads through the String adapter and continues. On null it
                // clears the field and falls through to consume the null token.
                assetEvent.eventType = (String) gson2.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                assetEvent.eventType = null;
            }
            // A JSON null was found for a known field
            jsonReader.nextNull();
        }
        // Keys absent from the input leave their fields as the no-argument constructor set them.
        jsonReader.endObject();
        return assetEvent;
    }
}
