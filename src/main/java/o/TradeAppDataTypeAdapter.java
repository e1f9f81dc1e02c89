/*
 * Converts TradeAppData to and from JSON for Gson, handling field names through numeric ids
 * instead of string literals. write emits the object's fields in one fixed order, using the
 * injected name writer for each key and a Gson-derived adapter for each value. read walks the
 * incoming object's keys in any order, maps each key to an id through the injected id reader, and
 * dispatches on that id. The Gson instance and both name helpers are set once in the constructor
 * and shared by the two directions.
 */
package o;

import com.torlavia.stockplus.model.data.detail.TradeAppData;
import common.TradeItem;
import app.StockMasterItem;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

/**
 * Declared with the raw TypeAdapter type, so write and read exchange plain Object and cast or
 * build TradeAppData themselves.
 */
public final class TradeAppDataTypeAdapter extends TypeAdapter implements TypeAdapterMarker {
    /**
     * Supplies the value adapters for both directions: write passes it to AdapterLookup, read asks
     * it directly for String, Integer, Boolean, Double and list adapters.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns an id into a JSON key during write; its ids are not the reader's, for example 820
     * names realtimeTicket here but board in read.
     */
    private JsonFieldNameWriter fieldNameWriter;
    /**
     * Turns each incoming key into the int that read switches on; any id with no matching case
     * goes to the default branch and its value is skipped.
     */
    private JsonFieldIdReader fieldIdReader;

    /**
     * Stores the three collaborators without null checks, so a null argument only fails later,
     * inside write or read.
     */
    public TradeAppDataTypeAdapter(com.google.gson.Gson gson, JsonFieldIdReader fieldIdReader, JsonFieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Serializes one TradeAppData as a JSON object whose keys always come out in the same order,
     * whatever order they were read in.
     */
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes a JSON null rather than an empty object, and nothing else is
        // written.
        if (value == null) {
            out.nullValue();
            return;
        }
        // Any non-null value must be a TradeAppData; another type fails this cast with
        // ClassCastException before any output.
        TradeAppData trade = (TradeAppData)value;
        // Copied to locals once so every field block below reuses the same Gson and name writer.
        com.google.gson.Gson gsonHelper = this.gson;
        JsonFieldNameWriter nameWriter = this.fieldNameWriter;
        // Each block writes its key and then exactly one value; dropping either call makes
        // JsonWriter throw IllegalStateException on the next name or value.
        out.beginObject();
        if ((Object) trade != trade.accountId) {
            nameWriter.writeFieldName(out, 264);
            Class<String> classRef = String.class;
            String fieldVal = trade.accountId;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.advertiserId) {
            nameWriter.writeFieldName(out, 200);
            Class<String> classRef = String.class;
            String fieldVal = trade.advertiserId;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.appsflyer_id) {
            nameWriter.writeFieldName(out, 623);
            Class<String> classRef = String.class;
            String fieldVal = trade.appsflyer_id;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.board) {
            nameWriter.writeFieldName(out, 8);
            Class<String> classRef = String.class;
            String fieldVal = trade.board;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.deviceUuid) {
            nameWriter.writeFieldName(out, 2);
            Class<String> classRef = String.class;
            String fieldVal = trade.deviceUuid;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.items) {
            nameWriter.writeFieldName(out, 564);
            // A new token object is built on each write to describe the list type, since a Class
            // literal such as List.class cannot carry the TradeItem element type.
            TradeItemListTypeToken listAdapter = new TradeItemListTypeToken();
            java.util.List<TradeItem> listVal = trade.items;
            AdapterLookup.forTypeToken(gsonHelper, listAdapter, listVal).write(out, listVal);
        }
        if ((Object) trade != trade.key) {
            nameWriter.writeFieldName(out, 312);
            Class<String> classRef = String.class;
            String fieldVal = trade.key;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.leaderKey) {
            nameWriter.writeFieldName(out, 387);
            Class<String> classRef = String.class;
            String fieldVal = trade.leaderKey;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.nickname) {
            nameWriter.writeFieldName(out, 477);
            Class<String> classRef = String.class;
            String fieldVal = trade.nickname;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        // overtime, price, sellOrBuy and versionCode are written unconditionally, looked up by the
        // primitive Class objects (boolean.class here) while their values are passed boxed.
        nameWriter.writeFieldName(out, 896);
        Class<Boolean> boolClass = boolean.class;
        Boolean boolVal = trade.overtime;
        AdapterLookup.forClass(gsonHelper, boolClass, boolVal).write(out, boolVal);
        nameWriter.writeFieldName(out, 762);
        Class<Double> doubleClass = double.class;
        Double doubleVal = trade.price;
        AdapterLookup.forClass(gsonHelper, doubleClass, doubleVal).write(out, doubleVal);
        if ((Object) trade != trade.realtimeTicket) {
            nameWriter.writeFieldName(out, 820);
            Class<String> classRef = String.class;
            String fieldVal = trade.realtimeTicket;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        nameWriter.writeFieldName(out, 11);
        Class<Integer> intClass = int.class;
        Integer intVal = trade.sellOrBuy;
        AdapterLookup.forClass(gsonHelper, intClass, intVal).write(out, intVal);
        if ((Object) trade != trade.serviceId) {
            nameWriter.writeFieldName(out, 314);
            Class<String> classRef = String.class;
            String fieldVal = trade.serviceId;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.simulatedKey) {
            nameWriter.writeFieldName(out, 632);
            Class<String> classRef = String.class;
            String fieldVal = trade.simulatedKey;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.stockMasterItems) {
            nameWriter.writeFieldName(out, 417);
            // Same pattern as the TradeItem list: a fresh token per call carries the
            // StockMasterItem element type.
            StockMasterItemListTypeToken itemListAdapter = new StockMasterItemListTypeToken();
            java.util.List<StockMasterItem> listVal = trade.stockMasterItems;
            AdapterLookup.forTypeToken(gsonHelper, itemListAdapter, listVal).write(out, listVal);
        }
        if ((Object) trade != trade.stockPlusUid) {
            nameWriter.writeFieldName(out, 824);
            Class<String> classRef = String.class;
            String fieldVal = trade.stockPlusUid;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.userAuthToken) {
            nameWriter.writeFieldName(out, 622);
            Class<String> classRef = String.class;
            String fieldVal = trade.userAuthToken;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        if ((Object) trade != trade.userId) {
            nameWriter.writeFieldName(out, 809);
            Class<String> classRef = String.class;
            String fieldVal = trade.userId;
            AdapterLookup.forClass(gsonHelper, classRef, fieldVal).write(out, fieldVal);
        }
        // versionCode is the last key written; 62 is the writer's id, while read matches the same
        // field under case 3.
        nameWriter.writeFieldName(out, 62);
        Class<Integer> versionClass = int.class;
        Integer versionVal = trade.versionCode;
        AdapterLookup.forClass(gsonHelper, versionClass, versionVal).write(out, versionVal);
        // Closes the object opened by beginObject; the two calls must stay paired.
        out.endObject();
    }

    /**
     * Builds a TradeAppData from a JSON object, or returns null for a JSON null; keys may arrive
     * in any order and unknown ones are ignored.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // peek does not consume the token, so the null is then skipped explicitly to leave the
        // reader positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starts from the no-arg constructor's state, so any field absent from the JSON keeps that
        // default; if a key repeats, the later value overwrites the earlier one.
        TradeAppData result = new TradeAppData();
        com.google.gson.Gson gsonHelper = this.gson;
        JsonFieldIdReader nameReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Consumes the key and yields the reader's own id, which is unrelated to the ids used
            // by write.
            int fieldId = nameReader.readFieldId(reader);
            // Checked before the switch because each branch treats a JSON null differently from a
            // real value.
            boolean isNotNull = (reader.peek() != JsonToken.NULL);
            // Every non-null known value is read and followed by continue, which skips the
            // trailing nextNull; break is reached only for a JSON null, which nextNull then
            // consumes.
            switch (fieldId) {
                // versionCode: the adapter's Integer is unboxed with intValue, and the adapter
                // throws if the value is not a number.
                case 3:
                    if (isNotNull) {
                        result.versionCode = gsonHelper.getAdapter(Integer.class).read(reader).intValue();
                        continue;
                    }
                    // For a null token nothing is assigned, so versionCode keeps its earlier
                    // value; overtime, price and sellOrBuy below behave the same way.
                    break;
                case 55:
                    if (isNotNull) {
                        result.items = (java.util.List) gsonHelper.getAdapter(new TradeItemListTypeToken()).read(reader);
                        continue;
                    }
                    // Reference fields are set to null explicitly on a JSON null, so a repeated
                    // key holding null clears a value read earlier in the same object.
                    result.items = null;
                    break;
                case 84:
                    if (isNotNull) {
                        result.realtimeTicket = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.realtimeTicket = null;
                    break;
                case 151:
                    if (isNotNull) {
                        result.nickname = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.nickname = null;
                    break;
                case 378:
                    if (isNotNull) {
                        result.leaderKey = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.leaderKey = null;
                    break;
                case 380:
                    if (isNotNull) {
                        result.simulatedKey = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.simulatedKey = null;
                    break;
                case 401:
                    if (isNotNull) {
                        result.serviceId = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.serviceId = null;
                    break;
                case 403:
                    if (isNotNull) {
                        result.deviceUuid = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.deviceUuid = null;
                    break;
                case 508:
                    if (isNotNull) {
                        result.overtime = gsonHelper.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 563:
                    if (isNotNull) {
                        result.accountId = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.accountId = null;
                    break;
                case 567:
                    if (isNotNull) {
                        result.appsflyer_id = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.appsflyer_id = null;
                    break;
                case 653:
                    if (isNotNull) {
                        result.userAuthToken = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.userAuthToken = null;
                    break;
                case 732:
                    if (isNotNull) {
                        result.key = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.key = null;
                    break;
                case 794:
                    if (isNotNull) {
                        result.stockPlusUid = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.stockPlusUid = null;
                    break;
                // Here 820 is board, though the writer uses 820 for realtimeTicket; the two id
                // sets must be edited separately.
                case 820:
                    if (isNotNull) {
                        result.board = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.board = null;
                    break;
                case 871:
                    if (isNotNull) {
                        // price is unboxed like versionCode; {"price": null} leaves it unchanged
                        // rather than setting it to zero.
                        result.price = gsonHelper.getAdapter(Double.class).read(reader).doubleValue();
                        continue;
                    }
                    break;
                case 877:
                    if (isNotNull) {
                        result.userId = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.userId = null;
                    break;
                case 937:
                    if (isNotNull) {
                        result.advertiserId = gsonHelper.getAdapter(String.class).read(reader);
                        continue;
                    }
                    result.advertiserId = null;
                    break;
                case 945:
                    if (isNotNull) {
                        result.sellOrBuy = gsonHelper.getAdapter(Integer.class).read(reader).intValue();
                        continue;
                    }
                    break;
                case 958:
                    if (isNotNull) {
                        // The list adapter comes from a fresh token each time, and the raw List
                        // cast stores whatever list that adapter returns.
                        result.stockMasterItems = (java.util.List) gsonHelper.getAdapter(new StockMasterItemListTypeToken()).read(reader);
                        continue;
                    }
                    result.stockMasterItems = null;
                    break;
                // An unknown id has its whole value skipped, nested objects and arrays included,
                // and continue bypasses the nextNull below.
                default: {
                    reader.skipValue();
                    continue;
                }
            }
            // A known field holding a JSON null: consume the null token.
            reader.nextNull();
        }
        // Consumes the closing brace once hasNext reports no more keys, leaving the reader just
        // past this object for the caller.
        reader.endObject();
        return result;
    }
}
