/*
 * Gson type adapter that converts GetAppsLaunchDataResponse.Update to and from a JSON object with
 * desc, isForced and isNeedUpdate. Field names never appear as strings here. When writing,
 * nameWriter emits each name from a numeric id. When reading, idReader turns each key into an id
 * that the switch dispatches on. The write ids (418, 230, 556) differ from the read ids (553, 481,
 * 557), so the two sides rely on separate id tables.
 */
package o;

import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonValueAdapter extends TypeAdapterBase implements JsonAdapterContract {
    
    private Gson gson;
    
    private IdReader idReader;
    
    private NameWriter nameWriter;
    
    public JsonValueAdapter(Gson gson, IdReader idReader, NameWriter nameWriter) {
        this.gson = gson;
        this.idReader = idReader;
        this.nameWriter = nameWriter;
    }
    
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Any non-null value of another type fails this cast with ClassCastException.
            GetAppsLaunchDataResponse.Update update = (GetAppsLaunchDataResponse.Update) value;
            Gson gson = this.gson;
            NameWriter nameWriter = this.nameWriter;
            out.beginObject();
            // Names are written just before their values, in the fixed order desc, isForced,
            // isNeedUpdate.
            nameWriter.writeName(out, 418);
            AdapterLookup.adapterFor(gson, String.class, update.desc).write(out, update.desc);
            nameWriter.writeName(out, 230);
            AdapterLookup.adapterFor(gson, boolean.class, (Boolean) update.isForced).write(out, update.isForced);
            nameWriter.writeName(out, 556);
            AdapterLookup.adapterFor(gson, boolean.class, (Boolean) update.isNeedUpdate).write(out, update.isNeedUpdate);
            out.endObject();
        }
    }
    
    @Override
    public final Object read(JsonReader input) throws IOException {
        // A JSON null is consumed before returning, so the reader stays on the next token.
        if (input.peek() == JsonToken.NULL) {
            input.skipValue();
            return null;
        }
        GetAppsLaunchDataResponse.Update value = new GetAppsLaunchDataResponse.Update();
        Gson gson = this.gson;
        IdReader idReader = this.idReader;
        input.beginObject();
        while (input.hasNext()) {
            int keyPos = idReader.readKeyId(input);
            // Peeking before dispatch lets each case consume exactly one value, either by reading
            // it or by calling nextNull.
            boolean nextValueNonNull = input.peek() != JsonToken.NULL;
            switch (keyPos) {
                case 481 :
                    if (nextValueNonNull) {
                        value.isForced = (Boolean) gson.getAdapter(Boolean.class).read(input);
                        break;
                    }
                    // A null isForced leaves the field's existing value; only desc is explicitly
                    // set to null.
                    input.nextNull();
                    break;
                case 553 :
                    if (nextValueNonNull) {
                        value.desc = (String) gson.getAdapter(String.class).read(input);
                        break;
                    }
                    value.desc = null;
                    input.nextNull();
                    break;
                case 557 :
                    if (nextValueNonNull) {
                        value.isNeedUpdate = (Boolean) gson.getAdapter(Boolean.class).read(input);
                        break;
                    }
                    input.nextNull();
                    break;
                default:
                    // Unknown ids still consume their value, so a key such as an extra field does
                    // not shift later reads.
                    input.skipValue();
            }
        }
        input.endObject();
        return value;
    }
    
}
