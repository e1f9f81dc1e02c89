/*
 * A Gson TypeAdapter that writes and reads StockSearchQueryDto field by field with numeric keys
 * instead of reflection. write emits one JSON object, writing each key through FieldKeyWriter and
 * each value through the adapter AdapterLookup returns for the field's declared type and value.
 * read asks FieldKeySelector to turn each incoming name into an id, fills the matching field and
 * skips names it does not know. The shared Gson instance supplies the adapters for strings, nested
 * QueryItem values and the item list.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class RecordTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldKeySelector selector;
    private FieldKeyWriter keyWriter;

    public RecordTypeAdapter(Gson gson, FieldKeySelector selector, FieldKeyWriter keyWriter) {
        this.gson = gson;
        this.selector = selector;
        this.keyWriter = keyWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null DTO becomes a JSON null literal rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        StockSearchQueryDto stockSearchQueryDto = (StockSearchQueryDto) value;
        Gson gson = this.gson;
        FieldKeyWriter keyWriter = this.keyWriter;
        out.beginObject();
        if ((Object) stockSearchQueryDto != stockSearchQueryDto.title) {
            keyWriter.writeKey(out, 963);
            Class cls = String.class;
            String text = stockSearchQueryDto.title;
            AdapterLookup.adapterFor(gson, cls, text).write(out, text);
        }
        if ((Object) stockSearchQueryDto != stockSearchQueryDto.subtitle) {
            keyWriter.writeKey(out, 334);
            Class cls = String.class;
            String text = stockSearchQueryDto.subtitle;
            AdapterLookup.adapterFor(gson, cls, text).write(out, text);
        }
        if ((Object) stockSearchQueryDto != stockSearchQueryDto.primaryItem) {
            keyWriter.writeKey(out, 620);
            Class cls = QueryItem.class;
            QueryItem item = stockSearchQueryDto.primaryItem;
            AdapterLookup.adapterFor(gson, cls, item).write(out, item);
        }
        if ((Object) stockSearchQueryDto != stockSearchQueryDto.secondaryItem) {
            keyWriter.writeKey(out, 297);
            Class cls = QueryItem.class;
            QueryItem item = stockSearchQueryDto.secondaryItem;
            AdapterLookup.adapterFor(gson, cls, item).write(out, item);
        }
        if ((Object) stockSearchQueryDto != stockSearchQueryDto.items) {
            keyWriter.writeKey(out, 666);
            QueryEntryListType listType = new QueryEntryListType();
            java.util.List list = stockSearchQueryDto.items;
            AdapterLookup.adapterFor(gson, listType, list).write(out, list);
        }
        if ((Object) stockSearchQueryDto != stockSearchQueryDto.description) {
            keyWriter.writeKey(out, 973);
            Class cls = String.class;
            String text = stockSearchQueryDto.description;
            AdapterLookup.adapterFor(gson, cls, text).write(out, text);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null in place of the object is consumed, so the reader moves past it, and it
        // yields a null DTO.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        StockSearchQueryDto stockSearchQueryDto = new StockSearchQueryDto();
        Gson gson = this.gson;
        FieldKeySelector selector = this.selector;
        in.beginObject();
        while (in.hasNext()) {
            // The ids compared below come from selectKey and are matched on their own, apart from
            // the numbers write passes to writeKey.
            int fieldId = selector.selectKey(in);
            // The null check must happen before any read, because reading a value consumes its
            // token.
            boolean hasValue = in.peek() != JsonToken.NULL;
            if (fieldId == 141) {
                if (hasValue) {
                    stockSearchQueryDto.subtitle = (String) gson.getAdapter(String.class).read(in);
                } else {
                    stockSearchQueryDto.subtitle = null;
                }
            } else if (fieldId == 152) {
                if (hasValue) {
                    stockSearchQueryDto.secondaryItem = (QueryItem) gson.getAdapter(QueryItem.class).read(in);
                } else {
                    stockSearchQueryDto.secondaryItem = null;
                }
            } else if (fieldId == 195) {
                if (hasValue) {
                    stockSearchQueryDto.title = (String) gson.getAdapter(String.class).read(in);
                } else {
                    stockSearchQueryDto.title = null;
                }
            } else if (fieldId == 247) {
                if (hasValue) {
                    stockSearchQueryDto.description = (String) gson.getAdapter(String.class).read(in);
                } else {
                    stockSearchQueryDto.description = null;
                }
            } else if (fieldId == 433) {
                if (hasValue) {
                    stockSearchQueryDto.items = (java.util.List) gson.getAdapter(new QueryEntryListType()).read(in);
                } else {
                    stockSearchQueryDto.items = null;
                }
            } else if (fieldId != 662) {
                in.skipValue();
                continue;
            } else if (hasValue) {
                stockSearchQueryDto.primaryItem = (QueryItem) gson.getAdapter(QueryItem.class).read(in);
            } else {
                stockSearchQueryDto.primaryItem = null;
            }
            // A known field given JSON null was set to null without reading, so nextNull must
            // consume the null token. For example, a title set to null still leaves the reader on
            // that null until this call moves it on to the next name.
            if (!hasValue) {
                in.nextNull();
            }
        }
        // endObject only succeeds once every member has been consumed, which the loop ensures.
        in.endObject();
        return stockSearchQueryDto;
    }
}
