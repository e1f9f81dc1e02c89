/*
 * Gson adapter that converts JsonEntry objects to and from JSON objects whose property names pass
 * through numeric ids. Writing sends each field's id to nameWriter and its value through an
 * adapter from TypedValuesMotionScene.adapterFor; the boolean and the two long fields are always
 * written, and each of the six string fields sits behind its own check. Reading asks nameReader
 * for the id of each incoming name and dispatches on it through a chain of comparisons, skipping
 * ids it does not know.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Holds the Gson instance and the name reader and writer given at construction; read and write use
 * them and keep no other state.
 */
public final class BackwardsCompatLocalMap extends JsonAdapterBase implements GeneratedJsonAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader nameReader;
    private AdapterFieldNameWriter nameWriter;

    public BackwardsCompatLocalMap(com.google.gson.Gson gson, FieldNameReader nameReader, AdapterFieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException if obj is not a JsonEntry.
        JsonEntry entry = (JsonEntry) obj;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // Field names are written as numeric ids through nameWriter.
        if ((Object) entry != entry.key) {
            nameWriter.writeFieldName(jsonWriter, 334);
            Class<String> cls = String.class;
            String str = entry.key;
            TypedValuesMotionScene.adapterFor(gson, cls, str).write(jsonWriter, str);
        }
        nameWriter.writeFieldName(jsonWriter, 841);
        // Boolean.TYPE is the primitive boolean class; the value passed alongside it is the
        // enabled field as a boxed Boolean.
        Class<Boolean> cls2 = Boolean.TYPE;
        Boolean bool = entry.enabled;
        TypedValuesMotionScene.adapterFor(gson, cls2, bool).write(jsonWriter, bool);
        if ((Object) entry != entry.label) {
            nameWriter.writeFieldName(jsonWriter, 726);
            Class<String> cls3 = String.class;
            String str2 = entry.label;
            TypedValuesMotionScene.adapterFor(gson, cls3, str2).write(jsonWriter, str2);
        }
        if ((Object) entry != entry.value) {
            nameWriter.writeFieldName(jsonWriter, 164);
            Class<String> cls4 = String.class;
            String str3 = entry.value;
            TypedValuesMotionScene.adapterFor(gson, cls4, str3).write(jsonWriter, str3);
        }
        if ((Object) entry != entry.text) {
            nameWriter.writeFieldName(jsonWriter, 973);
            Class<String> cls5 = String.class;
            String str4 = entry.text;
            TypedValuesMotionScene.adapterFor(gson, cls5, str4).write(jsonWriter, str4);
        }
        // amount and total are written unconditionally, each with Long.TYPE and the field's value
        // boxed to a Long.
        nameWriter.writeFieldName(jsonWriter, 762);
        Class<Long> cls6 = Long.TYPE;
        Long l = entry.amount;
        TypedValuesMotionScene.adapterFor(gson, cls6, l).write(jsonWriter, l);
        nameWriter.writeFieldName(jsonWriter, 267);
        Class<Long> cls7 = Long.TYPE;
        Long l2 = entry.total;
        TypedValuesMotionScene.adapterFor(gson, cls7, l2).write(jsonWriter, l2);
        if ((Object) entry != entry.detail) {
            nameWriter.writeFieldName(jsonWriter, 292);
            Class<String> cls8 = String.class;
            String str5 = entry.detail;
            TypedValuesMotionScene.adapterFor(gson, cls8, str5).write(jsonWriter, str5);
        }
        if ((Object) entry != entry.extra) {
            nameWriter.writeFieldName(jsonWriter, 44);
            Class<String> cls9 = String.class;
            String str6 = entry.extra;
            TypedValuesMotionScene.adapterFor(gson, cls9, str6).write(jsonWriter, str6);
        }
        // endObject closes the object even when every guarded string field was left out.
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a fresh JsonEntry, so any field missing from the input keeps the value
        // JsonEntry's constructor gives it.
        JsonEntry entry = new JsonEntry();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // nameReader consumes the property name and maps it to the id that the comparison
            // chain below dispatches on.
            int fieldId = nameReader.nextFieldId(jsonReader);
            // Peeked once per property, after the name and before the value, so each branch knows
            // whether to read a value or consume a null.
            boolean notNull = jsonReader.peek() != JsonToken.NULL;
            if (fieldId != 10) {
                if (fieldId != 134) {
                    if (fieldId != 141) {
                        if (fieldId != 213) {
                            if (fieldId != 233) {
                                if (fieldId != 247) {
                                    if (fieldId != 307) {
                                        if (fieldId != 645) {
                                            if (fieldId != 871) {
                                                // Ids other than the nine handled ones have their
                                                // value skipped whole, so unknown properties, nested
                                                // objects included, do not stop the loop.
                                                jsonReader.skipValue();
                                            } else if (notNull) {
                                                // Example: a property mapped to id 871 with value 42
                                                // is read by Gson's Long adapter and unboxed,
                                                // setting amount to 42; a null value is only
                                                // consumed and amount keeps its earlier value.
                                                entry.amount = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                                            } else {
                                                jsonReader.nextNull();
                                            }
                                        } else if (notNull) {
                                            entry.label = (String) gson.getAdapter(String.class).read(jsonReader);
                                        } else {
                                            // String fields are set to null explicitly on a JSON
                                            // null, unlike the boolean and long fields, which are
                                            // left as they were.
                                            entry.label = null;
                                            jsonReader.nextNull();
                                        }
                                    } else if (notNull) {
                                        entry.enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                    } else {
                                        // On null, enabled is left untouched and only the null
                                        // token is consumed.
                                        jsonReader.nextNull();
                                    }
                                } else if (notNull) {
                                    entry.text = (String) gson.getAdapter(String.class).read(jsonReader);
                                } else {
                                    entry.text = null;
                                    jsonReader.nextNull();
                                }
                            } else if (notNull) {
                                entry.value = (String) gson.getAdapter(String.class).read(jsonReader);
                            } else {
                                entry.value = null;
                                jsonReader.nextNull();
                            }
                        } else if (notNull) {
                            entry.extra = (String) gson.getAdapter(String.class).read(jsonReader);
                        } else {
                            entry.extra = null;
                            jsonReader.nextNull();
                        }
                    } else if (notNull) {
                        entry.key = (String) gson.getAdapter(String.class).read(jsonReader);
                    } else {
                        entry.key = null;
                        jsonReader.nextNull();
                    }
                } else if (notNull) {
                    entry.detail = (String) gson.getAdapter(String.class).read(jsonReader);
                } else {
                    entry.detail = null;
                    jsonReader.nextNull();
                }
            } else if (notNull) {
                // Id 10 fills total; as with amount, a JSON null is consumed without changing the
                // field.
                entry.total = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
            } else {
                jsonReader.nextNull();
            }
        }
        // Consumes the closing brace; the loop above ends once hasNext sees it.
        jsonReader.endObject();
        return entry;
    }
}
