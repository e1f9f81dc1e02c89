/*
 * Converts an investment record to and from a JSON object with a hand-written streaming Gson
 * adapter. Writing emits fifteen fields in a fixed order, naming each by an index given to the
 * field-name writer and writing its value with an adapter resolved from the shared Gson instance
 * for the field's declared type. Reading maps each key to an index through the field-name reader
 * and dispatches on it in a switch. Adding a field therefore means adding to the write sequence
 * and adding a case whose number comes from the reader's own table. The two tables differ: code is
 * written as 758 but read as 577.
 */
package o;

import com.torlavia.stockplus.model.data.league.Investment;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class InvestmentTypeAdapter extends ValueAdapter implements AdapterFactory {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter fieldWriter;

    /**
     * The collaborators are stored as given. The write path uses the Gson instance and the writer,
     * and the read path uses the Gson instance and the reader.
     */
    public InvestmentTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.fieldWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null investment is written as a JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        Investment investment = (Investment) value;
        com.google.gson.Gson gson2 = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Field names are written by their numeric index
        fieldNameWriter.writeField(jsonWriter, 451);
        // Each double is boxed once for resolving the adapter and again for writing. Both boxes
        // carry the same value, so the adapter sees a Double.
        AdapterResolver.resolve(gson2, double.class, Double.valueOf(investment.avgBuyPrice)).write(jsonWriter, Double.valueOf(investment.avgBuyPrice));
        fieldNameWriter.writeField(jsonWriter, 196);
        AdapterResolver.resolve(gson2, double.class, Double.valueOf(investment.avgSellPrice)).write(jsonWriter, Double.valueOf(investment.avgSellPrice));
        fieldNameWriter.writeField(jsonWriter, 1);
        AdapterResolver.resolve(gson2, double.class, Double.valueOf(investment.buyAmount)).write(jsonWriter, Double.valueOf(investment.buyAmount));
        fieldNameWriter.writeField(jsonWriter, 187);
        AdapterResolver.resolve(gson2, double.class, Double.valueOf(investment.buyQty)).write(jsonWriter, Double.valueOf(investment.buyQty));
        fieldNameWriter.writeField(jsonWriter, 758);
        AdapterResolver.resolve(gson2, String.class, investment.code).write(jsonWriter, investment.code);
        fieldNameWriter.writeField(jsonWriter, 867);
        AdapterResolver.resolve(gson2, String.class, investment.createdAt).write(jsonWriter, investment.createdAt);
        fieldNameWriter.writeField(jsonWriter, 902);
        AdapterResolver.resolve(gson2, double.class, Double.valueOf(investment.holdQty)).write(jsonWriter, Double.valueOf(investment.holdQty));
        fieldNameWriter.writeField(jsonWriter, 122);
        // The id is resolved as long.class and written boxed as a Long, and it is read back
        // through the Long adapter under a different index.
        AdapterResolver.resolve(gson2, long.class, Long.valueOf(investment.id)).write(jsonWriter, Long.valueOf(investment.id));
        fieldNameWriter.writeField(jsonWriter, 500);
        AdapterResolver.resolve(gson2, boolean.class, investment.isEtfStock).write(jsonWriter, investment.isEtfStock);
        fieldNameWriter.writeField(jsonWriter, 316);
        AdapterResolver.resolve(gson2, String.class, investment.korName).write(jsonWriter, investment.korName);
        fieldNameWriter.writeField(jsonWriter, 114);
        AdapterResolver.resolve(gson2, String.class, investment.lastInvested).write(jsonWriter, investment.lastInvested);
        fieldNameWriter.writeField(jsonWriter, 676);
        AdapterResolver.resolve(gson2, String.class, investment.positionState).write(jsonWriter, investment.positionState);
        fieldNameWriter.writeField(jsonWriter, 227);
        AdapterResolver.resolve(gson2, double.class, Double.valueOf(investment.sellAmount)).write(jsonWriter, Double.valueOf(investment.sellAmount));
        fieldNameWriter.writeField(jsonWriter, 48);
        AdapterResolver.resolve(gson2, double.class, Double.valueOf(investment.sellQty)).write(jsonWriter, Double.valueOf(investment.sellQty));
        fieldNameWriter.writeField(jsonWriter, 226);
        AdapterResolver.resolve(gson2, double.class, Double.valueOf(investment.tradePrice)).write(jsonWriter, Double.valueOf(investment.tradePrice));
        // The order of the writeField calls above fixes the key order in the output.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returns null instead of an empty investment.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        Investment investment = new Investment();
        com.google.gson.Gson gson2 = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean z = true;
            int readFieldIndex = fieldNameReader.readFieldIndex(jsonReader);
            // The flag z is false only for a JSON null token. The switch uses it to choose between
            // reading the value and handling null.
            if (jsonReader.peek() == JsonToken.NULL) {
                z = false;
            }
            // Cases are keyed by the reader's indices. Numeric values go through the boxed adapter
            // and are unboxed via Number, so any failure from that adapter propagates and aborts
            // the whole read.
            switch (readFieldIndex) {
                case 58:
                    if (z) {
                        investment.createdAt = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    // For String fields a JSON null clears the field. The break then reaches the
                    // nextNull call after the switch, which consumes the token.
                    investment.createdAt = null;
                    break;
                case 197:
                    if (z) {
                        investment.tradePrice = ((Number) gson2.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    // For double fields a JSON null only breaks. The field keeps its prior value,
                    // since a primitive cannot hold null, and the token is consumed after the
                    // switch.
                    break;
                case 281:
                    if (z) {
                        investment.holdQty = ((Number) gson2.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 374:
                    if (z) {
                        investment.buyQty = ((Number) gson2.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 396:
                    if (z) {
                        investment.avgSellPrice = ((Number) gson2.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 455:
                    if (z) {
                        investment.korName = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    investment.korName = null;
                    break;
                case 524:
                    if (z) {
                        investment.sellAmount = ((Number) gson2.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 577:
                    if (z) {
                        investment.code = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    investment.code = null;
                    break;
                case 610:
                    if (z) {
                        investment.positionState = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    investment.positionState = null;
                    break;
                case 620:
                    if (z) {
                        investment.buyAmount = ((Number) gson2.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 634:
                    if (z) {
                        investment.id = ((Number) gson2.getAdapter(Long.class).read(jsonReader)).longValue();
                        continue;
                    }
                    // As with the doubles, a null id leaves the previous long value in place.
                    break;
                case 675:
                    if (z) {
                        investment.sellQty = ((Number) gson2.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 717:
                    if (z) {
                        investment.lastInvested = (String) gson2.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    investment.lastInvested = null;
                    break;
                case 904:
                    if (z) {
                        investment.avgBuyPrice = ((Number) gson2.getAdapter(Double.class).read(jsonReader)).doubleValue();
                        continue;
                    }
                    break;
                case 979:
                    if (z) {
                        // The Boolean from the adapter is assigned directly. On a JSON null the
                        // case breaks and the flag keeps its earlier value.
                        investment.isEtfStock = (Boolean) gson2.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                    break;
                default:
                    // Keys whose index matches no case are skipped whole, and the loop continues
                    // without reaching nextNull.
                    jsonReader.skipValue();
                    continue;
            }
            // A JSON null was found for a known field
            jsonReader.nextNull();
        }
        // Keys missing from the input leave their fields as the constructor set them.
        jsonReader.endObject();
        return investment;
    }
}
