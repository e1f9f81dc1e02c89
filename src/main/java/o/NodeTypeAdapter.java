/*
 * Gson stream adapter for NodeRecord and its three fields: details, label and items. Writing emits
 * each field under a name chosen by an index passed to the FieldNameWriter, followed by its value
 * through an adapter picked from the field's type and value. Reading turns each property name into
 * an index through the FieldNameReader, fills the matching field and skips unknown names. The
 * write side uses the indices 0, 67 and 29, while the read side matches 649, 117 and 2.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NodeTypeAdapter extends TypeAdapterBase implements AdapterFactory {
    private com.google.gson.Gson gson;
    private FieldNameReader elementAdapter;
    private FieldNameWriter typeAdapter;

    public NodeTypeAdapter(com.google.gson.Gson gson, FieldNameReader elementAdapter, FieldNameWriter typeAdapter) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        NodeRecord node = (NodeRecord)value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.typeAdapter;
        writer.beginObject();
        if ((Object) node.details != node) {
            nameWriter.writeName(writer, 0);
            RuntimeTypeAdapters.forValue(gson, NodeDetails.class, node.details).write(writer, node.details);
        }

        if ((Object) node.label != node) {
            nameWriter.writeName(writer, 67);
            RuntimeTypeAdapters.forValue(gson, String.class, node.label).write(writer, node.label);
        }

        if (node.items != node) {
            nameWriter.writeName(writer, 29);
            // NodeItemListType supplies the generic list type, which a plain class literal cannot
            // express.
            RuntimeTypeAdapters.forValue(gson, new NodeItemListType(), node.items).write(writer, node.items);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        NodeRecord node = new NodeRecord();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.elementAdapter;
        reader.beginObject();
        while (reader.hasNext()) {
            // readFieldIndex consumes the property name and returns its index; any index other
            // than the three handled below leads to skipValue.
            int fieldIndex = nameReader.readFieldIndex(reader);
            // Checking for NULL before the dispatch lets each known field be set to null, with the
            // null token consumed by the shared nextNull at the end of the loop.
            boolean present = true;
            if (reader.peek() == JsonToken.NULL) {
                present = false;
            }

            if (fieldIndex != 2) {
                if (fieldIndex != 117) {
                    if (fieldIndex != 649) {
                        reader.skipValue();
                        // continue bypasses the nextNull below, because skipValue has already
                        // consumed the value.
                        continue;
                    } else if (present) {
                        node.details = (NodeDetails) gson.getAdapter(NodeDetails.class).read(reader);
                        continue;
                    } else {
                        node.details = null;
                    }
                } else if (present) {
                    node.label = (String) gson.getAdapter(String.class).read(reader);
                    continue;
                } else {
                    node.label = null;
                }
            } else if (present) {
                node.items = (java.util.List) gson.getAdapter(new NodeItemListType()).read(reader);
                continue;
            } else {
                node.items = null;
            }

            // Reached only for a known field whose value is JSON null; it consumes that null
            // token.
            reader.nextNull();
        }
        reader.endObject();
        return node;
    }
}
