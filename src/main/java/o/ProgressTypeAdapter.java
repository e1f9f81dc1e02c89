/*
 * Gson type adapter that writes and reads ProgressData as a JSON object of seven string fields and
 * one int. Writing announces each field through the AdapterFieldNameWriter with a numeric id, then
 * writes the value with an adapter obtained from AdapterResolver. Reading asks the FieldIdReader
 * to turn each member name into a numeric id and switches on it to fill a fresh ProgressData.
 * Unrecognised members are skipped, so extra input keys do not fail the read.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ProgressTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private AdapterFieldNameWriter tagWriter;
    private FieldIdReader fieldIndexReader;

    public ProgressTypeAdapter(com.google.gson.Gson _gson, FieldIdReader _reader, AdapterFieldNameWriter _writer) {
        this.gson = _gson;
        this.fieldIndexReader = _reader;
        this.tagWriter = _writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        ProgressData obj = (ProgressData) value;
        // Copied into locals once for all the field writes below.
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter fieldWriter = this.tagWriter;
        out.beginObject();

        // The object is compared by identity with its own field, so every field is written, null or not
        if ((Object) obj != obj.firstText) {
            // Announces the member through the field writer with id 890. The value is written
            // right after, so the two calls must stay adjacent and in this order.
            fieldWriter.isValidPerfMetric(out, 890);
            // The declared type and the value are both passed to AdapterResolver to pick the
            // adapter that writes this field.
            AdapterResolver.resolve(gson, String.class, obj.firstText).write(out, obj.firstText);
        }

        if ((Object) obj != obj.secondText) {
            fieldWriter.isValidPerfMetric(out, 707);
            AdapterResolver.resolve(gson, String.class, obj.secondText).write(out, obj.secondText);
        }

        if ((Object) obj != obj.thirdText) {
            fieldWriter.isValidPerfMetric(out, 951);
            AdapterResolver.resolve(gson, String.class, obj.thirdText).write(out, obj.thirdText);
        }

        if ((Object) obj != obj.fourthText) {
            fieldWriter.isValidPerfMetric(out, 164);
            AdapterResolver.resolve(gson, String.class, obj.fourthText).write(out, obj.fourthText);
        }

        // number is a primitive int, so it has no identity check and is always written, as 0 when
        // never set.
        fieldWriter.isValidPerfMetric(out, 973);
        AdapterResolver.resolve(gson, int.class, obj.number).write(out, obj.number);

        if ((Object) obj != obj.fifthText) {
            fieldWriter.isValidPerfMetric(out, 377);
            AdapterResolver.resolve(gson, String.class, obj.fifthText).write(out, obj.fifthText);
        }

        if ((Object) obj != obj.sixthText) {
            fieldWriter.isValidPerfMetric(out, 903);
            AdapterResolver.resolve(gson, String.class, obj.sixthText).write(out, obj.sixthText);
        }

        if ((Object) obj != obj.seventhText) {
            fieldWriter.isValidPerfMetric(out, 359);
            AdapterResolver.resolve(gson, String.class, obj.seventhText).write(out, obj.seventhText);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        com.google.gson.Gson gson;
        FieldIdReader fieldReader;
        ProgressData obj;
        int fieldId;
        boolean notNull;
        // A JSON null yields a null ProgressData rather than an empty one.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        obj = new ProgressData();
        gson = this.gson;
        fieldReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // readFieldId consumes the member name and returns the id the switch uses; any id not
            // listed falls to default.
            fieldId = fieldReader.readFieldId(in);
            // Peeked before the switch, so each case can choose between reading a value and
            // consuming a null.
            notNull = in.peek() != JsonToken.NULL;

            switch (fieldId) {
                case 685:
                    if (notNull) { // String
                        obj.firstText = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        obj.firstText = null;
                        // nextNull must consume the null token, otherwise the next readFieldId
                        // would find a value where a name is expected.
                        in.nextNull();
                        break;
                    }
                case 306:
                    if (notNull) { // String
                        obj.secondText = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        obj.secondText = null;
                        in.nextNull();
                        break;
                    }
                case 480:
                    if (notNull) { // String
                        obj.thirdText = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        obj.thirdText = null;
                        in.nextNull();
                        break;
                    }
                case 233:
                    if (notNull) { // String
                        obj.fourthText = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        obj.fourthText = null;
                        in.nextNull();
                        break;
                    }
                case 247:
                    if (notNull) { // int
                        // The value is read as an Integer and unboxed; the notNull check keeps a
                        // null from reaching the unboxing.
                        obj.number = (gson.getAdapter(Integer.class).read(in));
                        break;
                    } else {
                        // A JSON null for number leaves its current value in place instead of
                        // failing.
                        in.nextNull();
                        break;
                    }
                case 684:
                    if (notNull) { // String
                        obj.fifthText = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        obj.fifthText = null;
                        in.nextNull();
                        break;
                    }
                case 449:
                    if (notNull) { // String
                        obj.sixthText = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        obj.sixthText = null;
                        in.nextNull();
                        break;
                    }
                case 880:
                    if (notNull) { // String
                        obj.seventhText = gson.getAdapter(String.class).read(in);
                        break;
                    } else {
                        obj.seventhText = null;
                        in.nextNull();
                        break;
                    }
                default:
                    // Skipping the value of an unknown member keeps the reader aligned on the next
                    // name.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();

        return obj;
    }
}
