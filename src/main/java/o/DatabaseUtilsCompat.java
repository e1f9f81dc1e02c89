/*
 * Gson type adapter that writes and reads FlingCalculator objects as JSON objects with five string
 * fields. Field names go through two helpers: an AdapterFieldNameWriter emits a name from a number
 * when writing, and a FieldNameIndexer turns each incoming name into a number when reading. The
 * write and read numbers differ for the same field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DatabaseUtilsCompat extends ModelTypeAdapter implements GeneratedAdapter {
    private FieldNameIndexer fieldIndexer;
    private Gson gson;
    private AdapterFieldNameWriter innerType;

    public DatabaseUtilsCompat(Gson gson, FieldNameIndexer fieldIndexer, AdapterFieldNameWriter possiblyInnerType) {
        this.gson = gson;
        this.fieldIndexer = fieldIndexer;
        this.innerType = possiblyInnerType;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // Null input writes a JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        FlingCalculator calculator = (FlingCalculator) obj;
        Gson gson = this.gson;
        AdapterFieldNameWriter possiblyInnerType = this.innerType;
        jsonWriter.beginObject();
        // A FlingCalculator can never be the same object as its own String field, so this test and
        // the four below always pass and all five names are written.
        if ((Object) calculator != calculator.primaryText) {
            // Write numbers are 967 for primaryText, 513 for secondaryText, 969 for labelText, 100
            // for detailText and 803 for extraText.
            possiblyInnerType.writeName(jsonWriter, 967);
            TypedValuesMotionScene.adapterFor(gson, String.class, calculator.primaryText).write(jsonWriter, calculator.primaryText);
        }
        if ((Object) calculator != calculator.secondaryText) {
            possiblyInnerType.writeName(jsonWriter, 513);
            TypedValuesMotionScene.adapterFor(gson, String.class, calculator.secondaryText).write(jsonWriter, calculator.secondaryText);
        }
        if ((Object) calculator != calculator.labelText) {
            possiblyInnerType.writeName(jsonWriter, 969);
            TypedValuesMotionScene.adapterFor(gson, String.class, calculator.labelText).write(jsonWriter, calculator.labelText);
        }
        if ((Object) calculator != calculator.detailText) {
            possiblyInnerType.writeName(jsonWriter, 100);
            TypedValuesMotionScene.adapterFor(gson, String.class, calculator.detailText).write(jsonWriter, calculator.detailText);
        }
        if ((Object) calculator != calculator.extraText) {
            possiblyInnerType.writeName(jsonWriter, 803);
            TypedValuesMotionScene.adapterFor(gson, String.class, calculator.extraText).write(jsonWriter, calculator.extraText);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null yields a null object rather than an empty FlingCalculator.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        FlingCalculator calculator = new FlingCalculator();
        Gson gson = this.gson;
        FieldNameIndexer fieldIndexer = this.fieldIndexer;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // i is 1 when a value follows the name and 0 when the next token is a JSON null.
            int i = 1;
            // Consumes the property name and returns the index that selects the field below: 390
            // for labelText, 459 for secondaryText, 476 for extraText, 525 for primaryText and 782
            // for detailText.
            int fieldIndex = fieldIndexer.nextFieldIndex(jsonReader);
            if (jsonReader.peek() == JsonToken.NULL) {
                i = 0;
            }
            switch (fieldIndex) {
                case 390:
                    if (i != 0) {
                        calculator.labelText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    // A null value still has to be consumed with nextNull, or the next loop pass
                    // would meet it where a property name is expected.
                    calculator.labelText = null;
                    jsonReader.nextNull();
                    break;
                case 459:
                    if (i != 0) {
                        calculator.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    calculator.secondaryText = null;
                    jsonReader.nextNull();
                    break;
                case 476:
                    if (i != 0) {
                        calculator.extraText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    calculator.extraText = null;
                    jsonReader.nextNull();
                    break;
                case 525:
                    if (i != 0) {
                        calculator.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    calculator.primaryText = null;
                    jsonReader.nextNull();
                    break;
                case 782:
                    if (i != 0) {
                        calculator.detailText = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                    calculator.detailText = null;
                    jsonReader.nextNull();
                    break;
                default:
                    // Unknown names are skipped along with their whole value. A repeated name
                    // overwrites the earlier value, and absent names keep whatever the
                    // FlingCalculator constructor set.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return calculator;
    }
}
