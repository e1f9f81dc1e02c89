/*
 * Gson type adapter that streams UserInfoData objects to and from JSON objects without reflection.
 * Writing emits each field name through nameWriter from a numeric index and each value through an
 * adapter from TypedValuesMotionScene.adapterFor. Reading turns each incoming name into an index
 * through propertySelector and dispatches on it. The two sides use different numbers for the same
 * field (firstUserInfo is 0 when written and 649 when read), so changing a constant on one side
 * changes only that side's JSON name.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ReferenceMap extends JsonTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private JsonNameReader propertySelector;
    private AdapterFieldNameWriter nameWriter;

    public ReferenceMap(com.google.gson.Gson gson, JsonNameReader propertySelector, AdapterFieldNameWriter nameWriter) {
        this.gson = gson;
        this.propertySelector = propertySelector;
        this.nameWriter = nameWriter;
    }

    @Override // o.JsonTypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object becomes a JSON null instead of an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UserInfoData userInfoData = (UserInfoData) obj;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        // A field is only left out when it refers back to the object itself.
        if ((Object) userInfoData != userInfoData.firstUserInfo) {
            nameWriter.writeName(jsonWriter, 0);
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, userInfoData.firstUserInfo).write(jsonWriter, userInfoData.firstUserInfo);
        }
        if ((Object) userInfoData != userInfoData.secondUserInfo) {
            nameWriter.writeName(jsonWriter, 297);
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, userInfoData.secondUserInfo).write(jsonWriter, userInfoData.secondUserInfo);
        }
        // enabled has no self-reference check, so it is written for every non-null object.
        nameWriter.writeName(jsonWriter, 678);
        TypedValuesMotionScene.adapterFor(gson, boolean.class, userInfoData.enabled).write(jsonWriter, userInfoData.enabled);
        if ((Object) userInfoData != userInfoData.value) {
            nameWriter.writeName(jsonWriter, 761);
            TypedValuesMotionScene.adapterFor(gson, String.class, userInfoData.value).write(jsonWriter, userInfoData.value);
        }
        jsonWriter.endObject();
    }

    @Override // o.JsonTypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and yields null, which leaves the reader positioned after the
        // value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UserInfoData userInfoData = new UserInfoData();
        com.google.gson.Gson gson = this.gson;
        JsonNameReader propertySelector = this.propertySelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Index of the next property name as resolved by propertySelector; any index not
            // handled below has its value discarded by skipValue.
            int nameIndex = propertySelector.nextNameIndex(jsonReader);
            // Checked before the value is read, so each branch can either read a value or store
            // null.
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // Mapping from read index to field: 649 is firstUserInfo, 152 secondUserInfo, 513
            // enabled and 80 value. For example, index 152 with a non-null token reads
            // secondUserInfo through Gson's adapter.
            if (nameIndex != 80) {
                if (nameIndex != 152) {
                    if (nameIndex != 513) {
                        if (nameIndex != 649) {
                            jsonReader.skipValue();
                            continue;
                        }
                        if (z) {
                            userInfoData.firstUserInfo = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                            continue;
                        }
                        userInfoData.firstUserInfo = null;
                    } else if (z) {
                        userInfoData.enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                        continue;
                    }
                } else {
                    if (z) {
                        userInfoData.secondUserInfo = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                        continue;
                    }
                    userInfoData.secondUserInfo = null;
                }
            } else {
                if (z) {
                    userInfoData.value = (String) gson.getAdapter(String.class).read(jsonReader);
                    continue;
                }
                userInfoData.value = null;
            }
            // Reached only for a JSON null on a handled field; it consumes the null token so the
            // loop can move on to the next name.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return userInfoData;
    }
}
