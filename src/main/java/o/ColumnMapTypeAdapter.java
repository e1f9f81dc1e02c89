/*
 * Gson type adapter that turns a ColumnMap into a JSON object and back, covering its eight fields:
 * code, name, title, type, label, value and the two ColumnEntry entries. write emits each name
 * through FieldNameWriter by numeric id. read asks FieldNameReader for an id per incoming name and
 * matches it in a switch. The write ids and read ids for the same field differ, because they
 * belong to separate helpers. Values go through adapters taken from the shared Gson, so nested
 * ColumnEntry objects use whatever adapter that Gson provides.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ColumnMapTypeAdapter extends BaseTypeAdapter
        implements GeneratedTypeAdapter {
    /**
     * These are set once in the constructor: write uses gson and writerHelper, and read uses gson
     * and fieldNames.
     */
    private com.google.gson.Gson gson;
    private FieldNameReader fieldNames;
    private FieldNameWriter writerHelper;

    public ColumnMapTypeAdapter(Gson gson, FieldNameReader fieldNames,
            FieldNameWriter writerHelper) {
        this.gson = gson;
        this.fieldNames = fieldNames;
        this.writerHelper = writerHelper;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null ColumnMap becomes a JSON null rather than an empty object.
        if (value == null) {
            out.nullValue();
            return;
        }

        ColumnMap columnMapValue = (ColumnMap) value;

        Gson gson = this.gson;
        FieldNameWriter writerHelper = this.writerHelper;

        // Fields are emitted in a fixed order: code, primaryEntry, secondaryEntry, name, title,
        // type, label, value.
        out.beginObject();

        ColumnMap currentData = (ColumnMap) columnMapValue;
        if ((Object) currentData != currentData.code) {
            writerHelper.writeName(out, 334 /*fieldId*/);

            String fieldValue = columnMapValue.code;
            // Each value is written by the adapter that TypeAdapterResolver.resolve returns for
            // gson, the declared type and the value itself; the other seven fields follow the same
            // pattern with their own name ids.
            TypeAdapterResolver.resolve(gson, String.class, fieldValue)
                    .write(out, fieldValue);
        }

        currentData = (ColumnMap) columnMapValue;
        if ((Object) currentData != currentData.primaryEntry) {
            writerHelper.writeName(out, 0 /*fieldId*/);

            ColumnEntry fieldValue = columnMapValue.primaryEntry;
            TypeAdapterResolver.resolve(
                            gson, ColumnEntry.class, fieldValue)
                    .write(out, fieldValue);
        }

        currentData = (ColumnMap) columnMapValue;
        if ((Object) currentData != currentData.secondaryEntry) {
            writerHelper.writeName(out, 297 /*fieldId*/);

            ColumnEntry fieldValue = columnMapValue.secondaryEntry;
            TypeAdapterResolver.resolve(
                            gson, ColumnEntry.class, fieldValue)
                    .write(out, fieldValue);
        }

        currentData = (ColumnMap) columnMapValue;
        if ((Object) currentData != currentData.name) {
            writerHelper.writeName(out, 852 /*fieldId*/);

            String fieldValue = columnMapValue.name;
            TypeAdapterResolver.resolve(gson, String.class, fieldValue)
                    .write(out, fieldValue);
        }

        currentData = (ColumnMap) columnMapValue;
        if ((Object) currentData != currentData.title) {
            writerHelper.writeName(out, 980 /*fieldId*/);

            String fieldValue = columnMapValue.title;
            TypeAdapterResolver.resolve(gson, String.class, fieldValue)
                    .write(out, fieldValue);
        }

        currentData = (ColumnMap) columnMapValue;
        if ((Object) currentData != currentData.type) {
            writerHelper.writeName(out, 913 /*fieldId*/);

            String fieldValue = columnMapValue.type;
            TypeAdapterResolver.resolve(gson, String.class, fieldValue)
                    .write(out, fieldValue);
        }

        currentData = (ColumnMap) columnMapValue;
        if ((Object) currentData != currentData.label) {
            writerHelper.writeName(out, 35 /*fieldId*/);

            String fieldValue = columnMapValue.label;
            TypeAdapterResolver.resolve(gson, String.class, fieldValue)
                    .write(out, fieldValue);
        }

        currentData = (ColumnMap) columnMapValue;
        if ((Object) currentData != currentData.value) {
            writerHelper.writeName(out, 444 /*fieldId*/);

            String fieldValue = columnMapValue.value;
            TypeAdapterResolver.resolve(gson, String.class, fieldValue)
                    .write(out, fieldValue);
        }

        out.endObject();
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed with skipValue so the reader moves past it, and the
        // method returns null instead of an empty ColumnMap.
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields that never appear in the JSON keep the values the no-arg ColumnMap constructor
        // gives them.
        ColumnMap columnMapObject = new ColumnMap();

        Gson gson = this.gson;
        FieldNameReader readerFieldNames = this.fieldNames;

        in.beginObject();
        while (in.hasNext()) {
            // After nextFieldId the reader sits on the property's value, which is peeked on the
            // next line and then read, skipped or consumed as null.
            int ordinal = readerFieldNames.nextFieldId(in);

            // hasValue is false only for an explicit JSON null. Each known case then sets its
            // field to null and breaks to the nextNull call after the switch.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (ordinal) {
                // For example, a null under id 523 sets value to null, breaks, and nextNull
                // consumes the token. A string under id 523 is read by Gson's String adapter, and
                // continue skips nextNull because the value is already consumed.
                case 523:
                    if (!hasValue) {
                        columnMapObject.value = null;
                    }
                    else {
                        columnMapObject.value = (String) gson.getAdapter(
                                        String.class)
                                .read(in);
                        continue;
                    }
                    break;

                case 649:
                    if (!hasValue) {
                        columnMapObject.primaryEntry = null;
                    }
                    else {
                        // Nested entries are read with Gson's ColumnEntry adapter, which consumes
                        // the whole nested object before the loop looks for the next name.
                        columnMapObject.primaryEntry =
                                (ColumnEntry)
                                        gson.getAdapter(ColumnEntry.class)
                                                .read(in);
                        continue;
                    }
                    break;

                case 416:
                    if (!hasValue) {
                        columnMapObject.title = null;
                    }
                    else {
                        columnMapObject.title = (String) gson.getAdapter(
                                        String.class)
                                .read(in);
                        continue;
                    }
                    break;

                case 141:
                    if (!hasValue) {
                        columnMapObject.code = null;
                    }
                    else {
                        columnMapObject.code = (String) gson.getAdapter(
                                        String.class)
                                .read(in);
                        continue;
                    }
                    break;

                case 462:
                    if (!hasValue) {
                        columnMapObject.type = null;
                    }
                    else {
                        columnMapObject.type = (String) gson.getAdapter(String.class)
                                .read(in);
                        continue;
                    }
                    break;

                case 152:
                    if (!hasValue) {
                        columnMapObject.secondaryEntry = null;
                    }
                    else {
                        columnMapObject.secondaryEntry =
                                (ColumnEntry)
                                        gson.getAdapter(ColumnEntry.class)
                                                .read(in);
                        continue;
                    }
                    break;

                case 379:
                    if (!hasValue) {
                        columnMapObject.label = null;
                    }
                    else {
                        columnMapObject.label =
                                (String) gson.getAdapter(String.class)
                                        .read(in);
                        continue;
                    }
                    break;

                case 846:
                    if (!hasValue) {
                        columnMapObject.name = null;
                    }
                    else {
                        columnMapObject.name = (String) gson.getAdapter(
                                        String.class)
                                .read(in);
                        continue;
                    }
                    break;

                // Unknown ids skip the entire value, including nested objects or arrays. continue
                // is needed so nextNull is not called on a token that may not be null.
                default:
                    in.skipValue();
                    continue;
            }

            // This is reached only through break, meaning the null branch of a known id. Without
            // it, the null token would stay unread and the next nextFieldId would meet a value
            // instead of a name.
            in.nextNull();
        }

        // endObject succeeds only if every value in the object was consumed by one of the paths
        // above.
        in.endObject();

        return columnMapObject;
    }
}
