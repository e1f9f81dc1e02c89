/*
 * Converts Payloads.Payload objects to and from JSON for Gson, naming each property by a numeric
 * id rather than a literal key. Writing walks the fields in a fixed order, emitting each name
 * through FieldWriter and each value through an adapter obtained from
 * TypeAdapterLookup.adapterFor. Reading loops over the object's names, asks FieldIndex for each
 * name's id, and switches on that id to choose the target field and its Gson adapter. The numbers
 * passed to FieldWriter and the numbers matched in read are separate sets, for example title is
 * written under 406 and matched as case 392, so a property's id must be edited in each method on
 * its own.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Property names are written and read as numeric ids resolved by FieldWriter and FieldIndex.
public final class PayloadsPayloadTypeAdapter extends BaseTypeAdapter implements PayloadContract {
    /**
     * Provides the adapters used for every property value, in both directions.
     */
    private Gson gson;
    /**
     * Maps each incoming property name to the int that read switches on; ids with no case fall to
     * the default branch.
     */
    private FieldIndex fieldIndex;
    /**
     * Emits each property name in write from the numeric id it is given.
     */
    private FieldWriter fieldWriter;

    public PayloadsPayloadTypeAdapter(Gson gson, FieldIndex fieldIndex, FieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null payload becomes a JSON null rather than an empty object, and read turns that back
        // into null.
        if (value == null) {
            writer.nullValue();
            return;
        }

        // A value that is not a Payload fails this cast with ClassCastException before anything is
        // written.
        Payloads.Payload payload = (Payloads.Payload) value;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Reference fields such as title are written only when non-null, so a missing key on
        // output stands for null.
        if (payload.title != null) {
            fieldWriter.writeFieldName(writer, 406);
            TypeAdapterLookup.adapterFor(gson, String.class, payload.title).write(writer, payload.title);
        }

        // Price, id, offset, size, flag, visible, timestamp and position have no null check and
        // are written on every call, even at their initial value.
        fieldWriter.writeFieldName(writer, 507);
        TypeAdapterLookup.adapterFor(gson, java.lang.Double.TYPE, payload.price).write(writer, payload.price);
        fieldWriter.writeFieldName(writer, 482);
        TypeAdapterLookup.adapterFor(gson, Long.TYPE, payload.id).write(writer, payload.id);
        if (payload.label != null) {
            fieldWriter.writeFieldName(writer, 768);
            TypeAdapterLookup.adapterFor(gson, String.class, payload.label).write(writer, payload.label);
        }

        if (payload.code != null) {
            fieldWriter.writeFieldName(writer, 970);
            TypeAdapterLookup.adapterFor(gson, String.class, payload.code).write(writer, payload.code);
        }

        if (payload.log != null) {
            fieldWriter.writeFieldName(writer, 296);
            // The nested log object is written by the adapter found for Log, so its JSON shape is
            // decided there, not here.
            TypeAdapterLookup.adapterFor(gson, Log.class, payload.log).write(writer, payload.log);
        }

        if (payload.description != null) {
            fieldWriter.writeFieldName(writer, 262);
            TypeAdapterLookup.adapterFor(gson, String.class, payload.description).write(writer, payload.description);
        }

        fieldWriter.writeFieldName(writer, 122);
        TypeAdapterLookup.adapterFor(gson, Long.TYPE, payload.offset).write(writer, payload.offset);
        if (payload.url != null) {
            fieldWriter.writeFieldName(writer, 39);
            TypeAdapterLookup.adapterFor(gson, String.class, payload.url).write(writer, payload.url);
        }

        fieldWriter.writeFieldName(writer, 336);
        TypeAdapterLookup.adapterFor(gson, Long.TYPE, payload.size).write(writer, payload.size);
        fieldWriter.writeFieldName(writer, 595);
        TypeAdapterLookup.adapterFor(gson, Boolean.TYPE, payload.flag).write(writer, payload.flag);
        fieldWriter.writeFieldName(writer, 972);
        TypeAdapterLookup.adapterFor(gson, Boolean.TYPE, payload.visible).write(writer, payload.visible);
        if (payload.memo != null) {
            fieldWriter.writeFieldName(writer, 260);
            TypeAdapterLookup.adapterFor(gson, String.class, payload.memo).write(writer, payload.memo);
        }

        fieldWriter.writeFieldName(writer, 640);
        TypeAdapterLookup.adapterFor(gson, Long.TYPE, payload.timestamp).write(writer, payload.timestamp);
        if (payload.tag != null) {
            fieldWriter.writeFieldName(writer, 93);
            TypeAdapterLookup.adapterFor(gson, String.class, payload.tag).write(writer, payload.tag);
        }

        fieldWriter.writeFieldName(writer, 782);
        TypeAdapterLookup.adapterFor(gson, Long.TYPE, payload.position).write(writer, payload.position);
        // Position is always the last key before the object closes, since it is written
        // unconditionally at the end.
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // The JSON null is consumed before returning, leaving the reader at the next token for
        // whoever called this adapter.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties missing from the JSON keep whatever value a new Payload starts with.
        Payloads.Payload payload = new Payloads.Payload();
        Gson gson = this.gson;
        FieldIndex fieldIndex = this.fieldIndex;
        reader.beginObject();
        boolean hasValue;
        // Keys may come in any order, and a repeated key overwrites the earlier value because each
        // match simply assigns.
        while (reader.hasNext()) {
            int fieldId = fieldIndex.readFieldId(reader);
            // hasValue is decided by peeking only, so a null token is still unread when the switch
            // runs.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (fieldId) {
                // For the numeric and boolean cases a null leaves the field unchanged and breaks
                // to nextNull below; for example a null price keeps the earlier or initial price.
                case 48:
                    if (hasValue) {
                        payload.visible = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        // continue skips the nextNull below, because the adapter has already
                        // consumed the value.
                        continue;
                    }
                    break;
                case 89:
                    if (hasValue) {
                        payload.price = (java.lang.Double) gson.getAdapter(java.lang.Double.class).read(reader);
                        continue;
                    }
                    break;
                case 219:
                    if (hasValue) {
                        payload.code = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }

                    // String and Log cases clear the field on null instead, so an explicit null
                    // overrides a value set by an earlier duplicate key.
                    payload.code = null;
                    break;
                case 221:
                    if (hasValue) {
                        payload.id = (Long) gson.getAdapter(Long.class).read(reader);
                        continue;
                    }
                    break;
                case 289:
                    if (hasValue) {
                        payload.size = (Long) gson.getAdapter(Long.class).read(reader);
                        continue;
                    }
                    break;
                case 392:
                    if (hasValue) {
                        payload.title = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }

                    payload.title = null;
                    break;
                case 398:
                    if (hasValue) {
                        payload.url = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }

                    payload.url = null;
                    break;
                case 414:
                    if (hasValue) {
                        payload.flag = (Boolean) gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    break;
                case 422:
                    if (hasValue) {
                        payload.memo = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }

                    payload.memo = null;
                    break;
                case 536:
                    if (hasValue) {
                        payload.position = (Long) gson.getAdapter(Long.class).read(reader);
                        continue;
                    }
                    break;
                case 634:
                    if (hasValue) {
                        payload.offset = (Long) gson.getAdapter(Long.class).read(reader);
                        continue;
                    }
                    break;
                case 664:
                    if (hasValue) {
                        payload.log = (Log) gson.getAdapter(Log.class).read(reader);
                        continue;
                    }

                    payload.log = null;
                    break;
                case 898:
                    if (hasValue) {
                        payload.label = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }

                    payload.label = null;
                    break;
                case 942:
                    if (hasValue) {
                        payload.timestamp = (Long) gson.getAdapter(Long.class).read(reader);
                        continue;
                    }
                    break;
                case 963:
                    if (hasValue) {
                        payload.description = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }

                    payload.description = null;
                    break;
                case 964:
                    if (hasValue) {
                        payload.tag = (String) gson.getAdapter(String.class).read(reader);
                        continue;
                    }

                    payload.tag = null;
                    break;
                // Ids with no case have their whole value skipped, nested objects and arrays
                // included.
                default:
                    reader.skipValue();
                    continue;
            }

            // Reached only through break, that is when the value is null; consuming it here lets
            // the loop move on to the next name.
            reader.nextNull();
        }

        // The loop ends only when hasNext is false, so every member has been consumed before the
        // object is closed.
        reader.endObject();
        return payload;
    }
}
