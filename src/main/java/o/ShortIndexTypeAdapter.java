/*
 * Gson type adapter that turns ShortIndexItem objects into JSON objects and back. Property names
 * never appear as strings here: write asks FieldNameWriter to emit a name for a numeric key, and
 * read asks FieldIndexReader for a numeric key per property and switches on it. Each field's value
 * goes through Gson adapters for String, IndexValue or int, and JSON null maps to a null item in
 * both directions.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ShortIndexTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    /**
     * The three collaborators are set once in the constructor and shared by every read and write.
     */
    private com.google.gson.Gson gson;
    private FieldIndexReader fieldIndex;
    private FieldNameWriter fieldNameWriter;


    public ShortIndexTypeAdapter(com.google.gson.Gson gson, FieldIndexReader fieldIndex, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndex = fieldIndex;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item is written as a JSON null literal rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            // The cast throws ClassCastException if Gson hands this adapter some other type.
            ShortIndexItem item = (ShortIndexItem) obj;
            com.google.gson.Gson gson = this.gson;
            FieldNameWriter nameWriter = this.fieldNameWriter;
            // Properties are written in a fixed order; nameWriter emits each name from its key
            // before the value.
            jsonWriter.beginObject();
            // A field never refers to its own object, so these checks always pass and null fields are written too.
            if ((Object) item != item.code) {
                nameWriter.writeName(jsonWriter, 963);
                // Each value goes to whatever adapter JsonAdapters.adapterFor returns for the
                // declared class and that value.
                JsonAdapters.adapterFor(gson, String.class, item.code).write(jsonWriter, item.code);
            }
            if ((Object) item != item.name) {
                nameWriter.writeName(jsonWriter, 334);
                JsonAdapters.adapterFor(gson, String.class, item.name).write(jsonWriter, item.name);
            }
            if ((Object) item != item.title) {
                nameWriter.writeName(jsonWriter, 657);
                JsonAdapters.adapterFor(gson, String.class, item.title).write(jsonWriter, item.title);
            }
            if ((Object) item != item.primaryValue) {
                nameWriter.writeName(jsonWriter, 987);
                JsonAdapters.adapterFor(gson, IndexValue.class, item.primaryValue).write(jsonWriter, item.primaryValue);
            }
            if ((Object) item != item.subtitle) {
                nameWriter.writeName(jsonWriter, 680);
                JsonAdapters.adapterFor(gson, String.class, item.subtitle).write(jsonWriter, item.subtitle);
            }
            if ((Object) item != item.secondaryValue) {
                nameWriter.writeName(jsonWriter, 0);
                JsonAdapters.adapterFor(gson, IndexValue.class, item.secondaryValue).write(jsonWriter, item.secondaryValue);
            }
            if ((Object) item != item.description) {
                nameWriter.writeName(jsonWriter, 709);
                JsonAdapters.adapterFor(gson, String.class, item.description).write(jsonWriter, item.description);
            }
            if ((Object) item != item.label) {
                nameWriter.writeName(jsonWriter, 174);
                JsonAdapters.adapterFor(gson, String.class, item.label).write(jsonWriter, item.label);
            }

            // position is an int with no check, so it is written on every item, including a 0.
            nameWriter.writeName(jsonWriter, 44);
            JsonAdapters.adapterFor(gson, int.class, item.position).write(jsonWriter, item.position);

            if ((Object) item != item.category) {
                nameWriter.writeName(jsonWriter, 104);
                JsonAdapters.adapterFor(gson, String.class, item.category).write(jsonWriter, item.category);
            }

            jsonWriter.endObject();
        }
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null yields a null item; skipValue consumes the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the JSON leave the new item's fields as that object was
        // constructed.
        ShortIndexItem item = new ShortIndexItem();
        com.google.gson.Gson gson = this.gson;
        FieldIndexReader indexReader = this.fieldIndex;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The reader maps each property name to a key; peek then inspects the value token that
            // follows the name.
            int index = indexReader.nextFieldIndex(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (index) {
                case 85:
                    if (hasValue) {
                        item.subtitle = gson.getAdapter(String.class).read(jsonReader);
                        // continue restarts the loop directly and skips the nextNull call that
                        // only null values reach.
                        continue;
                    } else {
                        item.subtitle = null;
                        break;
                    }
                case 130:
                    if (hasValue) {
                        item.title = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        item.title = null;
                        break;
                    }
                case 141:
                    if (hasValue) {
                        item.name = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        item.name = null;
                        break;
                    }
                case 195:
                    if (hasValue) {
                        item.code = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        item.code = null;
                        break;
                    }
                case 213:
                    if (hasValue) {
                        // The value is read as a boxed Integer and unboxed into position.
                        item.position = (gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    } else {
                        // A null position is consumed by nextNull but leaves the field unchanged,
                        // since an int cannot hold null.
                        break;
                    }
                case 486:
                    if (hasValue) {
                        item.label = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        item.label = null;
                        break;
                    }
                case 560:
                    if (hasValue) {
                        item.primaryValue = gson.getAdapter(IndexValue.class).read(jsonReader);
                        continue;
                    } else {
                        item.primaryValue = null;
                        break;
                    }
                case 633:
                    if (hasValue) {
                        item.category = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        item.category = null;
                        break;
                    }
                case 649:
                    if (hasValue) {
                        item.secondaryValue = gson.getAdapter(IndexValue.class).read(jsonReader);
                        continue;
                    } else {
                        item.secondaryValue = null;
                        break;
                    }
                case 919:
                    if (hasValue) {
                        item.description = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        item.description = null;
                        break;
                    }
                default:
                    // For unknown keys, skipValue consumes the value, null or not, so unexpected
                    // properties are ignored rather than failing.
                    jsonReader.skipValue();
                    continue;
            }
            // Each break from the switch lands here and consumes the JSON null of a known field,
            // which leaves the reader on the next name.
            jsonReader.nextNull();
        }
        // endObject requires the loop to have consumed every property.
        jsonReader.endObject();
        return item;
    }
}
