/*
 * Converts a DepositInfo to and from a JSON object holding its single list of deposit items, and
 * hands the list itself to whatever adapter the shared Gson instance supplies for
 * DepositItemListToken. Field names go through numbers. On output, FieldNameWriter emits the name
 * from 564. On input, FieldIndexReader turns each name into a number, and only 55 is recognised.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.util.ArrayList;

public final class DepositInfoTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    private final com.google.gson.Gson gson;
    private final FieldNameWriter fieldWriter;
    private final FieldIndexReader fieldIndexReader;

    public DepositInfoTypeAdapter(
            com.google.gson.Gson gson,
            FieldIndexReader fieldIndexReader,
            FieldNameWriter fieldWriter
    ) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.fieldWriter = fieldWriter;
    }

    @Override public final void write(
            final com.google.gson.stream.JsonWriter writer,
            final Object value
    ) throws java.io.IOException {
        // A null DepositInfo becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        DepositInfo impairment = (DepositInfo) value;

        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;

        writer.beginObject();

        // the field is skipped only when it refers back to the object itself
        if ((Object) impairment != impairment.depositItems) {
            fieldWriter.writeName(writer, 564);
            DepositItemListToken listToken = new DepositItemListToken();
            ArrayList<DepositInfo.DepositItem> depositItems = impairment.depositItems;
            // A null list still gets its name written, and the null value is passed to the adapter
            // that AdapterResolver picks from the Gson instance, the list token and the value.
            AdapterResolver.resolve(gson, listToken, depositItems).write(
                    writer,
                    depositItems
            );
        }

        writer.endObject();
    }

    @Override public final Object read(
            com.google.gson.stream.JsonReader reader
    ) throws java.io.IOException {
        // skipValue consumes the null token, so the caller's reader continues after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        DepositInfo impairment = new DepositInfo();


        com.google.gson.Gson gson = this.gson;

        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        reader.beginObject();


        while (reader.hasNext()) {
            int index = fieldIndexReader.readIndex(reader);
            // The peek comes after readIndex, so the null check applies to this field's value and
            // not to its name.
            boolean hasObjectNotNullToken = reader.peek() != JsonToken.NULL;


            switch (index) {
                case 55:
                    if (hasObjectNotNullToken) {
                        TypeAdapter<ArrayList<DepositInfo.DepositItem>> fieldAdapter =
                                (TypeAdapter<ArrayList<DepositInfo.DepositItem>>) gson.getAdapter(new DepositItemListToken());

                        impairment.depositItems = fieldAdapter.read(reader);
                    } else {
                        impairment.depositItems = null;
                        // The null token must be consumed here, otherwise the next
                        // hasNext/readIndex would land on a value instead of a name.
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unknown fields are skipped whole. A repeated 55 overwrites the earlier list,
                    // and a missing one leaves the list as new DepositInfo() set it.
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        return impairment;
    }
}
