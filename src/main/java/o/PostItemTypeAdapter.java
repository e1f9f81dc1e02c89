/*
 * Gson adapter that writes a PostItem as a JSON object with title, subtitle, body, up to two
 * PostEvent fields and a footer, and reads such an object back. Field names are never spelled out
 * here. Writing hands numeric ids to fieldNameWriter, and reading asks fieldIndexResolver for an
 * index per member and dispatches on it. Nested values go through the Gson instance given at
 * construction, so the adapters registered there decide how strings and events are encoded.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class PostItemTypeAdapter extends JsonTypeAdapter
        implements GeneratedTypeAdapter {
    private FieldNameWriter fieldNameWriter;
    private Gson gson;
    private FieldIndexResolver fieldIndexResolver;

    public PostItemTypeAdapter(Gson gson, FieldIndexResolver fieldIndexResolver,
            FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexResolver = fieldIndexResolver;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        PostItem value = (PostItem)o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // Names and values must alternate inside the object: each writeName call is followed by
        // exactly one value write before the next name.
        writer.beginObject();
        fieldNameWriter.writeName(writer, 963);
        // resolve gets both the declared type and the runtime value, so the adapter choice can
        // depend on what the field holds; a null title is still passed through it.
        AdapterResolver.resolve(gson, String.class, value.title).write(writer, value.title);
        fieldNameWriter.writeName(writer, 334);
        AdapterResolver.resolve(gson, String.class, value.subtitle).write(writer, value.subtitle);
        fieldNameWriter.writeName(writer, 545);
        AdapterResolver.resolve(gson, String.class, value.body).write(writer, value.body);
        if ((Object) value != value.primaryEvent) {
            fieldNameWriter.writeName(writer, 620);
            AdapterResolver.resolve(gson, PostEvent.class, value.primaryEvent).write(writer, value.primaryEvent);
        }
        if ((Object) value != value.secondaryEvent) {
            fieldNameWriter.writeName(writer, 297);
            AdapterResolver.resolve(gson, PostEvent.class, value.secondaryEvent).write(writer, value.secondaryEvent);
        }
        fieldNameWriter.writeName(writer, 879);
        AdapterResolver.resolve(gson, String.class, value.footer).write(writer, value.footer);
        writer.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Fields absent from the input keep whatever value PostItem's constructor assigned.
        PostItem result = new PostItem();
        Gson gson = this.gson;
        FieldIndexResolver fieldIndexResolver = this.fieldIndexResolver;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pass first gets an index from the resolver, then peeks to learn whether the
            // value is a JSON null.
            final int fieldIndex = fieldIndexResolver.resolveIndex(reader);
            final boolean isReadable = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                // A null value sets the field to null explicitly and consumes the token with
                // nextNull, so the loop stays aligned; for example, a null here clears title
                // without calling the String adapter.
                case 195:
                    if (isReadable) {
                        result.title = (String)gson.getAdapter(String.class).read(reader);
                    } else {
                        result.title = null;
                        reader.nextNull();
                    }
                    break;
                case 141:
                    if (isReadable) {
                        result.subtitle = (String)gson.getAdapter(String.class).read(reader);
                    } else {
                        result.subtitle = null;
                        reader.nextNull();
                    }
                    break;
                case 832:
                    if (isReadable) {
                        result.body = (String)gson.getAdapter(String.class).read(reader);
                    } else {
                        result.body = null;
                        reader.nextNull();
                    }
                    break;
                case 662:
                    if (isReadable) {
                        // Events are decoded by whatever adapter the Gson instance holds for
                        // PostEvent, so nested objects follow that adapter's rules.
                        result.primaryEvent = (PostEvent)gson.getAdapter(PostEvent.class).read(reader);
                    } else {
                        result.primaryEvent = null;
                        reader.nextNull();
                    }
                    break;
                case 152:
                    if (isReadable) {
                        result.secondaryEvent = (PostEvent)gson.getAdapter(PostEvent.class).read(reader);
                    } else {
                        result.secondaryEvent = null;
                        reader.nextNull();
                    }
                    break;
                case 920:
                    if (isReadable) {
                        result.footer = (String)gson.getAdapter(String.class).read(reader);
                    } else {
                        result.footer = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // The value for an unknown index is skipped whole, including any nested
                    // objects or arrays, so extra members in the input are tolerated.
                    reader.skipValue();
            }
        }
        // endObject requires the loop to have consumed every member; a value left unread would
        // make it throw.
        reader.endObject();
        return (Object)result;
    }
}
