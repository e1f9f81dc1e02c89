/*
 * Converts NetPrice objects to and from JSON using Gson's streaming reader and writer. On write,
 * each property name is emitted by the NameWriter from a numeric id, and each value goes to an
 * adapter that TypeAdapterResolver picks from the Gson instance, the declared type and the value.
 * On read, the FieldSelector turns each incoming name into a numeric id, and a switch on that id
 * fills the matching field; nested NetPriceDetail objects are delegated to Gson's own adapter.
 * Write and read use different id numbers for the same field.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NetPriceTypeAdapter extends JsonTypeAdapter implements OptimizedAdapter {
    /**
     * Used on both sides to look up adapters for field values.
     */
    private com.google.gson.Gson gson;
    /**
     * Used only by read, to turn property names into ids.
     */
    private FieldSelector fieldSelector;
    /**
     * Used only by write, to emit property names from ids.
     */
    private NameWriter nameWriter;

    public NetPriceTypeAdapter(com.google.gson.Gson gson, FieldSelector fieldSelector, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object, which matches read
        // returning null for a null token.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NetPrice netPrice = (NetPrice) obj;
        com.google.gson.Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        // Properties are written in a fixed order: code, name, count, date, buy, sell, net,
        // market, startDate, endDate, period, currency, unit, updatedAt. Read accepts them in any
        // order.
        jsonWriter.beginObject();
        // Each guard compares the object with one of its own fields, so every field is written, nulls included.
        if ((Object) netPrice != netPrice.code) {
            // The number selects the name the writer emits; it is not the id read uses for this
            // field, which is 195 in the switch below.
            nameWriter.writeName(jsonWriter, 963);
            Class<String> type = String.class;
            String value = netPrice.code;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) netPrice != netPrice.name) {
            nameWriter.writeName(jsonWriter, 334);
            Class<String> type = String.class;
            String value = netPrice.name;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        // count is a primitive int, so it has no guard and is always written. It is boxed so the
        // resolver and the adapter can treat it as an object.
        nameWriter.writeName(jsonWriter, 404);
        // The lookup here uses the primitive int type, while read asks Gson for the Integer.class
        // adapter.
        Class<Integer> countType = Integer.TYPE;
        Integer count = Integer.valueOf(netPrice.count);
        TypeAdapterResolver.resolve(gson, countType, count).write(jsonWriter, count);
        if ((Object) netPrice != netPrice.date) {
            nameWriter.writeName(jsonWriter, 657);
            Class<String> type = String.class;
            String value = netPrice.date;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) netPrice != netPrice.buy) {
            // Nested detail objects are written by whatever adapter the resolver returns for
            // NetPriceDetail, so their JSON shape is decided there and not in this class.
            nameWriter.writeName(jsonWriter, 987);
            Class<NetPriceDetail> type = NetPriceDetail.class;
            NetPriceDetail detail = netPrice.buy;
            TypeAdapterResolver.resolve(gson, type, detail).write(jsonWriter, detail);
        }
        if ((Object) netPrice != netPrice.sell) {
            nameWriter.writeName(jsonWriter, 0);
            Class<NetPriceDetail> type = NetPriceDetail.class;
            NetPriceDetail detail = netPrice.sell;
            TypeAdapterResolver.resolve(gson, type, detail).write(jsonWriter, detail);
        }
        if ((Object) netPrice != netPrice.net) {
            nameWriter.writeName(jsonWriter, 297);
            Class<NetPriceDetail> type = NetPriceDetail.class;
            NetPriceDetail detail = netPrice.net;
            TypeAdapterResolver.resolve(gson, type, detail).write(jsonWriter, detail);
        }
        if ((Object) netPrice != netPrice.market) {
            nameWriter.writeName(jsonWriter, 39);
            Class<String> type = String.class;
            String value = netPrice.market;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) netPrice != netPrice.startDate) {
            nameWriter.writeName(jsonWriter, 709);
            Class<String> type = String.class;
            String value = netPrice.startDate;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) netPrice != netPrice.endDate) {
            nameWriter.writeName(jsonWriter, 174);
            Class<String> type = String.class;
            String value = netPrice.endDate;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        // period, like count, is written unconditionally as a boxed int.
        nameWriter.writeName(jsonWriter, 44);
        Class<Integer> periodType = Integer.TYPE;
        Integer period = Integer.valueOf(netPrice.period);
        TypeAdapterResolver.resolve(gson, periodType, period).write(jsonWriter, period);
        if ((Object) netPrice != netPrice.currency) {
            nameWriter.writeName(jsonWriter, 104);
            Class<String> type = String.class;
            String value = netPrice.currency;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) netPrice != netPrice.unit) {
            nameWriter.writeName(jsonWriter, 94);
            Class<String> type = String.class;
            String value = netPrice.unit;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        if ((Object) netPrice != netPrice.updatedAt) {
            nameWriter.writeName(jsonWriter, 569);
            Class<String> type = String.class;
            String value = netPrice.updatedAt;
            TypeAdapterResolver.resolve(gson, type, value).write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the enclosing reader is left on the next value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Any field whose name is missing from the JSON keeps the value the NetPrice constructor
        // gives it.
        NetPrice netPrice = new NetPrice();
        com.google.gson.Gson gson = this.gson;
        FieldSelector fieldSelector = this.fieldSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The selector maps each property name to a numeric field id.
            int fieldId = fieldSelector.selectField(jsonReader);
            // Null-ness is checked before the value is consumed. Each case then either reads the
            // value or calls nextNull, so every pass of the loop advances exactly one name/value
            // pair.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                // count is a primitive, so a JSON null is consumed and the field is left unchanged
                // rather than cleared. For example, 5 sets count to 5, while null keeps the
                // earlier value.
                case 27:
                    if (!hasValue) {
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.count = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        break;
                    }
                case 107:
                    // Object fields are cleared on a JSON null. If a name appears twice, the last
                    // occurrence wins, null included.
                    if (!hasValue) {
                        netPrice.updatedAt = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.updatedAt = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 130:
                    if (!hasValue) {
                        netPrice.date = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.date = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 141:
                    if (!hasValue) {
                        netPrice.name = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.name = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 152:
                    if (!hasValue) {
                        netPrice.net = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.net = (NetPriceDetail) gson.getAdapter(NetPriceDetail.class).read(jsonReader);
                        break;
                    }
                case 195:
                    if (!hasValue) {
                        netPrice.code = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.code = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                // period follows the same rule as count: a null is consumed and the prior value is
                // kept.
                case 213:
                    if (!hasValue) {
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.period = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        break;
                    }
                case 398:
                    if (!hasValue) {
                        netPrice.market = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.market = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 486:
                    if (!hasValue) {
                        netPrice.endDate = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.endDate = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 560:
                    if (!hasValue) {
                        netPrice.buy = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.buy = (NetPriceDetail) gson.getAdapter(NetPriceDetail.class).read(jsonReader);
                        break;
                    }
                case 633:
                    if (!hasValue) {
                        netPrice.currency = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.currency = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 649:
                    if (!hasValue) {
                        netPrice.sell = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.sell = (NetPriceDetail) gson.getAdapter(NetPriceDetail.class).read(jsonReader);
                        break;
                    }
                case 668:
                    if (!hasValue) {
                        netPrice.unit = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.unit = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 919:
                    if (!hasValue) {
                        netPrice.startDate = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        netPrice.startDate = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                // Ids without a case have their whole value skipped, nested objects and arrays
                // included, so unknown properties are ignored.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // This fails if the object is not closed after the last consumed pair.
        jsonReader.endObject();
        return netPrice;
    }
}
