/*
 * Gson TypeAdapter for checkDoubles that writes and reads a JSON object whose member names are
 * handled through numeric ids: typeAdapter emits them on write and elementAdapter resolves them on
 * read. write emits two strings, up to three AutoValue_CrashlyticsReport_Session_Event_Log1 values
 * and a Boolean, serializing each through adapters from the shared Gson. read builds a new
 * checkDoubles, routes each incoming id to one field, skips unknown members and returns null for a
 * JSON null.
 */
package o;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class XorWowRandomCompanion extends TypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private FieldNameReader elementAdapter;
    private AdapterFieldNameWriter typeAdapter;

    public XorWowRandomCompanion(com.google.gson.Gson gson, FieldNameReader elementAdapter, AdapterFieldNameWriter typeAdapter) {
        this.gson = gson;
        this.elementAdapter = elementAdapter;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null rather than an empty object, which read turns back
        // into null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        checkDoubles item = (checkDoubles) obj;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter possiblyInnerType = this.typeAdapter;
        jsonWriter.beginObject();
        String firstText = item.isCompatVectorFromResourcesEnabled;
        // isValidPerfMetric is called with a numeric id before each value, where a JSON object
        // needs a member name; the ids used on write (963, 334, 272, 620, 297, 678) differ from
        // the ones read matches.
        possiblyInnerType.isValidPerfMetric(jsonWriter, 963);
        String firstTextValue = item.isCompatVectorFromResourcesEnabled;
        TypedValuesMotionScene.adapterFor(gson, String.class, firstTextValue).write(jsonWriter, firstTextValue);
        String secondText = item.BuiltInFictitiousFunctionClassFactory;
        possiblyInnerType.isValidPerfMetric(jsonWriter, 334);
        String secondTextValue = item.BuiltInFictitiousFunctionClassFactory;
        TypedValuesMotionScene.adapterFor(gson, String.class, secondTextValue).write(jsonWriter, secondTextValue);
        // Each of the three info members is written only when item differs by reference from that
        // field; otherwise both its name and value are left out.
        if (item != item.ProtoBufTypeBuilder) {
            possiblyInnerType.isValidPerfMetric(jsonWriter, 272);
            AutoValue_CrashlyticsReport_Session_Event_Log1 info = item.ProtoBufTypeBuilder;
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, info).write(jsonWriter, info);
        }
        if (item != item.updateCustomInfoIndex) {
            possiblyInnerType.isValidPerfMetric(jsonWriter, 620);
            AutoValue_CrashlyticsReport_Session_Event_Log1 info = item.updateCustomInfoIndex;
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, info).write(jsonWriter, info);
        }
        if (item != item.unshareCollision) {
            possiblyInnerType.isValidPerfMetric(jsonWriter, 297);
            AutoValue_CrashlyticsReport_Session_Event_Log1 info = item.unshareCollision;
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, info).write(jsonWriter, info);
        }
        possiblyInnerType.isValidPerfMetric(jsonWriter, 678);
        Boolean bool = item.setIconSize;
        // Boolean.TYPE is the primitive boolean class, while the boxed setIconSize value is passed
        // unchanged.
        TypedValuesMotionScene.adapterFor(gson, Boolean.TYPE, bool).write(jsonWriter, bool);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed with skipValue so the reader moves past it, and null
        // is returned instead of an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        checkDoubles item = new checkDoubles();
        com.google.gson.Gson gson = this.gson;
        FieldNameReader elementAdapter = this.elementAdapter;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readFieldId turns the next member name into an int id; hasValue is checked before
            // any value is read so each field can handle a JSON null on its own.
            int fieldIndex = elementAdapter.readFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // The nested checks map ids to fields: 25 ProtoBufTypeBuilder, 141
            // BuiltInFictitiousFunctionClassFactory, 152 unshareCollision, 195
            // isCompatVectorFromResourcesEnabled, 513 setIconSize, 662 updateCustomInfoIndex.
            if (fieldIndex != 25) {
                if (fieldIndex != 141) {
                    if (fieldIndex != 152) {
                        if (fieldIndex != 195) {
                            if (fieldIndex != 513) {
                                if (fieldIndex != 662) {
                                    // skipValue consumes an unmatched member whole, nested content
                                    // included, so the loop stays aligned on the next name.
                                    jsonReader.skipValue();
                                    continue;
                                } else if (hasValue) {
                                    item.updateCustomInfoIndex = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                                    continue;
                                } else {
                                    item.updateCustomInfoIndex = null;
                                }
                            } else if (hasValue) {
                                // For id 513 a JSON null assigns nothing, so setIconSize keeps its
                                // earlier value, while every other field is set to null explicitly
                                // before nextNull.
                                item.setIconSize = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                                continue;
                            }
                        } else if (hasValue) {
                            item.isCompatVectorFromResourcesEnabled = (String) gson.getAdapter(String.class).read(jsonReader);
                            continue;
                        } else {
                            item.isCompatVectorFromResourcesEnabled = null;
                        }
                    } else if (hasValue) {
                        item.unshareCollision = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                        continue;
                    } else {
                        item.unshareCollision = null;
                    }
                } else if (hasValue) {
                    item.BuiltInFictitiousFunctionClassFactory = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                } else {
                    item.BuiltInFictitiousFunctionClassFactory = null;
                }
            } else if (hasValue) {
                item.ProtoBufTypeBuilder = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                continue;
            } else {
                item.ProtoBufTypeBuilder = null;
            }
            // Only reached when the value is JSON null
            jsonReader.nextNull();
        }
        // endObject needs every member consumed, which each branch ensures by reading the value,
        // skipping it or calling nextNull.
        jsonReader.endObject();
        return item;
    }
}
