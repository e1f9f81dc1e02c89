/*
 * Converts StockData to and from JSON for Gson and addresses fields by numeric ids: nameWriter
 * turns ids into names when writing, and nameReader turns names into ids when reading. write emits
 * every non-null object field plus the int field, and hands each value to an adapter obtained
 * through AdapterLookup. read walks the object's entries, dispatches on each id, and stores values
 * or nulls into a new StockData.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StockDataTypeAdapter extends BaseTypeAdapter
        implements GeneratedTypeAdapter {
    /**
     * Supplies the nested adapters for String, Integer, ValueEntry and StockInfo values.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    public StockDataTypeAdapter(
            com.google.gson.Gson gson,
            FieldNameReader nameReader,
            FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        // A null StockData becomes a JSON null rather than an empty object, and read turns that
        // null back into a null result.
        if (obj == null) {
            out.nullValue();
            return;
        }
        StockData ref = (StockData) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // Field names are written through numeric ids resolved by the name writer.
        if (ref.firstText != null) {
            nameWriter.writeFieldName(out, 963);
            Class<String> clazz = String.class;
            String text = ref.firstText;
            // The declared class and the value are both passed to AdapterLookup, which returns the
            // adapter that writes the value.
            AdapterLookup.runtimeAdapter(gson, clazz, text).write(out, text);
        }
        if (ref.secondText != null) {
            nameWriter.writeFieldName(out, 334);
            Class<String> clazz = String.class;
            String text = ref.secondText;
            AdapterLookup.runtimeAdapter(gson, clazz, text).write(out, text);
        }
        if (ref.firstEntry != null) {
            nameWriter.writeFieldName(out, 620);
            Class<ValueEntry> clazz = ValueEntry.class;
            ValueEntry entry = ref.firstEntry;
            AdapterLookup.runtimeAdapter(gson, clazz, entry).write(out, entry);
        }
        if (ref.secondEntry != null) {
            nameWriter.writeFieldName(out, 297);
            Class<ValueEntry> clazz = ValueEntry.class;
            ValueEntry entry = ref.secondEntry;
            AdapterLookup.runtimeAdapter(gson, clazz, entry).write(out, entry);
        }
        if (ref.thirdEntry != null) {
            nameWriter.writeFieldName(out, 112);
            Class<ValueEntry> clazz = ValueEntry.class;
            ValueEntry entry = ref.thirdEntry;
            AdapterLookup.runtimeAdapter(gson, clazz, entry).write(out, entry);
        }
        if (ref.stockInfo != null) {
            nameWriter.writeFieldName(out, 12);
            Class<StockInfo> clazz = StockInfo.class;
            StockInfo stockInfo = ref.stockInfo;
            AdapterLookup.runtimeAdapter(gson, clazz, stockInfo).write(out, stockInfo);
        }
        // The int field has no null check and is always written, so a StockData whose value is 0
        // still produces this entry.
        nameWriter.writeFieldName(out, 44);
        // Integer.TYPE is the primitive int class; the field is boxed into number for the adapter
        // call.
        Class<Integer> clazz = Integer.TYPE;
        Integer number = ref.numericValue;
        AdapterLookup.runtimeAdapter(gson, clazz, number).write(out, number);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        StockData obj;
        // A JSON null consumes the token and yields a null StockData instead of an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            obj = null;
        } else {
            obj = new StockData();
            Gson gson = this.gson;
            FieldNameReader nameReader = this.nameReader;
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // The name is consumed here and the reader is left at its value; an id with no
                // case falls to default, so unknown properties do not stop parsing.
                int nextElement = nameReader.readFieldId(jsonReader);
                // Checked before dispatch so each case either reads through an adapter or consumes
                // the null with nextNull, which keeps the reader aligned on the next name.
                boolean hasValue = jsonReader.peek() != JsonToken.NULL;
                switch (nextElement) {
                    case 141:
                        if (hasValue) {
                            obj.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            obj.secondText = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 152:
                        if (hasValue) {
                            obj.secondEntry = (ValueEntry) gson.getAdapter(ValueEntry.class).read(jsonReader);
                            break;
                        } else {
                            obj.secondEntry = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 195:
                        if (hasValue) {
                            obj.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                            break;
                        } else {
                            obj.firstText = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 213:
                        if (hasValue) {
                            // The adapter's Integer is unboxed here; the null case is handled
                            // separately in the else branch.
                            obj.numericValue = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                            break;
                        } else {
                            // A JSON null for the int leaves numericValue as new StockData set it,
                            // because a primitive cannot hold null.
                            jsonReader.nextNull();
                            break;
                        }
                    case 224:
                        if (hasValue) {
                            obj.stockInfo = (StockInfo) gson.getAdapter(StockInfo.class).read(jsonReader);
                            break;
                        } else {
                            obj.stockInfo = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 656:
                        if (hasValue) {
                            obj.thirdEntry = (ValueEntry) gson.getAdapter(ValueEntry.class).read(jsonReader);
                            break;
                        } else {
                            obj.thirdEntry = null;
                            jsonReader.nextNull();
                            break;
                        }
                    case 662:
                        if (hasValue) {
                            obj.firstEntry = (ValueEntry) gson.getAdapter(ValueEntry.class).read(jsonReader);
                            break;
                        } else {
                            obj.firstEntry = null;
                            jsonReader.nextNull();
                            break;
                        }
                    default:
                        // Skipping the whole value keeps the stream aligned when an id is not one
                        // of the seven handled.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Closing the object requires that every value was consumed in the loop, which each
            // branch above ensures.
            jsonReader.endObject();
        }
        return obj;
    }
}
