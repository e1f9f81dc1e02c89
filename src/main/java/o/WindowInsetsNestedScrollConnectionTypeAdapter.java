/*
 * Converts a NestedScrollConnectionModel to and from a JSON object whose property names are
 * handled as integer keys. On write, fieldWriter emits the name for each key; on read, keyReader
 * turns each incoming name into an integer that selects the field. Field values go through
 * adapters from the shared gson instance, so nested StructuredValue and ExtraInfo objects use
 * whatever adapters gson has for them. A null model writes JSON null, and a JSON null reads back
 * as a null model.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class WindowInsetsNestedScrollConnectionTypeAdapter extends BaseTypeAdapter implements KeyedTypeAdapter {
    /**
     * Supplies the per-type adapters for every field value in both directions.
     */
    private com.google.gson.Gson gson;
    /**
     * Turns each incoming property name into the integer that read dispatches on.
     */
    private JsonKeyReader keyReader;
    /**
     * Writes the property name for a given integer key before each value.
     */
    private JsonKeyWriter fieldWriter;

    public WindowInsetsNestedScrollConnectionTypeAdapter(com.google.gson.Gson gson, JsonKeyReader keyReader, JsonKeyWriter fieldWriter) {
        this.gson = gson;
        this.keyReader = keyReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null model becomes a single JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        NestedScrollConnectionModel model = (NestedScrollConnectionModel) obj;
        com.google.gson.Gson gson = this.gson;
        JsonKeyWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // Each of these fields is written as its integer key followed by its value, serialized by
        // the adapter AdapterResolver returns for the field's declared type and current value.
        if ((Object) model != model.identifier) {
            fieldWriter.writeKey(jsonWriter, 963);
            AdapterResolver.resolve(gson, String.class, model.identifier).write(jsonWriter, model.identifier);
        }
        if ((Object) model != model.label) {
            fieldWriter.writeKey(jsonWriter, 334);
            AdapterResolver.resolve(gson, String.class, model.label).write(jsonWriter, model.label);
        }
        if ((Object) model != model.description) {
            fieldWriter.writeKey(jsonWriter, 583);
            AdapterResolver.resolve(gson, String.class, model.description).write(jsonWriter, model.description);
        }
        if ((Object) model != model.primaryValue) {
            fieldWriter.writeKey(jsonWriter, 620);
            AdapterResolver.resolve(gson, StructuredValue.class, model.primaryValue).write(jsonWriter, model.primaryValue);
        }
        if ((Object) model != model.secondaryValue) {
            fieldWriter.writeKey(jsonWriter, 297);
            AdapterResolver.resolve(gson, StructuredValue.class, model.secondaryValue).write(jsonWriter, model.secondaryValue);
        }
        if ((Object) model != model.category) {
            fieldWriter.writeKey(jsonWriter, 28);
            AdapterResolver.resolve(gson, String.class, model.category).write(jsonWriter, model.category);
        }
        // The timestamp is a primitive long, so it is written on every call, boxed to Long to go
        // through the same adapter path.
        fieldWriter.writeKey(jsonWriter, 762);
        AdapterResolver.resolve(gson, Long.TYPE, Long.valueOf(model.timestamp)).write(jsonWriter, Long.valueOf(model.timestamp));
        if ((Object) model != model.extra) {
            fieldWriter.writeKey(jsonWriter, 12);
            AdapterResolver.resolve(gson, ExtraInfo.class, model.extra).write(jsonWriter, model.extra);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level null is consumed so the reader moves past it, and no model is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Properties missing from the JSON leave this new model's fields as its constructor set
        // them.
        NestedScrollConnectionModel model = new NestedScrollConnectionModel();
        com.google.gson.Gson gson = this.gson;
        JsonKeyReader keyReader = this.keyReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int key = keyReader.readKey(jsonReader);
            // Null is checked before dispatch so a null value clears a reference field instead of
            // reaching a type adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            if (key != 54) {
                if (key != 141) {
                    if (key != 152) {
                        if (key != 195) {
                            if (key != 224) {
                                if (key != 341) {
                                    if (key != 662) {
                                        if (key != 871) {
                                            // Unrecognised keys have their whole value skipped,
                                            // including nested objects or arrays, so extra
                                            // properties do not break parsing.
                                            jsonReader.skipValue();
                                            continue;
                                        } else if (hasValue) {
                                            // Example: key 871 with value 1500 stores 1500L; with
                                            // a null value no branch assigns, control falls to
                                            // nextNull, and timestamp keeps its earlier value.
                                            model.timestamp = ((Long) gson.getAdapter(Long.class).read(jsonReader)).longValue();
                                            continue;
                                        }
                                    } else if (hasValue) {
                                        model.primaryValue = (StructuredValue) gson.getAdapter(StructuredValue.class).read(jsonReader);
                                        continue;
                                    } else {
                                        // The field is cleared here, but the null token itself is
                                        // still unread until nextNull below.
                                        model.primaryValue = null;
                                    }
                                } else if (hasValue) {
                                    model.description = (String) gson.getAdapter(String.class).read(jsonReader);
                                    continue;
                                } else {
                                    model.description = null;
                                }
                            } else if (hasValue) {
                                model.extra = (ExtraInfo) gson.getAdapter(ExtraInfo.class).read(jsonReader);
                                continue;
                            } else {
                                model.extra = null;
                            }
                        } else if (hasValue) {
                            model.identifier = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            model.identifier = null;
                        }
                    } else if (hasValue) {
                        model.secondaryValue = (StructuredValue) gson.getAdapter(StructuredValue.class).read(jsonReader);
                        continue;
                    } else {
                        model.secondaryValue = null;
                    }
                } else if (hasValue) {
                    model.label = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    model.label = null;
                }
            } else if (hasValue) {
                model.category = (String) gson.getAdapter(String.class).read(jsonReader);
                continue;
            } else {
                model.category = null;
            }
            // Reached only for a recognised key whose value was null; every non-null branch and
            // the unknown-key branch continue past this.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return model;
    }
}
