/*
 * Gson adapter that converts a DataRecord, which holds six strings and two DataPart values, to and
 * from a JSON object. Writing emits the fields in one fixed order and names each one through
 * FieldNameWriter with a numeric id. Reading asks FieldIdReader for an int per name and routes it
 * to a field with a switch, so input fields may come in any order. The ids used for writing are
 * not the ones matched when reading; for example, firstText is written with 807 but filled from
 * 447. Each helper's own mapping decides the JSON names.
 */
package o;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DataRecordAdapter extends BaseJsonAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldIdReader elementAdapter;
    private FieldNameWriter typeHelper;

    public DataRecordAdapter(com.google.gson.Gson gson, FieldIdReader elementAdapter, FieldNameWriter typeHelper) {
        super();
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.typeHelper = typeHelper;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null record is written as JSON null, matching the null check at the start of read.
        if(value == null) {
            writer.nullValue();
            return;
        }

        DataRecord record = (DataRecord)value;
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter typeHelper = this.typeHelper;
        // Write ids: 807 firstText, 334 secondText, 0 firstPart, 297 secondPart, 969 thirdText,
        // 651 fourthText, 94 fifthText, 569 sixthText.
        writer.beginObject();
        // Each field is emitted whenever it is not the record itself, so null fields are still
        // handed to the adapter from GsonAdapters.adapterFor rather than being left out.
        if(record != (Object)record.firstText) {
            typeHelper.writeFieldName(writer, 807);
            GsonAdapters.adapterFor(gson, String.class, record.firstText).write(writer, record.firstText);
        }

        if(record != (Object)record.secondText) {
            typeHelper.writeFieldName(writer, 334);
            GsonAdapters.adapterFor(gson, String.class, record.secondText).write(writer, record.secondText);
        }

        if(record != (Object)record.firstPart) {
            typeHelper.writeFieldName(writer, 0);
            GsonAdapters.adapterFor(gson, DataPart.class, record.firstPart).write(writer, record.firstPart);
        }

        if(record != (Object)record.secondPart) {
            typeHelper.writeFieldName(writer, 297);
            GsonAdapters.adapterFor(gson, DataPart.class, record.secondPart).write(writer, record.secondPart);
        }

        if(record != (Object)record.thirdText) {
            typeHelper.writeFieldName(writer, 969);
            GsonAdapters.adapterFor(gson, String.class, record.thirdText).write(writer, record.thirdText);
        }

        if(record != (Object)record.fourthText) {
            typeHelper.writeFieldName(writer, 651);
            GsonAdapters.adapterFor(gson, String.class, record.fourthText).write(writer, record.fourthText);
        }

        if(record != (Object)record.fifthText) {
            typeHelper.writeFieldName(writer, 94);
            GsonAdapters.adapterFor(gson, String.class, record.fifthText).write(writer, record.fifthText);
        }

        if(record != (Object)record.sixthText) {
            typeHelper.writeFieldName(writer, 569);
            GsonAdapters.adapterFor(gson, String.class, record.sixthText).write(writer, record.sixthText);
        }

        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if(reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        // Fields that are absent from the input keep whatever values the DataRecord constructor
        // gives them.
        DataRecord record = new DataRecord();
        com.google.gson.Gson gson = this.gson;
        FieldIdReader elementAdapter = this.elementAdapter;
        reader.beginObject();
        // If the same name appears twice, its later value overwrites the earlier one, because each
        // case simply assigns the field.
        while(reader.hasNext()) {
            int fieldId = elementAdapter.readFieldId(reader);
            // Taken before the switch so that each case can consume a JSON null with nextNull and
            // store null, instead of calling the type adapter.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch(fieldId) {
                // Read ids: 107 sixthText, 141 secondText, 152 secondPart, 390 thirdText, 447
                // firstText, 586 fourthText, 649 firstPart, 668 fifthText.
                case 107: {
                    if(!hasValue) {
                        record.sixthText = null;
                        reader.nextNull();
                        break;
                    }

                    record.sixthText = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case 141: {
                    if(!hasValue) {
                        record.secondText = null;
                        reader.nextNull();
                        break;
                    }

                    record.secondText = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case 152: {
                    if(!hasValue) {
                        record.secondPart = null;
                        reader.nextNull();
                        break;
                    }

                    record.secondPart = ((DataPart)gson.getAdapter(DataPart.class).read(reader));
                    break;
                }
                case 390: {
                    if(!hasValue) {
                        record.thirdText = null;
                        reader.nextNull();
                        break;
                    }

                    record.thirdText = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case 447: {
                    if(!hasValue) {
                        record.firstText = null;
                        reader.nextNull();
                        break;
                    }

                    record.firstText = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case 586: {
                    if(!hasValue) {
                        record.fourthText = null;
                        reader.nextNull();
                        break;
                    }

                    record.fourthText = gson.getAdapter(String.class).read(reader);
                    break;
                }
                case 649: {
                    if(!hasValue) {
                        record.firstPart = null;
                        reader.nextNull();
                        break;
                    }

                    record.firstPart = ((DataPart)gson.getAdapter(DataPart.class).read(reader));
                    break;
                }
                case 668: {
                    if(!hasValue) {
                        record.fifthText = null;
                        reader.nextNull();
                        break;
                    }

                    record.fifthText = gson.getAdapter(String.class).read(reader);
                    break;
                }
                // Ids that map to no field are skipped, so extra or unknown names in the input are
                // tolerated.
                default: {
                    reader.skipValue();
                    break;
                }
            }
        }

        // Reached only after hasNext returns false, so the whole object has been consumed before
        // the record is returned.
        reader.endObject();
        return record;
    }
}
