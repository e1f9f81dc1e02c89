/*
 * Converts MessageMargins objects to and from JSON with Gson. Each JSON key passes through a
 * numeric id, supplied by a FieldNameReader on input and a FieldNameWriter on output. read walks
 * the object key by key, dispatching on the id to fill one field and skipping unknown keys, while
 * write emits the fields in a fixed order. Strings, numbers, the flag and nested NestedJsonModel
 * values are handled by adapters from the shared Gson instance.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MessageMarginsTypeAdapter extends JsonModelAdapter implements GeneratedJsonAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader readHelper;
    private FieldNameWriter writeHelper;
    public MessageMarginsTypeAdapter(com.google.gson.Gson gson, FieldNameReader readHelper, FieldNameWriter writeHelper) {
        this.gson = gson;
        this.readHelper = readHelper;
        this.writeHelper = writeHelper;
    }
    // Field names are mapped to numeric ids by the read and write helpers.
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        boolean notNull;
        // A JSON null in place of the whole object is consumed and yields null rather than an
        // empty MessageMargins.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        MessageMargins messageMargins = new MessageMargins();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.readHelper;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The id is read before peeking, so the peek below sees the value token that belongs
            // to this key.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            if (jsonReader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // Id dispatch: 80 thirdText, 108 secondNumber, 141 secondText, 152 secondChild, 195
            // firstText, 352 firstNumber, 513 flag, 649 firstChild. Any other id has its value
            // skipped so the reader stays aligned on the next key.
            if (fieldId != 80) {
                if (fieldId != 108) {
                    if (fieldId != 141) {
                        if (fieldId != 152) {
                            if (fieldId != 195) {
                                if (fieldId != 352) {
                                    if (fieldId != 513) {
                                        if (fieldId != 649) {
                                            jsonReader.skipValue();
                                            continue;
                                        } else if (notNull) {
                                            messageMargins.firstChild = (NestedJsonModel) gson.getAdapter(NestedJsonModel.class).read(jsonReader);
                                            continue;
                                        } else {
                                            messageMargins.firstChild = null;
                                        }
                                    } else if (notNull) {
                                        messageMargins.flag = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                        continue;
                                    }
                                } else if (notNull) {
                                    // The notNull check means the Integer adapter is never asked
                                    // to read a null token before its result is unboxed.
                                    messageMargins.firstNumber = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                                    continue;
                                }
                            } else if (notNull) {
                                messageMargins.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                                continue;
                            } else {
                                messageMargins.firstText = null;
                            }
                        } else if (notNull) {
                            messageMargins.secondChild = (NestedJsonModel) gson.getAdapter(NestedJsonModel.class).read(jsonReader);
                            continue;
                        } else {
                            messageMargins.secondChild = null;
                        }
                    } else if (notNull) {
                        messageMargins.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        messageMargins.secondText = null;
                    }
                } else if (notNull) {
                    messageMargins.secondNumber = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                    continue;
                }
            } else if (notNull) {
                messageMargins.thirdText = (String) gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                messageMargins.thirdText = null;
            }
            // Reached only when the key's value is a JSON null that no branch consumed. Reference
            // fields were already set to null above, while firstNumber, secondNumber and flag keep
            // the value they had after construction. Example: a key mapped to 352 with value null
            // leaves firstNumber untouched, and this call consumes the null.
            jsonReader.nextNull();
        }
        // Must pair with beginObject above; it fails unless the loop has consumed every key and
        // value.
        jsonReader.endObject();
        return messageMargins;
    }
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast expects a MessageMargins; any other non-null type throws ClassCastException.
        MessageMargins messageMargins = (MessageMargins) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.writeHelper;
        // Fields are written in this order: firstText, secondText, firstChild, secondChild, flag,
        // firstNumber, thirdText, secondNumber. Each uses a key id that differs from the one read
        // dispatches on; for example, firstText is read under 195 but written under 963. Changing
        // a field's mapping therefore means editing both methods.
        jsonWriter.beginObject();
        if ((Object) messageMargins != messageMargins.firstText) {
            fieldNameWriter.writeFieldName(jsonWriter, 963);
            RuntimeAdapters.forValue(gson, String.class, messageMargins.firstText).write(jsonWriter, messageMargins.firstText);
        }
        if ((Object) messageMargins != messageMargins.secondText) {
            fieldNameWriter.writeFieldName(jsonWriter, 334);
            RuntimeAdapters.forValue(gson, String.class, messageMargins.secondText).write(jsonWriter, messageMargins.secondText);
        }
        if ((Object) messageMargins != messageMargins.firstChild) {
            fieldNameWriter.writeFieldName(jsonWriter, 0);
            RuntimeAdapters.forValue(gson, NestedJsonModel.class, messageMargins.firstChild).write(jsonWriter, messageMargins.firstChild);
        }
        if ((Object) messageMargins != messageMargins.secondChild) {
            fieldNameWriter.writeFieldName(jsonWriter, 297);
            RuntimeAdapters.forValue(gson, NestedJsonModel.class, messageMargins.secondChild).write(jsonWriter, messageMargins.secondChild);
        }
        // flag and the two numbers are written without any check, so their keys appear in every
        // non-null object this method writes.
        fieldNameWriter.writeFieldName(jsonWriter, 678);
        // Boolean.TYPE and Integer.TYPE request the primitive adapters, and the values are boxed
        // for the generic write call.
        RuntimeAdapters.forValue(gson, Boolean.TYPE, messageMargins.flag).write(jsonWriter, messageMargins.flag);
        fieldNameWriter.writeFieldName(jsonWriter, 291);
        RuntimeAdapters.forValue(gson, Integer.TYPE, Integer.valueOf(messageMargins.firstNumber)).write(jsonWriter, Integer.valueOf(messageMargins.firstNumber));
        if ((Object) messageMargins != messageMargins.thirdText) {
            fieldNameWriter.writeFieldName(jsonWriter, 761);
            RuntimeAdapters.forValue(gson, String.class, messageMargins.thirdText).write(jsonWriter, messageMargins.thirdText);
        }
        fieldNameWriter.writeFieldName(jsonWriter, 784);
        RuntimeAdapters.forValue(gson, Integer.TYPE, Integer.valueOf(messageMargins.secondNumber)).write(jsonWriter, Integer.valueOf(messageMargins.secondNumber));
        jsonWriter.endObject();
    }
}
