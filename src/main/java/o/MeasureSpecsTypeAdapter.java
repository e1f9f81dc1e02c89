/*
 * Converts MeasureSpecs objects to and from JSON through Gson, covering two String fields and two
 * MeasureSpecItem fields. Writing emits each field under a numeric id handed to the
 * FieldNameWriter, with values delegated to Gson adapters looked up by type. Reading maps each
 * property name to an id through the FieldNameReader and fills the matching field. Nested
 * MeasureSpecItem values go through whatever adapter Gson returns for that class.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import com.google.gson.TypeAdapter;

public final class MeasureSpecsTypeAdapter extends TypeAdapter implements TypeAdapterMarker {
    private com.google.gson.Gson gson;
    private FieldNameReader fieldIdReader;
    private FieldNameWriter nameWriter;

    public MeasureSpecsTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldIdReader, 
          FieldNameWriter nameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        // A null object is written as a JSON null, and read mirrors this by returning null for a
        // null token.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        
        MeasureSpecs entry = (MeasureSpecs) o;
        
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;

        jsonWriter.beginObject();
        
            // The four fields are written in the order firstText, secondText, firstItem,
            // secondItem, under ids 963, 334, 620 and 297.
            if ((Object) entry != entry.firstText) {
                nameWriter.writeFieldName(jsonWriter, 963);
                TypeAdapterLookup.adapterFor(gson, String.class, entry.firstText).write(jsonWriter, entry.firstText);
            }
        
        
            if ((Object) entry != entry.secondText) {
                nameWriter.writeFieldName(jsonWriter, 334);
                TypeAdapterLookup.adapterFor(gson, String.class, entry.secondText).write(jsonWriter, entry.secondText);
            }
        
        
            if ((Object) entry != entry.firstItem) {
                nameWriter.writeFieldName(jsonWriter, 620);
                TypeAdapterLookup.adapterFor(gson, MeasureSpecItem.class, entry.firstItem).write(jsonWriter, entry.firstItem);
            }
        
        
            if ((Object) entry != entry.secondItem) {
                nameWriter.writeFieldName(jsonWriter, 297);
                TypeAdapterLookup.adapterFor(gson, MeasureSpecItem.class, entry.secondItem).write(jsonWriter, entry.secondItem);
            }
        
        
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object yields null instead of an empty MeasureSpecs.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        
        MeasureSpecs entry = new MeasureSpecs();
        
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldIdReader = this.fieldIdReader;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId consumes the property name, leaving the value as the next token for
            // peek.
            int fieldId = fieldIdReader.readFieldId(jsonReader);
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                // Ids 141, 152, 195 and 662 map to secondText, secondItem, firstText and
                // firstItem. When the JSON value is null, these reference fields are explicitly
                // set to null.
                case 141: {
                    if (notNull) {
                        entry.secondText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    entry.secondText = null;
                    break;
                }
                case 152: {
                    if (notNull) {
                        entry.secondItem = (MeasureSpecItem) gson.getAdapter(MeasureSpecItem.class).read(jsonReader);
                        continue;
                    }
                    entry.secondItem = null;
                    break;
                }
                case 195: {
                    if (notNull) {
                        entry.firstText = (String) gson.getAdapter(String.class).read(jsonReader);
                        continue;
                    }
                    entry.firstText = null;
                    break;
                }
                case 662: {
                    if (notNull) {
                        entry.firstItem = (MeasureSpecItem) gson.getAdapter(MeasureSpecItem.class).read(jsonReader);
                        continue;
                    }
                    entry.firstItem = null;
                    break;
                }
                // Properties with any other id are skipped, so unknown keys do not fail the read.
                default: {
                    jsonReader.skipValue();
                    continue;
                }
            }
            // Reached only after a known field held a null value; this consumes that null token so
            // the next hasNext sees the following property.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return entry;
    }
}
