/*
 * Reads and writes a SectionRecord as a JSON object holding a list of strings, three DetailRecord
 * parts and a type string. Each value goes to the adapter the shared Gson supplies for its type,
 * and the list goes through StringListToken. Field names pass through numbers. FieldIndexReader
 * maps incoming names to 14, 649, 152, 656 and 80. FieldNameWriter writes items, header, body,
 * footer and type from 428, 0, 297, 112 and 761. body uses the same pair as subDetail in
 * DetailedItemRecordTypeAdapter: 152 on read and 297 on write.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.util.List;

public final class SectionRecordTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {

    private final com.google.gson.Gson gson;
    private final FieldNameWriter fieldWriter;
    private final FieldIndexReader fieldIndexReader;

    public SectionRecordTypeAdapter(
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
        // A null record is written as JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        SectionRecord section = (SectionRecord) value;

        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldWriter = this.fieldWriter;

        writer.beginObject();

        // a field is skipped only when it refers back to the object itself
        if ((Object) section != section.items) {
            // The name is written even when items is null, and the resolved list adapter then
            // receives the null value.
            fieldWriter.writeName(writer, 428);
            StringListToken listToken = new StringListToken();
            List<String> items = section.items;
            AdapterResolver.resolve(gson, listToken, items).write(
                    writer,
                    items
            );
        }

        if ((Object) section != section.header) {
            // Number 0 is passed like any other number, and FieldNameWriter decides which name it
            // produces.
            fieldWriter.writeName(writer, 0);
            DetailRecord header = section.header;
            AdapterResolver.resolve(gson, DetailRecord.class, header).write(
                    writer,
                    header
            );
        }

        if ((Object) section != section.body) {
            fieldWriter.writeName(writer, 297);
            DetailRecord body = section.body;
            AdapterResolver.resolve(gson, DetailRecord.class, body).write(
                    writer,
                    body
            );
        }

        if ((Object) section != section.footer) {
            fieldWriter.writeName(writer, 112);
            DetailRecord footer = section.footer;
            AdapterResolver.resolve(gson, DetailRecord.class, footer).write(
                    writer,
                    footer
            );
        }

        if ((Object) section != section.type) {
            fieldWriter.writeName(writer, 761);
            String type = section.type;
            AdapterResolver.resolve(gson, String.class, type).write(
                    writer,
                    type
            );
        }

        // Output order is items, header, body, footer, type, independent of the order the read
        // switch tests indexes.
        writer.endObject();
    }

    @Override public final Object read(
            com.google.gson.stream.JsonReader reader
    ) throws java.io.IOException {
        // A JSON null yields a null SectionRecord after the token is consumed.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Fields missing from the input keep what new SectionRecord() sets, and repeated keys
        // overwrite earlier values.
        SectionRecord section = new SectionRecord();


        com.google.gson.Gson gson = this.gson;

        FieldIndexReader fieldIndexReader = this.fieldIndexReader;

        reader.beginObject();


        while (reader.hasNext()) {
            int index = fieldIndexReader.readIndex(reader);
            // The peek comes after readIndex, so it inspects this field's value, not its name.
            boolean hasObjectNotNullToken = reader.peek() != JsonToken.NULL;


            switch (index) {
                case 14:
                    if (hasObjectNotNullToken) {
                        TypeAdapter<List<String>> fieldAdapter =
                                (TypeAdapter<List<String>>) gson.getAdapter(new StringListToken());

                        // Nulls inside the list are left to the list adapter; this branch only
                        // separates a whole list from a JSON null.
                        section.items = fieldAdapter.read(reader);
                    } else {
                        section.items = null;
                        // nextNull consumes the null value, so the next pass of the loop starts at
                        // a field name.
                        reader.nextNull();
                    }
                    break;
                case 649:
                    if (hasObjectNotNullToken) {
                        TypeAdapter<DetailRecord> fieldAdapter =
                                (TypeAdapter<DetailRecord>) gson.getAdapter(DetailRecord.class);

                        // header, body and footer share one DetailRecord adapter type; only the
                        // index selects the target field.
                        section.header = fieldAdapter.read(reader);
                    } else {
                        section.header = null;
                        reader.nextNull();
                    }
                    break;
                case 152:
                    if (hasObjectNotNullToken) {
                        TypeAdapter<DetailRecord> fieldAdapter =
                                (TypeAdapter<DetailRecord>) gson.getAdapter(DetailRecord.class);

                        section.body = fieldAdapter.read(reader);
                    } else {
                        section.body = null;
                        reader.nextNull();
                    }
                    break;
                case 656:
                    if (hasObjectNotNullToken) {
                        TypeAdapter<DetailRecord> fieldAdapter =
                                (TypeAdapter<DetailRecord>) gson.getAdapter(DetailRecord.class);

                        section.footer = fieldAdapter.read(reader);
                    } else {
                        section.footer = null;
                        reader.nextNull();
                    }
                    break;
                case 80:
                    if (hasObjectNotNullToken) {
                        TypeAdapter<String> fieldAdapter =
                                (TypeAdapter<String>) gson.getAdapter(String.class);

                        section.type = fieldAdapter.read(reader);
                    } else {
                        section.type = null;
                        reader.nextNull();
                    }
                    break;
                default:
                    // Unknown fields are skipped whole, including any nested objects or arrays.
                    reader.skipValue();
                    break;
            }
        }

        // endObject needs every field value to have been consumed, and each case above ensures
        // this.
        reader.endObject();

        return section;
    }
}
