/*
 * Converts StockQuote objects to and from JSON using Gson streaming, writing and reading property
 * names as numeric ids through a FieldNameWriter and FieldNameReader instead of literal strings.
 * write emits all eleven properties in a fixed order, each through an adapter obtained from Gson
 * for its declared type and current value. read accepts the properties in any order, dispatches on
 * each id and fills a new StockQuote. Writer and reader use separate numbering, so one property
 * has different ids on each side; for example, rateImg is 210 when written and 864 when read.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class StockQuoteTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Gson instance that supplies the per-type adapters for both write and read.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;

    /**
     * All three collaborators come from the caller and are kept for the adapter's lifetime.
     */
    public StockQuoteTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    // Field names are written as numeric ids resolved by the field name writer.
    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null quote is written as a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }
        StockQuote entity = (StockQuote) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        // Every property name is written whatever its value; the selected adapter then writes that
        // value.
        String rateImg = entity.rateImg;
        fieldNameWriter.writeFieldName(out, 210);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.rateImg).write(out, rateImg);

        String tdPrice = entity.tdPrice;
        fieldNameWriter.writeFieldName(out, 758);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.tdPrice).write(out, tdPrice);

        String changeIcon = entity.changeIcon;
        fieldNameWriter.writeFieldName(out, 975);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.changeIcon).write(out, changeIcon);

        String changePrice = entity.changePrice;
        fieldNameWriter.writeFieldName(out, 730);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.changePrice).write(out, changePrice);

        String code = entity.code;
        fieldNameWriter.writeFieldName(out, 95);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.code).write(out, code);

        Boolean selected = entity.selected;
        fieldNameWriter.writeFieldName(out, 978);
        RuntimeTypeAdapters.adapterFor(gson, boolean.class, entity.selected).write(out, selected);

        String name = entity.name;
        fieldNameWriter.writeFieldName(out, 886);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.name).write(out, name);

        String isEmphasis = entity.isEmphasis;
        fieldNameWriter.writeFieldName(out, 544);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.isEmphasis).write(out, isEmphasis);

        String price = entity.price;
        fieldNameWriter.writeFieldName(out, 124);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.price).write(out, price);

        String lastTradeTime = entity.lastTradeTime;
        fieldNameWriter.writeFieldName(out, 681);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.lastTradeTime).write(out, lastTradeTime);

        String diff = entity.diff;
        fieldNameWriter.writeFieldName(out, 292);
        RuntimeTypeAdapters.adapterFor(gson, String.class, entity.diff).write(out, diff);
        // Closes the object opened above; read does not rely on this write order.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null yields a null quote, and skipValue consumes the null token so the reader
        // ends up past it.
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties absent from the JSON keep whatever values a new StockQuote starts with.
        StockQuote entity = new StockQuote();

        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;

        in.beginObject();
        while (in.hasNext()) {
            // Each property name is mapped to a numeric id by the field name reader.
            int fieldId = fieldNameReader.readFieldId(in);
            // isNext is true for any value other than JSON null, and decides below whether to read
            // the value or consume a null.
            boolean isNext = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 102:
                    // The break inside the if skips nextNull, since the value has already been
                    // read and no null token remains to consume. For a JSON null, the field is set
                    // to null and nextNull consumes the token, so the next readFieldId starts at a
                    // property name. Example: a changeIcon entry holding null leaves changeIcon
                    // null with the reader on the following property.
                    if (isNext) {
                        entity.changeIcon = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.changeIcon = null;
                    }
                    in.nextNull();
                    break;
                case 131:
                    if (isNext) {
                        entity.changePrice = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.changePrice = null;
                    }
                    in.nextNull();
                    break;
                case 134:
                    if (isNext) {
                        entity.diff = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.diff = null;
                    }
                    in.nextNull();
                    break;
                case 227:
                    if (isNext) {
                        entity.lastTradeTime = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.lastTradeTime = null;
                    }
                    in.nextNull();
                    break;
                case 262:
                    if (isNext) {
                        // Unlike the String fields, a JSON null here is consumed without assigning
                        // anything, so selected keeps its starting value.
                        entity.selected = gson.getAdapter(Boolean.class).read(in);
                        break;
                    } else {
                        in.nextNull();
                    }
                    break;
                case 265:
                    if (isNext) {
                        entity.name = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.name = null;
                    }
                    in.nextNull();
                    break;
                case 577:
                    if (isNext) {
                        entity.tdPrice = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.tdPrice = null;
                    }
                    in.nextNull();
                    break;
                case 672:
                    if (isNext) {
                        entity.code = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.code = null;
                    }
                    in.nextNull();
                    break;
                case 696:
                    if (isNext) {
                        entity.isEmphasis = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.isEmphasis = null;
                    }
                    in.nextNull();
                    break;
                case 741:
                    if (isNext) {
                        entity.price = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.price = null;
                    }
                    in.nextNull();
                    break;
                case 864:
                    if (isNext) {
                        entity.rateImg = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        entity.rateImg = null;
                    }
                    in.nextNull();
                    break;
                default:
                    // Ids with no case are skipped together with their whole value, nested or not,
                    // so extra properties do not stop parsing.
                    in.skipValue();
                    break;
            }
        }
        // endObject needs every property in the object to have been consumed, which each case
        // above does.
        in.endObject();
        return entity;
    }
}
