/*
 * Gson adapter that writes and reads WalletUsablePoint as a JSON object. Field names pass through
 * the injected FieldNameWriter and FieldNameReader as integer labels. The data field is handled
 * here, and every other field goes to the object's own writeFields and readField. A JSON null maps
 * to a null object in both directions.
 */
package o;

import com.torlavia.stockplus.model.data.user.WalletUsablePoint;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WalletUsablePointTypeAdapter extends BaseTypeAdapter implements JsonBindable {

    public WalletUsablePointTypeAdapter(com.google.gson.Gson gson, FieldNameReader reader, FieldNameWriter writer) {
        this.gson = gson;
        this.nameReader = reader;
        this.nameWriter = writer;
    }

    private Gson gson;
    private FieldNameReader nameReader;
    private FieldNameWriter nameWriter;

    @Override
    @SuppressWarnings("unchecked")
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        final WalletUsablePoint src = (WalletUsablePoint) obj;
        final Gson gs = this.gson;
        final FieldNameWriter nameWriter = this.nameWriter;
        out.beginObject();
        final WalletUsablePoint.Data data = src.data;
        // The data field's name is written via label 272, while reading matches it through label
        // 25.
        nameWriter.writeName(out, 272);
        // The adapter is picked from the runtime value of src.data, so a subclass of Data is
        // written with its own adapter.
        RuntimeTypeAdapters.adapterFor(gs, WalletUsablePoint.Data.class, src.data).write(out,
                src.data);
        // The object appends its remaining fields inside the same open object, so this call has to
        // come before endObject.
        src.writeFields(gs, out, nameWriter);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final WalletUsablePoint target = new WalletUsablePoint();
        final Gson gs = this.gson;
        final FieldNameReader nameReader = this.nameReader;
        in.beginObject();
        while (in.hasNext()) {
            final int nextLabel = nameReader.readName(in);
            // Peeked before the switch so the data case can consume an explicit null with nextNull
            // instead of passing it to the Data adapter.
            final boolean isNestedToBeRead = in.peek() != JsonToken.NULL;
            switch (nextLabel) {

                case 25:
                    if (isNestedToBeRead)
                        target.data = gs.getAdapter(WalletUsablePoint.Data.class).read(in);
                    else {
                        target.data = null;
                        in.nextNull();
                    }
                    break;

                default:
                    // Other labels go to the object's readField, which has to consume the value so
                    // that the next hasNext sees the following name.
                    target.readField(gs, in, nextLabel);
                    break;
            }
        }

        in.endObject();
        return target;
    }

}
