/*
 * Turns a RecordModel into a JSON object whose property names are numeric codes, and back again.
 * Write emits each field under a code through FieldNameEncoder, and read maps each incoming name
 * to a code through FieldNameDecoder and switches on that code. The Gson instance supplies the
 * value adapters for strings, numbers, SubRecord and AttachedInfo. A JSON null stands for a null
 * model in both directions, and write emits the fields in one fixed order.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Gson type adapter for {@link RecordModel}; property names are written and read as encoded indices.
 */
public final class SubRecordModelTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    /**
     * Shared Gson used to look up adapters for the field values; read asks it directly, while
     * write goes through TypeAdapterResolver.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each property name read from the JSON into the integer code that the read switch
     * matches.
     */
    private FieldNameDecoder fieldSelector;
    /**
     * Writes the property name for a given integer code; write calls it once before each value.
     */
    private FieldNameEncoder nameWriter;

    public SubRecordModelTypeAdapter(com.google.gson.Gson gson, FieldNameDecoder fieldSelector, FieldNameEncoder nameWriter) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        RecordModel model = (RecordModel) obj;
        // A null model is written as a JSON null rather than an empty object, which read turns
        // back into null.
        if (model == null) {
            jsonWriter.nullValue();
            return;
        }
        com.google.gson.Gson gson = this.gson;
        FieldNameEncoder nameWriter = this.nameWriter;
        // Every name written inside the object must be followed by exactly one value, so each
        // writeName call is paired with the write that comes right after it.
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 963);
        // TypeAdapterResolver gets the declared type and the current value and returns the adapter
        // used to write it. The value is handed over even when null, so the name is never left
        // without a value.
        TypeAdapterResolver.resolve(gson, String.class, model.id).write(jsonWriter, model.id);
        nameWriter.writeName(jsonWriter, 334);
        TypeAdapterResolver.resolve(gson, String.class, model.name).write(jsonWriter, model.name);
        nameWriter.writeName(jsonWriter, 685);
        TypeAdapterResolver.resolve(gson, String.class, model.title).write(jsonWriter, model.title);
        nameWriter.writeName(jsonWriter, 583);
        TypeAdapterResolver.resolve(gson, String.class, model.description).write(jsonWriter, model.description);
        // A field never refers to the model itself, so these checks always pass and the field is written even when null.
        if ((Object) model.mainRecord != model) {
            nameWriter.writeName(jsonWriter, 620);
            TypeAdapterResolver.resolve(gson, SubRecord.class, model.mainRecord).write(jsonWriter, model.mainRecord);
        }
        if ((Object) model.subRecord != model) {
            nameWriter.writeName(jsonWriter, 615);
            TypeAdapterResolver.resolve(gson, SubRecord.class, model.subRecord).write(jsonWriter, model.subRecord);
        }
        if ((Object) model.extraRecord != model) {
            nameWriter.writeName(jsonWriter, 297);
            TypeAdapterResolver.resolve(gson, SubRecord.class, model.extraRecord).write(jsonWriter, model.extraRecord);
        }
        nameWriter.writeName(jsonWriter, 726);
        TypeAdapterResolver.resolve(gson, String.class, model.type).write(jsonWriter, model.type);
        if ((Object) model.amount != model) {
            nameWriter.writeName(jsonWriter, 762);
            TypeAdapterResolver.resolve(gson, BigDecimal.class, model.amount).write(jsonWriter, model.amount);
        }
        nameWriter.writeName(jsonWriter, 267);
        // The primitive count is boxed so it can pass through the generic adapter, and it is
        // looked up under Integer.TYPE.
        TypeAdapterResolver.resolve(gson, Integer.TYPE, Integer.valueOf(model.count)).write(jsonWriter, Integer.valueOf(model.count));
        nameWriter.writeName(jsonWriter, 459);
        TypeAdapterResolver.resolve(gson, String.class, model.status).write(jsonWriter, model.status);
        if ((Object) model.info != model) {
            nameWriter.writeName(jsonWriter, 12);
            TypeAdapterResolver.resolve(gson, AttachedInfo.class, model.info).write(jsonWriter, model.info);
        }
        nameWriter.writeName(jsonWriter, 44);
        TypeAdapterResolver.resolve(gson, String.class, model.code).write(jsonWriter, model.code);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null consumes the token and yields null rather than an empty RecordModel.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields absent from the JSON keep whatever values the RecordModel constructor gives them.
        RecordModel model = new RecordModel();
        com.google.gson.Gson gson = this.gson;
        FieldNameDecoder fieldSelector = this.fieldSelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The name is consumed here, so the reader now sits on that property's value. notNull
            // is sampled before any branch reads it.
            int fieldIndex = fieldSelector.readFieldIndex(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            // Each recognised code reads one value into its field; if a name appears twice, the
            // later value overwrites the earlier one.
            switch (fieldIndex) {
                // Count is a primitive, so a JSON null only consumes the token and leaves count at
                // its previous value (for example, the constructor's) instead of assigning
                // anything.
                case 10:
                    if (notNull) {
                        // Gson's built-in Integer adapter also accepts a numeric string such as
                        // "5". Other text throws JsonSyntaxException, which aborts the whole read.
                        model.count = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        break;
                    }
                    jsonReader.nextNull();
                    break;
                case 141:
                    if (notNull) {
                        model.name = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        // For nullable fields a JSON null is stored as null and then consumed, so
                        // it also clears a value set by an earlier duplicate name.
                        model.name = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 152:
                    if (notNull) {
                        // SubRecord values are read with whatever adapter the Gson instance has
                        // for that class.
                        model.extraRecord = (SubRecord) gson.getAdapter(SubRecord.class).read(jsonReader);
                        break;
                    } else {
                        model.extraRecord = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 195:
                    if (notNull) {
                        model.id = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.id = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 213:
                    if (notNull) {
                        model.code = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.code = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 224:
                    if (notNull) {
                        model.info = gson.getAdapter(AttachedInfo.class).read(jsonReader);
                        break;
                    } else {
                        model.info = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 341:
                    if (notNull) {
                        model.description = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.description = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 614:
                    if (notNull) {
                        model.subRecord = (SubRecord) gson.getAdapter(SubRecord.class).read(jsonReader);
                        break;
                    } else {
                        model.subRecord = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 645:
                    if (notNull) {
                        model.type = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.type = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 662:
                    if (notNull) {
                        model.mainRecord = (SubRecord) gson.getAdapter(SubRecord.class).read(jsonReader);
                        break;
                    } else {
                        model.mainRecord = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 747:
                    if (notNull) {
                        model.title = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.title = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 871:
                    if (notNull) {
                        model.amount = (BigDecimal) gson.getAdapter(BigDecimal.class).read(jsonReader);
                        break;
                    } else {
                        model.amount = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 928:
                    if (notNull) {
                        model.status = gson.getAdapter(String.class).read(jsonReader);
                        break;
                    } else {
                        model.status = null;
                        jsonReader.nextNull();
                        break;
                    }
                // An unrecognised code skips its whole value, nested objects or arrays included,
                // so unknown properties do not break parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs every property consumed, which holds because each branch reads or skips
        // exactly one value.
        jsonReader.endObject();
        return model;
    }
}
