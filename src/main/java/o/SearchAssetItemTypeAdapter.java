/*
 * Converts search asset items to and from JSON through Gson's streaming API. Writing emits each
 * property name through the name writer by numeric index and passes each value to an adapter
 * chosen by AdapterResolver. Reading gets a numeric index for each key from the field index reader
 * and fills a new item one field at a time. A JSON null maps to a null item and back, unknown keys
 * are skipped, and nulls for known keys are consumed explicitly.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SearchAssetItemTypeAdapter extends BaseTypeAdapter implements TypeAdapterMarker {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public SearchAssetItemTypeAdapter(final Gson gson, final FieldIndexReader fieldIndexReader, final NameWriter nameWriter)
    {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        // A null item becomes a JSON null rather than an empty object.
        if(o == null) {
            writer.nullValue();
            return;
        }
        SearchAssetItem item = (SearchAssetItem) o;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        if((Object) item != item.name) {
            nameWriter.writeName(writer, 766);

            Class<String> type = String.class;
            String value = item.name;
            AdapterResolver.adapterFor(gson, type, value).write(writer, value);
        }
        // The boolean and int values are written on every call, even when false or zero.
        nameWriter.writeName(writer, 576);
        Class<Boolean> type = boolean.class;
        Boolean value = item.enabled;
        AdapterResolver.adapterFor(gson, type, value).write(writer, value);
        if((Object) item != item.description) {
            nameWriter.writeName(writer, 67);

            Class<String> type2 = String.class;
            String value2 = item.description;
            AdapterResolver.adapterFor(gson, type2, value2).write(writer, value2);
        }
        nameWriter.writeName(writer, 664);
        Class<Boolean> type3 = boolean.class;
        Boolean value3 = item.selected;
        AdapterResolver.adapterFor(gson, type3, value3).write(writer, value3);
        nameWriter.writeName(writer, 408);
        Class<Integer> type4 = int.class;
        Integer value4 = item.rank;
        AdapterResolver.adapterFor(gson, type4, value4).write(writer, value4);
        writer.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token so the reader stays positioned after it.
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        SearchAssetItem item = new SearchAssetItem();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        while(reader.hasNext()) {
            int fieldIndex = fieldIndexReader.readFieldIndex(reader);
            // Checked before the switch because a null must be consumed with nextNull, not passed
            // to a typed adapter.
            boolean nonNull = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                // Keys whose index matches no case are skipped whole, including nested objects or
                // arrays.
                default:
                    reader.skipValue();
                    continue;
                // For example, a null for index 722 makes nonNull false, so the case breaks and
                // nextNull consumes the token while enabled keeps its default.
                case 722:
                    if(nonNull) {
                        item.enabled = (gson.getAdapter(java.lang.Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 555:
                    if(nonNull) {
                        item.rank = (gson.getAdapter(java.lang.Integer.class)).read(reader);
                        continue;
                    }
                    break;
                case 117:
                    if(nonNull) {
                        item.description = (gson.getAdapter(java.lang.String.class)).read(reader);
                        continue;
                    }
                    // The string fields, unlike the primitive ones, are set to null when the JSON
                    // value is null.
                    item.description = null;
                    break;
                case 91:
                    if(nonNull) {
                        item.selected = (gson.getAdapter(java.lang.Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 45:
                    if(nonNull) {
                        item.name = (gson.getAdapter(java.lang.String.class)).read(reader);
                        continue;
                    }
                    item.name = null;
                    break;
            }
            // consume the null value of a known field
            reader.nextNull();
        }
        // The item is returned even when keys were absent; fields for those keys keep their
        // defaults.
        reader.endObject();
        return item;
    }
}
