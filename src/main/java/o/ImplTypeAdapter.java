/*
 * Converts ItemModel objects to and from JSON objects using Gson streaming. write emits each field
 * under a name that nameWriter produces from a numeric id, and hands the value to an adapter
 * looked up through RuntimeAdapters.adapterFor. read asks nameResolver for a numeric id for each
 * key and dispatches on that id in a switch. Write-side ids go only to nameWriter and read-side
 * ids come only from nameResolver, so an id on one side says nothing about the other. A
 * whole-value JSON null maps to a Java null, and a Java null is written as a JSON null.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public final class ImplTypeAdapter extends BaseTypeAdapter
 implements TypeAdapterMarker {
    /**
     * Gson instance whose adapters convert every field value, both when writing and when reading.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each JSON key into the int id that read switches on; an id outside the listed cases
     * makes read skip that value.
     */
    private FieldIdReader nameResolver;
    /**
     * Writes a property name for a numeric id; every field that write emits goes through it before
     * its value.
     */
    private NameWriter nameWriter;

    public ImplTypeAdapter(com.google.gson.Gson gson,
                           FieldIdReader element, NameWriter nameWriter) {
        this.gson = gson;
        this.nameResolver = element;
        this.nameWriter = nameWriter;
    }

    /**
     * Fields go out in a fixed order. Unguarded fields get a name whether or not their value is
     * null, and the value, null included, is passed to the looked-up adapter.
     */
    @Override
    final public void write(JsonWriter writer, Object object) throws IOException {

        if (object == null) {
            writer.nullValue();
            return;
        }

        // The cast throws ClassCastException for any object that is not an ItemModel.
        ItemModel target = (ItemModel) object;
        final com.google.gson.Gson gson = this.gson;
        final NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        String title = target.title;
        nameWriter.writeName(writer, 963);
        RuntimeAdapters.adapterFor(gson, String.class, target.title).write(writer, target.title);
        String subtitle = target.subtitle;
        nameWriter.writeName(writer, 334);
        RuntimeAdapters.adapterFor(gson, String.class, target.subtitle).write(writer, target.subtitle);

        Integer count = target.count;
        nameWriter.writeName(writer, 340);
        RuntimeAdapters.adapterFor(gson, Integer.class, target.count).write(writer, target.count);

        String category = target.category;
        nameWriter.writeName(writer, 583);
        RuntimeAdapters.adapterFor(gson, String.class, target.category).write(writer, target.category);
        if (target != target.primaryEntry) {
            NestedEntry primaryEntry = target.primaryEntry;
            nameWriter.writeName(writer, 620);
            RuntimeAdapters.adapterFor(gson, NestedEntry.class, target.primaryEntry).write(writer, target.primaryEntry);
        }

        if (target != target.secondaryEntry) {
            NestedEntry secondaryEntry = target.secondaryEntry;
            nameWriter.writeName(writer, 297);
            RuntimeAdapters.adapterFor(gson, NestedEntry.class, target.secondaryEntry).write(writer, target.secondaryEntry);
        }

        String description = target.description;
        nameWriter.writeName(writer, 850);
        RuntimeAdapters.adapterFor(gson, String.class, target.description).write(writer, target.description);
        String label = target.label;
        nameWriter.writeName(writer, 28);
        RuntimeAdapters.adapterFor(gson, String.class, target.label).write(writer, target.label);

        if (target != target.amount) {
            BigDecimal amount = target.amount;
            nameWriter.writeName(writer, 762);
            RuntimeAdapters.adapterFor(gson, BigDecimal.class, target.amount).write(writer, target.amount);
        }
        if (target != target.channel) {
            ChannelItem channel = target.channel;
            nameWriter.writeName(writer, 12);
            RuntimeAdapters.adapterFor(gson, ChannelItem.class, target.channel).write(writer, target.channel);
        }

        writer.endObject();

    }

    /**
     * Absent keys leave the field as the new ItemModel has it. Unknown keys are skipped, and a
     * repeated key overwrites the earlier value, so the last one wins.
     */
    @Override
    final public Object read(JsonReader jsonReader) throws IOException {

        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, which leaves the reader positioned after this
            // value.
            jsonReader.skipValue();
            return null;
        }

        ItemModel target = new ItemModel();
        final com.google.gson.Gson gson = this.gson;
        final FieldIdReader element = this.nameResolver;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            boolean hasValue = false;
            final int fieldId = element.readFieldId(jsonReader);
            // After readFieldId has consumed the key, peek looks at the value token, so hasValue
            // records whether this key's value is a JSON null.
            if (jsonReader.peek() != JsonToken.NULL) {
                hasValue = true;
            }
            // Each case has two exits. A non-null value is fully consumed by its adapter, and
            // continue moves on to the next key. A null assigns null to the field, and break falls
            // through to nextNull, which consumes the null token. Example: for a null value with
            // id 54, label becomes null, the switch breaks, and nextNull leaves the reader at the
            // next key or at the end of the object.
            switch (fieldId) {
                case 54:
                    if (hasValue) {
                        target.label = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        target.label = null;
                        break;
                    }
                case 129:
                    if (hasValue) {
                        target.count = gson.getAdapter(Integer.class).read(jsonReader);
                        continue;
                    } else {
                        target.count = null;
                        break;
                    }
                case 141:
                    if (hasValue) {
                        target.subtitle = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        target.subtitle = null;
                        break;
                    }
                case 152:
                    if (hasValue) {
                        target.secondaryEntry = gson.getAdapter(NestedEntry.class).read(jsonReader);
                        continue;
                    } else {
                        target.secondaryEntry = null;
                        break;
                    }
                case 195:
                    if (hasValue) {
                        target.title = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        target.title = null;
                        break;
                    }
                case 224:
                    if (hasValue) {
                        target.channel = gson.getAdapter(ChannelItem.class).read(jsonReader);
                        continue;
                    } else {
                        target.channel = null;
                        break;
                    }

                case 341:
                    if (hasValue) {
                        target.category = gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    } else {
                        target.category = null;
                        break;
                    }
                case 662:
                    if (hasValue) {
                        target.primaryEntry = gson.getAdapter(NestedEntry.class).read(jsonReader);
                        continue;
                    } else {
                        target.primaryEntry = null;
                        break;
                    }
                case 871:
                    if (hasValue) {
                        target.amount = gson.getAdapter(BigDecimal.class).read(jsonReader);
                        continue;

                    } else {
                        target.amount = null;
                        break;

                    }
                case 962:
                    if (hasValue) {
                        target.description = gson.getAdapter(String.class).read(jsonReader);
                        continue;

                    } else {
                        target.description = null;
                        break;

                    }
                default:
                    // skipValue consumes the value whether or not it is null, so continue must
                    // bypass the nextNull call below.
                    jsonReader.skipValue();
                    continue;
            }
            // Consume the JSON null of a field that was set to null.
            jsonReader.nextNull();
        }
        // endObject requires every key and value in the object to have been consumed; the loop
        // guarantees this.
        jsonReader.endObject();

        return target;
    }
}
