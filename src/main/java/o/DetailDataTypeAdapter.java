/*
 * Gson TypeAdapter that converts a DetailData object to and from a JSON object, one field at a
 * time. Property names pass through FieldNameWriter and FieldNameReader as numeric ids rather than
 * literal strings. Each value is handed to the adapter that Gson or AdapterLookup supplies for its
 * type: String, int or DetailEntry. write emits the fields in one fixed order, while read accepts
 * them in any order, matches each by the id the reader returns, and skips ids it does not know. A
 * JSON null at the top level maps to a null object in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class DetailDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Shared Gson used to fetch the per-type adapters; it must be fully configured before write or
     * read runs.
     */
    private Gson gson;
    /**
     * Turns each JSON property name into the int id that read switches on.
     */
    private FieldNameReader nameReader;
    /**
     * Writes a property name for a given int id; the ids passed in write are its keys.
     */
    private FieldNameWriter namer;

    public DetailDataTypeAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter namer) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.namer = namer;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null DetailData becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DetailData data = (DetailData) obj;
        Gson gson = this.gson;
        FieldNameWriter namer = this.namer;
        jsonWriter.beginObject();
        if (obj != data.firstText) {
            // The id passed for a field here need not equal the case label read matches for it.
            // For example, firstText is written under 963 but read under 195, so changing an id on
            // one side does not change the other.
            namer.writeFieldName(jsonWriter, 963);
            // AdapterLookup picks the adapter from the declared class and the field's current
            // value, and the chosen adapter then writes the value.
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.firstText).write(jsonWriter, data.firstText);
        }
        if (obj != data.secondText) {
            namer.writeFieldName(jsonWriter, 334);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.secondText).write(jsonWriter, data.secondText);
        }
        // The int field has no guard and is always written. It is boxed so it can go through the
        // Integer.TYPE adapter; for example, number 5 is written as 5 under id 404.
        namer.writeFieldName(jsonWriter, 404);
        AdapterLookup.adapterFor(gson, (Class<Integer>) Integer.TYPE, Integer.valueOf(data.number)).write(jsonWriter, Integer.valueOf(data.number));
        if (obj != data.thirdText) {
            namer.writeFieldName(jsonWriter, 657);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.thirdText).write(jsonWriter, data.thirdText);
        }
        if (obj != data.firstEntry) {
            namer.writeFieldName(jsonWriter, 987);
            // DetailEntry values are written as nested values by the adapter resolved for
            // DetailEntry.
            AdapterLookup.adapterFor(gson, DetailEntry.class, data.firstEntry).write(jsonWriter, data.firstEntry);
        }
        if (obj != data.fourthText) {
            namer.writeFieldName(jsonWriter, 88);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.fourthText).write(jsonWriter, data.fourthText);
        }
        if (obj != data.secondEntry) {
            namer.writeFieldName(jsonWriter, 0);
            AdapterLookup.adapterFor(gson, DetailEntry.class, data.secondEntry).write(jsonWriter, data.secondEntry);
        }
        if (obj != data.thirdEntry) {
            namer.writeFieldName(jsonWriter, 297);
            AdapterLookup.adapterFor(gson, DetailEntry.class, data.thirdEntry).write(jsonWriter, data.thirdEntry);
        }
        if (obj != data.fifthText) {
            namer.writeFieldName(jsonWriter, 39);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.fifthText).write(jsonWriter, data.fifthText);
        }
        if (obj != data.sixthText) {
            namer.writeFieldName(jsonWriter, 709);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.sixthText).write(jsonWriter, data.sixthText);
        }
        if (obj != data.seventhText) {
            namer.writeFieldName(jsonWriter, 174);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.seventhText).write(jsonWriter, data.seventhText);
        }
        if (obj != data.eighthText) {
            namer.writeFieldName(jsonWriter, 104);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.eighthText).write(jsonWriter, data.eighthText);
        }
        if (obj != data.ninthText) {
            namer.writeFieldName(jsonWriter, 94);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.ninthText).write(jsonWriter, data.ninthText);
        }
        if (obj != data.tenthText) {
            namer.writeFieldName(jsonWriter, 569);
            AdapterLookup.adapterFor(gson, (Class<String>) String.class, data.tenthText).write(jsonWriter, data.tenthText);
        }
        // Fields appear in the output in this fixed order, which differs from the order of the
        // case labels in read.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed with skipValue and yields null, leaving the reader
        // past that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a new object, so any field absent from the JSON keeps whatever value
        // DetailData's constructor gives it.
        DetailData data = new DetailData();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is read and resolved before the value is peeked; hasValue records whether
            // that value is a JSON null.
            int fieldId = nameReader.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Repeated keys are each applied in turn, so the last occurrence of a property wins.
            switch (fieldId) {
                case 27:
                    if (hasValue) {
                        // hasValue guarantees a non-null Integer here, so intValue never meets a
                        // null.
                        data.number = ((Number) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        break;
                    } else {
                        // A null for the int field is consumed, but number is left unchanged
                        // because a primitive cannot hold null.
                        jsonReader.nextNull();
                        break;
                    }
                case 107:
                    if (hasValue) {
                        data.tenthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        // For object fields, a JSON null clears the field and overrides any
                        // earlier value in the same object.
                        data.tenthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 130:
                    if (hasValue) {
                        data.thirdText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.thirdText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 141:
                    if (hasValue) {
                        data.secondText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.secondText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 152:
                    if (hasValue) {
                        // Nested DetailEntry objects are read by the adapter Gson resolves for
                        // DetailEntry.
                        data.thirdEntry = gson.getAdapter(DetailEntry.class).read(jsonReader);
                        break;
                    } else {
                        data.thirdEntry = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 195:
                    if (hasValue) {
                        data.firstText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.firstText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 214:
                    if (hasValue) {
                        data.fourthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.fourthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 398:
                    if (hasValue) {
                        data.fifthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.fifthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 486:
                    if (hasValue) {
                        data.seventhText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.seventhText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 560:
                    if (hasValue) {
                        data.firstEntry = gson.getAdapter(DetailEntry.class).read(jsonReader);
                        break;
                    } else {
                        data.firstEntry = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 633:
                    if (hasValue) {
                        data.eighthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.eighthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 649:
                    if (hasValue) {
                        data.secondEntry = gson.getAdapter(DetailEntry.class).read(jsonReader);
                        break;
                    } else {
                        data.secondEntry = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 668:
                    if (hasValue) {
                        data.ninthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.ninthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 919:
                    if (hasValue) {
                        data.sixthText = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        data.sixthText = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Unknown ids skip the whole value, nested objects included, so extra JSON
                    // properties are ignored.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs every property to have been consumed, and each branch above reads, nulls
        // or skips exactly one value.
        jsonReader.endObject();
        return data;
    }
}
