/*
 * Converts OrderState to and from JSON by hand, naming each property by a numeric id rather than
 * by text. write asks the FieldNameWriter to emit the name for an id and then writes the value
 * through the adapter RuntimeTypeAdapters picks for the declared type and the runtime value. read
 * asks the FieldIndexer for the id of each incoming name and routes the value to the matching
 * field. String fields use Gson's String adapter and the three OrderInfo fields use the OrderInfo
 * adapter, and JSON null maps to a null reference when reading.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OrderStateTypeAdapter extends TypeAdapter implements TypeNameMarker {
    /**
     * Used only by read, to turn each incoming property name into an id.
     */
    private FieldIndexer fieldIndexer;
    /**
     * Used only by write, to emit the property name for an id.
     */
    private FieldNameWriter fieldNameWriter;
    private Gson gson;

    public OrderStateTypeAdapter(Gson gson, FieldIndexer fieldIndexer, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // A null OrderState is written as JSON null rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        OrderState orderState = (OrderState) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // Properties are written in a fixed order: code, name, title, memo, detail, subDetail,
        // extra.
        jsonWriter.beginObject();
        if ((Object) orderState != orderState.code) {
            fieldNameWriter.writeFieldName(jsonWriter, 963);
            RuntimeTypeAdapters.adapterFor(gson, String.class, orderState.code).write(jsonWriter, orderState.code);
        }
        if ((Object) orderState != orderState.name) {
            fieldNameWriter.writeFieldName(jsonWriter, 334);
            RuntimeTypeAdapters.adapterFor(gson, String.class, orderState.name).write(jsonWriter, orderState.name);
        }
        if ((Object) orderState != orderState.title) {
            fieldNameWriter.writeFieldName(jsonWriter, 931);
            RuntimeTypeAdapters.adapterFor(gson, String.class, orderState.title).write(jsonWriter, orderState.title);
        }
        if ((Object) orderState != orderState.memo) {
            fieldNameWriter.writeFieldName(jsonWriter, 111);
            RuntimeTypeAdapters.adapterFor(gson, String.class, orderState.memo).write(jsonWriter, orderState.memo);
        }
        if ((Object) orderState != orderState.detail) {
            fieldNameWriter.writeFieldName(jsonWriter, 620);
            RuntimeTypeAdapters.adapterFor(gson, OrderInfo.class, orderState.detail).write(jsonWriter, orderState.detail);
        }
        if ((Object) orderState != orderState.subDetail) {
            fieldNameWriter.writeFieldName(jsonWriter, 297);
            RuntimeTypeAdapters.adapterFor(gson, OrderInfo.class, orderState.subDetail).write(jsonWriter, orderState.subDetail);
        }
        if ((Object) orderState != orderState.extra) {
            fieldNameWriter.writeFieldName(jsonWriter, 112);
            RuntimeTypeAdapters.adapterFor(gson, OrderInfo.class, orderState.extra).write(jsonWriter, orderState.extra);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // skipValue consumes the null token, so the reader is positioned after it when null is
        // returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields that are absent from the input keep whatever values the OrderState constructor
        // gives them.
        OrderState orderState = new OrderState();
        Gson gson = this.gson;
        FieldIndexer fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        // Each property is identified by the numeric id the indexer reads for its name.
        while (jsonReader.hasNext()) {
            // If a property appears twice, the later value overwrites the earlier one, because
            // each match simply assigns its field.
            int readFieldId = fieldIndexer.readFieldId(jsonReader);
            // The peek runs after the name id has been read, so it sees the value token. A null
            // value is consumed with nextNull and the field is set to null without calling an
            // adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Ids map to fields as follows: 141 name, 152 subDetail, 195 code, 439 title, 656
            // extra, 662 detail, 761 memo. For example, id 439 fails the 141, 152 and 195 tests
            // and lands in title.
            if (readFieldId != 141) {
                if (readFieldId != 152) {
                    if (readFieldId != 195) {
                        if (readFieldId != 439) {
                            if (readFieldId != 656) {
                                if (readFieldId != 662) {
                                    if (readFieldId != 761) {
                                        // An unknown id has its value skipped, including any
                                        // nested object or array, so the loop can go on to the
                                        // next name.
                                        jsonReader.skipValue();
                                    } else if (hasValue) {
                                        orderState.memo = (String) gson.getAdapter(String.class).read(jsonReader);
                                    } else {
                                        jsonReader.nextNull();
                                        orderState.memo = null;
                                    }
                                } else if (hasValue) {
                                    orderState.detail = (OrderInfo) gson.getAdapter(OrderInfo.class).read(jsonReader);
                                } else {
                                    jsonReader.nextNull();
                                    orderState.detail = null;
                                }
                            } else if (hasValue) {
                                orderState.extra = (OrderInfo) gson.getAdapter(OrderInfo.class).read(jsonReader);
                            } else {
                                jsonReader.nextNull();
                                orderState.extra = null;
                            }
                        } else if (hasValue) {
                            orderState.title = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            jsonReader.nextNull();
                            orderState.title = null;
                        }
                    } else if (hasValue) {
                        orderState.code = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        jsonReader.nextNull();
                        orderState.code = null;
                    }
                } else if (hasValue) {
                    orderState.subDetail = (OrderInfo) gson.getAdapter(OrderInfo.class).read(jsonReader);
                } else {
                    jsonReader.nextNull();
                    orderState.subDetail = null;
                }
            } else if (hasValue) {
                orderState.name = (String) gson.getAdapter(String.class).read(jsonReader);
            } else {
                jsonReader.nextNull();
                orderState.name = null;
            }
        }
        // Reached once hasNext is false, so this consumes the closing brace of the object.
        jsonReader.endObject();
        return orderState;
    }
}
