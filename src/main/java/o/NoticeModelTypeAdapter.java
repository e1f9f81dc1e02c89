/*
 * Converts a notice model to and from JSON through Gson, identifying properties by integer indices
 * instead of name strings. On write, nameWriter turns each index into a property name, and a Gson
 * adapter chosen per field type writes the value. On read, fieldResolver turns each property name
 * into an index, and a switch assigns the matching field. The two sides number the same field
 * differently, so the numbers are not interchangeable: for example, title is written as 963 but
 * read as 195.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NoticeModelTypeAdapter extends JsonAdapterBase implements OptimizedJsonAdapter {

    private Gson gson;
    private FieldIndexResolver fieldResolver;
    private NameWriter nameWriter;

    public NoticeModelTypeAdapter(Gson gson, FieldIndexResolver resolver, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldResolver = resolver;
        this.nameWriter = nameWriter;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException if a value of another type reaches this adapter.
        NoticeModel data = (NoticeModel) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        // Identity checks against the model itself: only skipped if a field refers back to the model
        if (data != (Object) data.title) {
            // Reference fields are written even when they are null. The guard compares identity
            // with the model, not with null, so a null title still gets a name and is passed to
            // the adapter.
            nameWriter.writeName(writer, 963);
            TypeAdapterLookup.adapterFor(gson, String.class, data.title).write(writer, data.title);
        }
        if (data != (Object) data.subtitle) {
            nameWriter.writeName(writer, 334);
            TypeAdapterLookup.adapterFor(gson, String.class, data.subtitle).write(writer, data.subtitle);
        }
        // Primitive fields have no guard, so id, isPinned and isRead appear in every output
        // object.
        nameWriter.writeName(writer, 399);
        TypeAdapterLookup.adapterFor(gson, Integer.TYPE, data.id).write(writer, data.id);
        if (data != (Object) data.image) {
            nameWriter.writeName(writer, 0);
            TypeAdapterLookup.adapterFor(gson, NoticeImage.class, data.image).write(writer, data.image);
        }
        if (data != (Object) data.thumbnail) {
            nameWriter.writeName(writer, 297);
            TypeAdapterLookup.adapterFor(gson, NoticeImage.class, data.thumbnail).write(writer, data.thumbnail);
        }
        nameWriter.writeName(writer, 678);
        TypeAdapterLookup.adapterFor(gson, Boolean.TYPE, data.isPinned).write(writer, data.isPinned);
        if (data != (Object) data.content) {
            nameWriter.writeName(writer, 761);
            TypeAdapterLookup.adapterFor(gson, String.class, data.content).write(writer, data.content);
        }
        nameWriter.writeName(writer, 810);
        TypeAdapterLookup.adapterFor(gson, Boolean.TYPE, data.isRead).write(writer, data.isRead);
        writer.endObject();
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null for the whole object is consumed to keep the reader in step, and null is
        // returned instead of an empty model.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starts from the model's default field values; keys missing from the JSON leave those
        // defaults in place.
        NoticeModel data = new NoticeModel();
        Gson gson = this.gson;
        FieldIndexResolver resolver = fieldResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // The resolver consumes the property name and returns its index. A duplicate key is
            // processed again, and its later value overwrites the earlier one.
            int fieldIndex = resolver.readFieldIndex(reader);
            // Peeked after the name has been consumed, so this tests the value token. A JSON null
            // goes to the branch that consumes it with nextNull.
            boolean isValueAssigned = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 80: {
                    if (isValueAssigned) {
                        // On a non-null value, break leaves before nextNull, which applies only to
                        // the null token.
                        data.content = gson.getAdapter(String.class).read(reader);
                        break;
                    } else {
                        data.content = null;
                    }
                    reader.nextNull();
                    break;
                }
                case 141: {
                    if (isValueAssigned) {
                        data.subtitle = gson.getAdapter(String.class).read(reader);
                        break;
                    } else {
                        data.subtitle = null;
                    }
                    reader.nextNull();
                    break;
                }
                case 152: {
                    if (isValueAssigned) {
                        data.thumbnail = gson.getAdapter(NoticeImage.class).read(reader);
                        break;
                    } else {
                        data.thumbnail = null;
                    }
                    reader.nextNull();
                    break;
                }
                case 195: {
                    if (isValueAssigned) {
                        data.title = gson.getAdapter(String.class).read(reader);
                        break;
                    } else {
                        data.title = null;
                    }
                    reader.nextNull();
                    break;
                }
                case 453: {
                    if (isValueAssigned) {
                        // For id, isPinned and isRead, a JSON null is consumed but nothing is
                        // assigned, so the field keeps its default.
                        data.id = gson.getAdapter(Integer.class).read(reader);
                        break;
                    }
                    reader.nextNull();
                    break;
                }
                case 513: {
                    if (isValueAssigned) {
                        data.isPinned = gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    reader.nextNull();
                    break;
                }
                case 649: {
                    if (isValueAssigned) {
                        data.image = gson.getAdapter(NoticeImage.class).read(reader);
                        break;
                    } else {
                        data.image = null;
                    }
                    reader.nextNull();
                    break;
                }
                case 730: {
                    if (isValueAssigned) {
                        data.isRead = gson.getAdapter(Boolean.class).read(reader);
                        break;
                    }
                    reader.nextNull();
                    break;
                }
                default:
                    // Unknown indices are skipped whole, including nested objects or arrays, so
                    // extra keys do not break parsing.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return data;
    }
}
