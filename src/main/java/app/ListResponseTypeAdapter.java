/*
 * Gson type adapter that converts a ListResponse to and from a JSON object with two members: a
 * list of strings and a ResponseDetail. write emits each member name through the FieldNameWriter
 * by numeric key and delegates the value to an adapter from GsonAdapters. read turns each incoming
 * name into a number through the FieldNameSelector and switches on that number, skipping names it
 * does not recognise. A JSON null becomes a null ListResponse or a null field.
 */
package app;

import o.GsonAdapters;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import o.FieldNameSelector;
import o.BaseTypeAdapter;
import o.FieldNameWriter;
import o.GeneratedTypeAdapter;

public final class ListResponseTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private FieldNameSelector selector;
    private FieldNameWriter typeFactory;
    private Gson gson;

    public ListResponseTypeAdapter(Gson gson, FieldNameSelector fieldNameSelector, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.selector = fieldNameSelector;
        this.typeFactory = fieldNameWriter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void write(final JsonWriter jsonWriter, final Object instance) throws IOException {
        // A null object is written as a JSON null, not as an empty object.
        if (instance == null) {
            jsonWriter.nullValue();
            return;
        }

        final ListResponse orig = (ListResponse) instance;
        final Gson context = gson;
        final FieldNameWriter factory = typeFactory;
        jsonWriter.beginObject();
        // This comparison is also true when items is null, because orig is non-null here. So a
        // null list is still written, with its name and a null value.
        if (orig != orig.items) {
            // 428 is the key the FieldNameWriter turns into this member's name.
            factory.writeFieldName(jsonWriter, 428);
            // The token tells the adapter lookup the generic list type, which a plain Class object
            // cannot express.
            StringListTypeToken token = new StringListTypeToken();
            List<String> items = orig.items;
            GsonAdapters.getTypeTokenAdapter(context, token, items).write(jsonWriter, items);
        }
        if (orig != orig.detail) {
            factory.writeFieldName(jsonWriter, 112);
            Class<ResponseDetail> detailClass = ResponseDetail.class;
            ResponseDetail detail = orig.detail;
            GsonAdapters.getClassAdapter(context, detailClass, detail).write(jsonWriter, detail);
        }

        jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object is consumed and returns null, so no empty ListResponse
        // is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }

        final ListResponse temp = new ListResponse();
        final Gson context = gson;
        final FieldNameSelector _selector = selector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // selectField consumes the member name and returns a number. Names it does not map
            // reach the default branch, and their values are skipped.
            final int _hash = _selector.selectField(jsonReader);
            // The null check comes before dispatch, so each case can store null and consume the
            // token with nextNull instead of passing null to a delegate adapter.
            final boolean _wasNull = jsonReader.peek() == JsonToken.NULL;
            switch (_hash) {
                case 14: {
                    if (!_wasNull) {
                        // Unlike write, read takes its adapters straight from the Gson instance.
                        temp.items = (List<String>) context.getAdapter(new StringListTypeToken()).read(jsonReader);
                    } else {
                        temp.items = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                case 656: {
                    if (!_wasNull) {
                        temp.detail = (ResponseDetail) context.getAdapter(ResponseDetail.class).read(jsonReader);
                    } else {
                        temp.detail = null;
                        jsonReader.nextNull();
                    }
                    break;
                }
                default: {
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        jsonReader.endObject();
        // Members absent from the JSON keep whatever value ListResponse's no-arg constructor gave
        // them.
        return temp;
    }
}
