/*
 * Gson stream adapter that writes and reads TileServiceWrapper, with property names exchanged as
 * numeric ids. Writing emits three strings, up to four nested objects and an integer, and the
 * FieldNameWriter produces each member name. Reading loops over the object's members, turns each
 * name into an id with the FieldNameReader and assigns the matching field. Both directions take
 * value adapters from the shared Gson instance, so the nested types use whatever adapters that
 * Gson has registered.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class TileServiceWrapperTypeAdapter extends TypeAdapter implements JsonStreamAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader elementFactory;
    private FieldNameWriter typeHelper;

    public TileServiceWrapperTypeAdapter(com.google.gson.Gson gson, FieldNameReader elementFactory, FieldNameWriter typeHelper) {
        this.gson = gson;
        this.elementFactory = elementFactory;
        this.typeHelper = typeHelper;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null wrapper becomes a bare JSON null, with no object braces.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        TileServiceWrapper tileServiceWrapper = (TileServiceWrapper) obj;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.typeHelper;
        jsonWriter.beginObject();
        // The writer turns the numeric id into the member name, and the value is written
        // immediately after it.
        fieldNameWriter.writeFieldName(jsonWriter, 963);
        String primaryText = tileServiceWrapper.primaryText;
        // TypeAdapterResolver chooses the adapter from the declared type and the runtime value;
        // the three text members are written even when their value is null.
        TypeAdapterResolver.resolve(gson, String.class, primaryText).write(jsonWriter, primaryText);
        fieldNameWriter.writeFieldName(jsonWriter, 334);
        String secondaryText = tileServiceWrapper.secondaryText;
        TypeAdapterResolver.resolve(gson, String.class, secondaryText).write(jsonWriter, secondaryText);
        fieldNameWriter.writeFieldName(jsonWriter, 975);
        String tertiaryText = tileServiceWrapper.tertiaryText;
        TypeAdapterResolver.resolve(gson, String.class, tertiaryText).write(jsonWriter, tertiaryText);
        // A nested member is skipped only when the field refers to the wrapper itself; a null
        // field does not equal the wrapper, so it is still written. The (Object) cast lets the two
        // be compared by reference.
        if ((Object) tileServiceWrapper != tileServiceWrapper.firstNested) {
            fieldNameWriter.writeFieldName(jsonWriter, 620);
            NestedModel firstNested = tileServiceWrapper.firstNested;
            TypeAdapterResolver.resolve(gson, NestedModel.class, firstNested).write(jsonWriter, firstNested);
        }
        if ((Object) tileServiceWrapper != tileServiceWrapper.secondNested) {
            fieldNameWriter.writeFieldName(jsonWriter, 297);
            NestedModel secondNested = tileServiceWrapper.secondNested;
            TypeAdapterResolver.resolve(gson, NestedModel.class, secondNested).write(jsonWriter, secondNested);
        }
        if ((Object) tileServiceWrapper != tileServiceWrapper.thirdNested) {
            fieldNameWriter.writeFieldName(jsonWriter, 112);
            NestedModel thirdNested = tileServiceWrapper.thirdNested;
            TypeAdapterResolver.resolve(gson, NestedModel.class, thirdNested).write(jsonWriter, thirdNested);
        }
        if ((Object) tileServiceWrapper != tileServiceWrapper.detail) {
            fieldNameWriter.writeFieldName(jsonWriter, 12);
            NestedDetail detail = tileServiceWrapper.detail;
            TypeAdapterResolver.resolve(gson, NestedDetail.class, detail).write(jsonWriter, detail);
        }
        // numericValue is resolved against Integer.TYPE, the primitive int type, and is always the
        // last member written.
        fieldNameWriter.writeFieldName(jsonWriter, 44);
        Integer numericValue = tileServiceWrapper.numericValue;
        TypeAdapterResolver.resolve(gson, Integer.TYPE, numericValue).write(jsonWriter, numericValue);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so that an enclosing reader stays correctly positioned, and null
        // is returned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Fields that are absent from the JSON keep whatever values the no-argument constructor
        // gives them.
        TileServiceWrapper tileServiceWrapper = new TileServiceWrapper();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.elementFactory;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // property names arrive as numeric ids; unknown ids are skipped
            int fieldId = fieldNameReader.nextFieldId(jsonReader);
            // The null check is made before the switch so that each case can choose between
            // reading a value and clearing its field.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // For example, id 195 with value "A" sets primaryText to "A", while id 195 with null
            // sets primaryText to null and then consumes the null token.
            switch (fieldId) {
                case 102:
                    if (hasValue) {
                        tileServiceWrapper.tertiaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        // continue skips the nextNull call below, because the adapter has already
                        // consumed the value.
                        continue;
                    }
                    // On a JSON null the field is cleared, and break leads to nextNull, which
                    // consumes the null token.
                    tileServiceWrapper.tertiaryText = null;
                    break;
                case 141:
                    if (hasValue) {
                        tileServiceWrapper.secondaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    tileServiceWrapper.secondaryText = null;
                    break;
                case 152:
                    if (hasValue) {
                        tileServiceWrapper.secondNested = (NestedModel) gson.getAdapter(NestedModel.class).read(jsonReader);
                        continue;
                    }
                    tileServiceWrapper.secondNested = null;
                    break;
                case 195:
                    if (hasValue) {
                        tileServiceWrapper.primaryText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    tileServiceWrapper.primaryText = null;
                    break;
                case 213:
                    if (hasValue) {
                        tileServiceWrapper.numericValue = ((Integer) gson.getAdapter(Integer.class).read(jsonReader)).intValue();
                        continue;
                    }
                    // A null numeric value makes no assignment, so numericValue keeps its prior
                    // value and only the null token is consumed.
                    break;
                case 224:
                    if (hasValue) {
                        tileServiceWrapper.detail = (NestedDetail) gson.getAdapter(NestedDetail.class).read(jsonReader);
                        continue;
                    }
                    tileServiceWrapper.detail = null;
                    break;
                case 656:
                    if (hasValue) {
                        tileServiceWrapper.thirdNested = (NestedModel) gson.getAdapter(NestedModel.class).read(jsonReader);
                        continue;
                    }
                    tileServiceWrapper.thirdNested = null;
                    break;
                case 662:
                    if (hasValue) {
                        tileServiceWrapper.firstNested = (NestedModel) gson.getAdapter(NestedModel.class).read(jsonReader);
                        continue;
                    }
                    tileServiceWrapper.firstNested = null;
                    break;
                default:
                    // skipValue consumes a nested object or array whole; continue bypasses
                    // nextNull, which throws on any token that is not null.
                    jsonReader.skipValue();
                    continue;
            }
            // This is reached only through a break, that is, when the value for a known id is
            // null.
            jsonReader.nextNull();
        }
        // endObject requires every member to have been consumed, and each branch of the loop
        // consumes its value by reading it, calling nextNull or calling skipValue.
        jsonReader.endObject();
        return tileServiceWrapper;
    }
}
