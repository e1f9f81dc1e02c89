/*
 * Gson adapter converting setPriceText objects to and from JSON objects with four nullable
 * properties: two Strings, an Integer and a Double. Property names are never literals. Write asks
 * AdapterFieldNameWriter to emit each name from a numeric id, and read asks FieldNameReader to
 * turn each incoming name into an int id that picks the field. Null maps to JSON null both ways,
 * and unknown properties are skipped.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class clearRequested extends TypeAdapter implements GeneratedAdapter {
    private FieldNameReader elementBits;
    private com.google.gson.Gson gson;
    private AdapterFieldNameWriter innerTypeHelper;

    public clearRequested(com.google.gson.Gson gson, FieldNameReader elementBits, AdapterFieldNameWriter innerTypeHelper) {
        this.gson = gson;
        this.elementBits = elementBits;
        this.innerTypeHelper = innerTypeHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a bare JSON null, not an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        setPriceText priceText = (setPriceText) obj;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter possiblyInnerType = this.innerTypeHelper;
        jsonWriter.beginObject();
        String str = priceText.ProtoBufTypeBuilder;
        // Each property is written as a name from its id, then a value written by the adapter that
        // TypedValuesMotionScene.adapterFor picks for the declared type and current value.
        possiblyInnerType.isValidPerfMetric(jsonWriter, 334);
        TypedValuesMotionScene.adapterFor(gson, String.class, priceText.ProtoBufTypeBuilder).write(jsonWriter, priceText.ProtoBufTypeBuilder);
        Integer num = priceText.isCompatVectorFromResourcesEnabled;
        possiblyInnerType.isValidPerfMetric(jsonWriter, 340);
        TypedValuesMotionScene.adapterFor(gson, Integer.class, priceText.isCompatVectorFromResourcesEnabled).write(jsonWriter, priceText.isCompatVectorFromResourcesEnabled);
        java.lang.Double d = priceText.findIgnoreUnknownProperties;
        possiblyInnerType.isValidPerfMetric(jsonWriter, 473);
        TypedValuesMotionScene.adapterFor(gson, java.lang.Double.class, priceText.findIgnoreUnknownProperties).write(jsonWriter, priceText.findIgnoreUnknownProperties);
        String str2 = priceText.UserApiClientshippingAddresses2;
        possiblyInnerType.isValidPerfMetric(jsonWriter, 164);
        TypedValuesMotionScene.adapterFor(gson, String.class, priceText.UserApiClientshippingAddresses2).write(jsonWriter, priceText.UserApiClientshippingAddresses2);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // Consumes the null token so the reader moves past it, then returns null instead of an
        // object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        setPriceText priceText = new setPriceText();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader elementBits = this.elementBits;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Id for the next property name. Id 129 goes to the Integer field, 141 and 233 to the
            // two String fields, and 495 to the Double field.
            int fieldIndex = elementBits.readFieldId(jsonReader);
            // Checked first so an explicit JSON null is stored as null and consumed with nextNull
            // instead of reaching a value adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (fieldIndex != 129) {
                if (fieldIndex != 141) {
                    if (fieldIndex != 233) {
                        if (fieldIndex != 495) {
                            // Any other id has its value skipped whole, nested content included.
                            jsonReader.skipValue();
                        } else if (hasValue) {
                            priceText.findIgnoreUnknownProperties = (java.lang.Double) gson.getAdapter(java.lang.Double.class).read(jsonReader);
                        } else {
                            priceText.findIgnoreUnknownProperties = null;
                            jsonReader.nextNull();
                        }
                    } else if (hasValue) {
                        priceText.UserApiClientshippingAddresses2 = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        priceText.UserApiClientshippingAddresses2 = null;
                        jsonReader.nextNull();
                    }
                } else if (hasValue) {
                    priceText.ProtoBufTypeBuilder = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    priceText.ProtoBufTypeBuilder = null;
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                priceText.isCompatVectorFromResourcesEnabled = (Integer) gson.getAdapter(Integer.class).read(jsonReader);
            } else {
                priceText.isCompatVectorFromResourcesEnabled = null;
                jsonReader.nextNull();
            }
        }
        // Reached only once hasNext is false, after every property has been consumed.
        jsonReader.endObject();
        return priceText;
    }
}
