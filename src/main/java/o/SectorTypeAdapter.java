/*
 * Gson adapter for Sector that follows the same scheme as SectorRecordTypeAdapter. Property names
 * are written through FieldNameWriter from fixed numbers and read back as numbers from
 * FieldIndexReader, and nested Stock and String values are delegated to the shared Gson. Here
 * changeRate is a primitive double, so the write path boxes it, the read path unboxes it, and a
 * JSON null cannot clear it.
 */
package o;

import com.torlavia.stockplus.core.model.wics.Sector;
import com.torlavia.stockplus.core.model.wics.Stock;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SectorTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private FieldNameWriter fieldNameWriter;

    public SectorTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        Gson gson = this.gson;
        FieldNameWriter localfieldNameWriter = this.fieldNameWriter;
        // Null sectors are written as JSON null, which read maps back to null.
        if (obj == null) {
            writer.nullValue();
        } else {
            Sector value = (Sector) obj;
            writer.beginObject();
            // Field names are written as numeric ids.
            localfieldNameWriter.writeFieldName(writer, 476);
            // The primitive changeRate is boxed into a Double here and written through the adapter
            // registered for double.class.
            java.lang.Double changeRate = value.changeRate;
            RuntimeTypeAdapters.adapterFor(gson, double.class, changeRate).write(writer, changeRate);
            localfieldNameWriter.writeFieldName(writer, 758);
            String code = value.code;
            RuntimeTypeAdapters.adapterFor(gson, String.class, code).write(writer, code);
            // Skips the field when it refers back to this object.
            if (value != value.leadingStock) {
                localfieldNameWriter.writeFieldName(writer, 817);
                Stock leadingStock = value.leadingStock;
                RuntimeTypeAdapters.adapterFor(gson, Stock.class, leadingStock).write(writer, leadingStock);
            }
            localfieldNameWriter.writeFieldName(writer, 39);
            String name = value.name;
            RuntimeTypeAdapters.adapterFor(gson, String.class, name).write(writer, name);
            writer.endObject();
        }
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Gson gson = this.gson;
        FieldIndexReader localfieldIndexReader = this.fieldIndexReader;
        // A top-level null is consumed and null is returned without creating a Sector.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties missing from the input keep the values the no-arg constructor gave them.
        Sector result = new Sector();
        reader.beginObject();
        while (reader.hasNext()) {
            int n = localfieldIndexReader.readFieldIndex(reader);
            // This is checked after readFieldIndex has consumed the name, so it reflects the value
            // about to be read.
            boolean b = reader.peek() != JsonToken.NULL;
            switch (n) {
                // Each known index fills one field; for the three reference fields, an explicit
                // null stores null and nextNull consumes the token.
                case 398:
                    if (b) {
                        result.name = gson.getAdapter(String.class).read(reader);
                    } else {
                        result.name = null;
                        reader.nextNull();
                    }
                    break;
                case 626:
                    if (b) {
                        result.leadingStock = gson.getAdapter(Stock.class).read(reader);
                    } else {
                        result.leadingStock = null;
                        reader.nextNull();
                    }
                    break;
                case 577:
                    if (b) {
                        result.code = gson.getAdapter(String.class).read(reader);
                    } else {
                        result.code = null;
                        reader.nextNull();
                    }
                    break;
                case 222:
                    if (b) {
                        // b has already ruled out a JSON null, so the Double that was read is
                        // unboxed into the primitive field; for example, 1.25 stores 1.25.
                        result.changeRate = ((java.lang.Double) gson.getAdapter(java.lang.Double.class).read(reader)).doubleValue();
                    } else {
                        // A null changeRate is consumed but leaves the field unchanged, because a
                        // double cannot hold null.
                        reader.nextNull();
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return result;
    }
}
