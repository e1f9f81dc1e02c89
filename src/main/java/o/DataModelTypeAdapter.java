/*
 * Converts DataModel objects to and from a JSON object holding nine string fields and one boolean
 * flag, using Gson's JsonWriter and JsonReader. Field names are never spelled out here. Before
 * each value, write hands an integer id to FieldNameWriter; for each key, read gets an integer id
 * back from FieldNameReader and picks the target field with a switch. The write id and the read id
 * for the same field differ, so each field's pair of ids must be kept in step with the writer and
 * the reader. A JSON null maps to a null DataModel in both directions.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DataModelTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    /**
     * Shared Gson instance used to look up value adapters on every write and read.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each incoming JSON key into the integer id that read switches on.
     */
    private FieldNameReader nameReader;
    /**
     * Writes the JSON key for a given integer id; only write uses it.
     */
    private FieldNameWriter nameWriter;

    public DataModelTypeAdapter(com.google.gson.Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.nameReader = fieldNameReader;
        this.nameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        DataModel dataModel = (DataModel) obj;
        // Copied into locals once, so the ten field writes below do not re-read the instance
        // fields.
        com.google.gson.Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Each field is a name/value pair: the id is written as a key first, then the value goes
        // through the adapter that AdapterLookup.adapterFor picks from the declared type and the
        // current value. No field is skipped by this method, and the order is fixed.
        fieldNameWriter.writeFieldName(jsonWriter, 758);
        AdapterLookup.adapterFor(gson, String.class, dataModel.firstValue).write(jsonWriter, dataModel.firstValue);
        fieldNameWriter.writeFieldName(jsonWriter, 975);
        AdapterLookup.adapterFor(gson, String.class, dataModel.secondValue).write(jsonWriter, dataModel.secondValue);
        fieldNameWriter.writeFieldName(jsonWriter, 730);
        AdapterLookup.adapterFor(gson, String.class, dataModel.thirdValue).write(jsonWriter, dataModel.thirdValue);
        fieldNameWriter.writeFieldName(jsonWriter, 95);
        AdapterLookup.adapterFor(gson, String.class, dataModel.fourthValue).write(jsonWriter, dataModel.fourthValue);
        fieldNameWriter.writeFieldName(jsonWriter, 978);
        // The only non-string field; its adapter is looked up with the primitive boolean type.
        AdapterLookup.adapterFor(gson, boolean.class, dataModel.flag).write(jsonWriter, dataModel.flag);
        fieldNameWriter.writeFieldName(jsonWriter, 886);
        AdapterLookup.adapterFor(gson, String.class, dataModel.fifthValue).write(jsonWriter, dataModel.fifthValue);
        fieldNameWriter.writeFieldName(jsonWriter, 544);
        AdapterLookup.adapterFor(gson, String.class, dataModel.sixthValue).write(jsonWriter, dataModel.sixthValue);
        fieldNameWriter.writeFieldName(jsonWriter, 124);
        AdapterLookup.adapterFor(gson, String.class, dataModel.seventhValue).write(jsonWriter, dataModel.seventhValue);
        fieldNameWriter.writeFieldName(jsonWriter, 681);
        AdapterLookup.adapterFor(gson, String.class, dataModel.eighthValue).write(jsonWriter, dataModel.eighthValue);
        fieldNameWriter.writeFieldName(jsonWriter, 292);
        AdapterLookup.adapterFor(gson, String.class, dataModel.ninthValue).write(jsonWriter, dataModel.ninthValue);
        // Closes the object opened by beginObject, so exactly ten keys sit between the two calls.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader moves past it, and no DataModel is created.
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Keys absent from the JSON leave their fields at whatever a fresh DataModel holds.
        DataModel dataModel = new DataModel();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Consumes the key and yields the id the switch below dispatches on.
            int fieldId = fieldNameReader.readFieldId(jsonReader);
            // Checked before the switch because each case must either consume a null with nextNull
            // or read a real value; leaving the value unread would leave the reader in the middle
            // of a pair on the next loop pass.
            boolean hasValue = jsonReader.peek() != com.google.gson.stream.JsonToken.NULL;
            switch (fieldId) {
                // For every string field, a JSON null sets the field to null and consumes the
                // token; otherwise Gson's String adapter reads the value. For example, a key whose
                // id is 131 with value null leaves thirdValue null, and with value "a" sets
                // thirdValue to "a".
                case 102:
                    if (!hasValue) {
                        dataModel.secondValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.secondValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 131:
                    if (!hasValue) {
                        dataModel.thirdValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.thirdValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 134:
                    if (!hasValue) {
                        dataModel.ninthValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.ninthValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 227:
                    if (!hasValue) {
                        dataModel.eighthValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.eighthValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                // The flag is read through the boxed Boolean adapter, unlike the primitive boolean
                // type used when writing it.
                case 262:
                    if (hasValue) {
                        dataModel.flag = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        break;
                    } else {
                        // A null flag is consumed but leaves the field unchanged
                        jsonReader.nextNull();
                        break;
                    }
                case 265:
                    if (!hasValue) {
                        dataModel.fifthValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.fifthValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 577:
                    if (!hasValue) {
                        dataModel.firstValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.firstValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 672:
                    if (!hasValue) {
                        dataModel.fourthValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.fourthValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 696:
                    if (!hasValue) {
                        dataModel.sixthValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.sixthValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                case 741:
                    if (!hasValue) {
                        dataModel.seventhValue = null;
                        jsonReader.nextNull();
                        break;
                    } else {
                        dataModel.seventhValue = (String) gson.getAdapter(String.class).read(jsonReader);
                        break;
                    }
                // Ids with no case, including keys this model does not have, are skipped whole, so
                // extra JSON members do not make the read fail.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Requires every member to have been consumed by the loop, which each case and the default
        // branch ensure.
        jsonReader.endObject();
        return dataModel;
    }
}
