/*
 * Gson adapter that writes and reads StockPlusWebViewModel.Payload as a JSON object with items and
 * text fields. Field names go through the injected FieldNameWriter on write and FieldNameReader on
 * read, which work with integer indices. Values are delegated to Gson adapters chosen per field. A
 * JSON null maps to a null Payload in both directions, and unrecognized fields are skipped on
 * read.
 */
package o;

import com.torlavia.stockplus.feature.web.StockPlusWebViewModel;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WebViewModelTypeAdapter extends BaseTypeAdapter implements GeneratedTypeAdapter {

    /**
     * Used to look up the per-field value adapters in both write and read.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter tagWriter;

    public WebViewModelTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNames,
                                   FieldNameWriter tagWriter) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.tagWriter = tagWriter;
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }
        StockPlusWebViewModel.Payload value = (StockPlusWebViewModel.Payload) object;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter tagWriter = this.tagWriter;
        out.beginObject();
        if (value != value.items) {
            tagWriter.writeFieldName(out, 250);
            TypeAdapterLookup.adapterFor(gson, new ListTypeToken(), value.items).write(out, value.items);
        }
        tagWriter.writeFieldName(out, 624);
        // text is written on every call, even when it is null.
        TypeAdapterLookup.adapterFor(gson, String.class, value.text).write(out, value.text);
        out.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields absent from the JSON stay as the new Payload holds them.
        StockPlusWebViewModel.Payload tmp = new StockPlusWebViewModel.Payload();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNames = this.fieldNames;
        in.beginObject();
        while (in.hasNext()) {
            int fieldIndex = fieldNames.readFieldIndex(in);
            // Checked before dispatch so a JSON null is consumed with nextNull and stored as null
            // instead of being handed to a value adapter.
            boolean hasValue = (in.peek() != com.google.gson.stream.JsonToken.NULL);
            switch (fieldIndex) {

                case 478: {
                    if (hasValue) {
                        tmp.items = gson.getAdapter(new ListTypeToken()).read(in);
                    } else {
                        tmp.items = null;
                        in.nextNull();
                    }
                    break;
                }

                case 483: {
                    if (hasValue) {
                        tmp.text = gson.getAdapter(String.class).read(in);
                    } else {
                        tmp.text = null;
                        in.nextNull();
                    }
                    break;
                }

                // Skips the whole value, including nested objects or arrays, so the reader is
                // positioned at the next name.
                default: {
                    in.skipValue();
                    break;
                }
            }

        }

        in.endObject();
        return tmp;
    }

}
