/*
 * Converts FocusState objects to and from JSON with Gson's streaming API. On reading, read turns
 * each property name into a numeric id through the FieldNameReader and fills text, value or
 * details from it. On writing, write emits details, text and value under ids that it passes to the
 * FieldNameWriter. Both directions hand each value to a Gson adapter. The Gson instance and the
 * two name helpers are given once in the constructor and shared by read and write.
 */
package app;

import o.AdapterResolver;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.BaseTypeAdapter;

public final class FocusStateTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private FieldNameReader nameReader;
    private com.google.gson.Gson gson;
    private FieldNameWriter writerHelper;

    public FocusStateTypeAdapter(com.google.gson.Gson _gson, FieldNameReader _nameReader, FieldNameWriter _writerHelper) {
        this.gson = _gson;
        this.nameReader = _nameReader;
        this.writerHelper = _writerHelper;
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader reader) throws IOException {

        // A JSON null token gives a null result rather than an empty FocusState, and skipValue
        // consumes that token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        FocusState r = new FocusState();
        com.google.gson.Gson g = gson;
        FieldNameReader n = this.nameReader;

        reader.beginObject();
        while(reader.hasNext()) {
            int fieldId = n.readFieldId(reader);
            // Checked after the id has been consumed, so it tells whether this field's value is
            // JSON null.
            boolean monkey_patch_inner_null = reader.peek() != JsonToken.NULL;
            switch(fieldId) {
                case 112:
                    {
                        if (monkey_patch_inner_null) {
                            r.text = g.getAdapter(String.class).read(reader);
                        } else {
                            r.text = null;
                            reader.nextNull();
                        }
                        break;
                    }
                case 555:
                    {
                        if (monkey_patch_inner_null) {
                            r.value = g.getAdapter(Integer.class).read(reader);
                        } else {
                            // A JSON null for this id leaves r.value as the FocusState constructor
                            // set it, while the text and details cases set their fields to null.
                            reader.nextNull();
                        }
                        break;
                    }
                case 649:
                {
                    if (monkey_patch_inner_null) {
                        r.details = g.getAdapter(FocusStateDetails.class).read(reader);
                    } else {
                        r.details = null;
                        reader.nextNull();
                    }
                    break;
                }

                default:
                    {
                        // Skipping the value of an unrecognised id keeps the reader positioned on
                        // the next name.
                        reader.skipValue();
                    }

            }
        }
        reader.endObject();
        return r;
    }

    @Override
    public final void write(JsonWriter writer, Object w) throws IOException {

        if (w == null) {
            writer.nullValue();
            return;
        }

        FocusState o = (FocusState) w;

        com.google.gson.Gson g = this.gson;
        FieldNameWriter h = this.writerHelper;

        writer.beginObject();

        // identity comparison: the field is written even when it is null
        if ((Object) o != o.details) {
            h.writeFieldName(writer, 0);
            Class<FocusStateDetails> c = FocusStateDetails.class;
            FocusStateDetails u = o.details;
            AdapterResolver.resolve(g, c, u).write(writer, u);
        }

        if ((Object) o != o.text) {
            h.writeFieldName(writer, 171);
            Class<String> c = String.class;
            String u = o.text;
            AdapterResolver.resolve(g, c, u).write(writer, u);
        }

        // value has no guard, so every written object carries this field.
        h.writeFieldName(writer, 408);
        // The primitive int class is passed to the resolver, while the value itself is the boxed
        // Integer.
        Class<Integer> c = Integer.TYPE;
        Integer u = o.value;
        AdapterResolver.resolve(g, c, u).write(writer, u);

        writer.endObject();
    }
}
