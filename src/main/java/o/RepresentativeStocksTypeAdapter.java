/*
 * Converts RepresentativeStocks to and from JSON through Gson, handing each field's value to the
 * adapter Gson resolves for its type. Property names are handled as numbers: FieldNameWriter
 * writes a name from its index, and FieldNameIndex turns the next name it reads into an index. The
 * two numberings differ, so a property's number in write is not its number in read.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class RepresentativeStocksTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameIndex fieldIndexes;
    private FieldNameWriter typeHelper;

    public RepresentativeStocksTypeAdapter(com.google.gson.Gson gson, FieldNameIndex fieldIndexes, FieldNameWriter typeHelper) {
        this.gson = gson;
        this.fieldIndexes = fieldIndexes;
        this.typeHelper = typeHelper;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        RepresentativeStocks self = (RepresentativeStocks) value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter typeHelper = this.typeHelper;

        out.beginObject();
        if ((Object) self != self.title) {
            typeHelper.writeName(out, 889);
            AdapterResolver.resolve(gson, String.class, self.title).write(out, self.title);
        }
        if ((Object) self != self.primaryStock) {
            typeHelper.writeName(out, 0);
            AdapterResolver.resolve(gson, StockItem.class, self.primaryStock).write(out, self.primaryStock);
        }
        if ((Object) self != self.secondaryStock) {
            typeHelper.writeName(out, 297);
            AdapterResolver.resolve(gson, StockItem.class, self.secondaryStock).write(out, self.secondaryStock);
        }
        // count is a primitive, so it is always written, even when its value is 0.
        typeHelper.writeName(out, 153);
        AdapterResolver.resolve(gson, int.class, self.count).write(out, self.count);
        if ((Object) self != self.subtitle) {
            typeHelper.writeName(out, 305);
            AdapterResolver.resolve(gson, String.class, self.subtitle).write(out, self.subtitle);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null reads back as a null object, and the token is consumed so the reader stays
        // in step with the input.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        // Properties absent from the input keep the values the constructor gave them. If a name
        // repeats, the last value read wins.
        RepresentativeStocks self = new RepresentativeStocks();
        com.google.gson.Gson gson = this.gson;
        FieldNameIndex fieldIndexes = this.fieldIndexes;

        in.beginObject();
        while (in.hasNext()) {
            // Any index not listed in the switch falls to the default branch, which skips the
            // value.
            int propertyIndex = fieldIndexes.nextFieldIndex(in);
            // Peeked before the switch so each case knows whether to consume a null or read a
            // value.
            boolean isValueNotNull = (in.peek() != JsonToken.NULL);
            switch (propertyIndex) {
                case 152:
                    if (isValueNotNull) {
                        self.secondaryStock = (StockItem) gson.getAdapter(StockItem.class).read(in);
                        break;
                    } else {
                        self.secondaryStock = null;
                        in.nextNull();
                        break;
                    }
                // An int cannot hold null, so a null count is consumed but not stored, and count
                // keeps the value it was constructed with.
                case 419:
                    if (isValueNotNull) {
                        // Reads through the boxed Integer adapter, then unboxes the result.
                        self.count = ((Integer) gson.getAdapter(Integer.class).read(in)).intValue();
                        break;
                    } else {
                        in.nextNull();
                        break;
                    }
                case 561:
                    if (isValueNotNull) {
                        self.title = (String) gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        self.title = null;
                        in.nextNull();
                        break;
                    }
                case 640:
                    if (isValueNotNull) {
                        self.subtitle = (String) gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        self.subtitle = null;
                        in.nextNull();
                        break;
                    }
                case 649:
                    if (isValueNotNull) {
                        self.primaryStock = (StockItem) gson.getAdapter(StockItem.class).read(in);
                        break;
                    } else {
                        self.primaryStock = null;
                        in.nextNull();
                        break;
                    }
                default:
                    // Skipping the whole value leaves the reader positioned at the next name.
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, so the caller's reader continues after this object.
        in.endObject();
        return self;
    }
}
