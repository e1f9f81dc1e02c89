/*
 * Gson type adapter that turns an EventRecord into a JSON object and back. Property names are
 * handled as integer ids by the injected NameIdWriter and NameIdReader. write emits each reference
 * field through an adapter resolved from the shared Gson for the field's declared type, and it
 * always emits the int field. read walks the object's properties in any order and dispatches on
 * each id to fill a new EventRecord. JSON nulls become null fields, and unknown properties are
 * skipped.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class TextEventRecordTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    /**
     * Shared Gson instance used to look up the adapters for String, EventDetail and Integer
     * values.
     */
    private com.google.gson.Gson gson;
    private NameIdReader element;
    private NameIdWriter nameWriter;

    public TextEventRecordTypeAdapter(com.google.gson.Gson gson, NameIdReader element, NameIdWriter nameWriter) {
        this.gson = gson;
        this.element = element;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value)
            throws IOException {
        // A null record is written as a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        EventRecord event = (EventRecord) value;
        com.google.gson.Gson gSon = gson;
        NameIdWriter typeAdapter = nameWriter;
        writer.beginObject();
        // A field is written unless it is the event object itself. A null field still passes this
        // check, so it is handed to the resolved adapter.
        if ((Object) event != event.firstText) {
            // Names go out as numeric ids. The write ids are a separate set from the ids read()
            // switches on, so a renamed or added field must be updated in both methods.
            typeAdapter.writeName(writer, 657);
            AdapterResolver.resolve(gSon, String.class, event.firstText).write(writer, event.firstText);
        }
        if ((Object) event != event.firstDetail) {
            typeAdapter.writeName(writer, 987);
            AdapterResolver.resolve(gSon, EventDetail.class, event.firstDetail).write(writer, event.firstDetail);
        }
        if ((Object) event != event.secondText) {
            typeAdapter.writeName(writer, 680);
            AdapterResolver.resolve(gSon, String.class, event.secondText).write(writer, event.secondText);
        }
        if ((Object) event != event.secondDetail) {
            typeAdapter.writeName(writer, 0);
            AdapterResolver.resolve(gSon, EventDetail.class, event.secondDetail).write(writer, event.secondDetail);
        }
        if ((Object) event != event.thirdText) {
            typeAdapter.writeName(writer, 709);
            AdapterResolver.resolve(gSon, String.class, event.thirdText).write(writer, event.thirdText);
        }
        if ((Object) event != event.fourthText) {
            typeAdapter.writeName(writer, 174);
            AdapterResolver.resolve(gSon, String.class, event.fourthText).write(writer, event.fourthText);
        }
        // The primitive int has no skip check and is boxed, so it is written on every call, even
        // when it is 0.
        typeAdapter.writeName(writer, 44);
        AdapterResolver.resolve(gSon, Integer.TYPE, Integer.valueOf(event.numericValue)).write(writer, Integer.valueOf(event.numericValue));
        if ((Object) event != event.fifthText) {
            typeAdapter.writeName(writer, 104);
            AdapterResolver.resolve(gSon, String.class, event.fifthText).write(writer, event.fifthText);
        }
        if ((Object) event != event.sixthText) {
            typeAdapter.writeName(writer, 94);
            AdapterResolver.resolve(gSon, String.class, event.sixthText).write(writer, event.sixthText);
        }
        if ((Object) event != event.seventhText) {
            typeAdapter.writeName(writer, 569);
            AdapterResolver.resolve(gSon, String.class, event.seventhText).write(writer, event.seventhText);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader)
            throws IOException {
        // A JSON null is consumed and read back as a null record, which mirrors write.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties missing from the JSON keep the field defaults of a new EventRecord.
        EventRecord event = new EventRecord();
        com.google.gson.Gson gSon = gson;
        NameIdReader typeFactory = element;
        reader.beginObject();
        while (reader.hasNext()) {
            // readNameId turns the property name into an id. An id not listed below falls to
            // default and has its value skipped.
            int key = typeFactory.readNameId(reader);
            // True when the value is present. When it is false, the value is a JSON null that must
            // still be consumed after the switch.
            boolean flag = reader.peek() != JsonToken.NULL;
            switch (key) {
                case 107:
                    // continue skips the nextNull call below, because read has already consumed
                    // the value.
                    if (flag) {
                        event.seventhText = (String) gSon.getAdapter(String.class).read(reader);
                        continue;
                    }
                    // A JSON null resets the field, and break lets nextNull consume that null.
                    event.seventhText = null;
                    break;

                case 919:
                    if (flag) {
                        event.thirdText = (String) gSon.getAdapter(String.class).read(reader);
                        continue;
                    }
                    event.thirdText = null;
                    break;

                case 633:
                    if (flag) {
                        event.fifthText = (String) gSon.getAdapter(String.class).read(reader);
                        continue;
                    }
                    event.fifthText = null;
                    break;

                case 486:
                    if (flag) {
                        event.fourthText = (String) gSon.getAdapter(String.class).read(reader);
                        continue;
                    }
                    event.fourthText = null;
                    break;

                case 649:
                    if (flag) {
                        event.secondDetail = (EventDetail) gSon.getAdapter(EventDetail.class).read(reader);
                        continue;
                    }
                    event.secondDetail = null;
                    break;

                case 668:
                    if (flag) {
                        event.sixthText = (String) gSon.getAdapter(String.class).read(reader);
                        continue;
                    }
                    event.sixthText = null;
                    break;

                case 560:
                    if (flag) {
                        event.firstDetail = (EventDetail) gSon.getAdapter(EventDetail.class).read(reader);
                        continue;
                    }
                    event.firstDetail = null;
                    break;

                case 130:
                    if (flag) {
                        event.firstText = (String) gSon.getAdapter(String.class).read(reader);
                        continue;
                    }
                    event.firstText = null;
                    break;

                case 85:
                    if (flag) {
                        event.secondText = (String) gSon.getAdapter(String.class).read(reader);
                        continue;
                    }
                    event.secondText = null;
                    break;

                case 213:
                    if (flag) {
                        // The value is unboxed from the Integer adapter's result. A JSON null
                        // leaves numericValue as it was, 0 for a new record, and only the null
                        // token is consumed.
                        event.numericValue = ((Integer) gSon.getAdapter(Integer.class).read(reader)).intValue();
                        continue;
                    }
                    break;

                default:
                    // Unknown properties are skipped whole, including nested objects, and continue
                    // bypasses nextNull.
                    reader.skipValue();
                    continue;
            }
            // the value is a JSON null here
            reader.nextNull();
        }
        // The reader is left after the closing brace, and the filled record is returned.
        reader.endObject();
        return event;
    }
}
