/*
 * Gson type adapter that streams UserInfoState as a JSON object holding an enabled flag and a
 * userInfo object. Writing gets each name from a numeric index through nameWriter and each value
 * through adapterFor. Reading maps names to indices through propertySelector, fills the matching
 * fields and skips the rest. Writer and reader use different numbers for the same field: 648 and
 * 223 for enabled, 426 and 450 for userInfo.
 */
package o;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UserInfoStateTypeAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private com.google.gson.Gson gson;
    private JsonNameReader propertySelector;
    private AdapterFieldNameWriter nameWriter;

    public UserInfoStateTypeAdapter(com.google.gson.Gson gson, JsonNameReader propertySelector, AdapterFieldNameWriter nameWriter) {
        this.gson = gson;
        this.propertySelector = propertySelector;
        this.nameWriter = nameWriter;
    }

    @Override // o.JsonTypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        UserInfoState userInfoState = (UserInfoState) obj;
        com.google.gson.Gson gson = this.gson;
        AdapterFieldNameWriter nameWriter = this.nameWriter;
        jsonWriter.beginObject();
        nameWriter.writeName(jsonWriter, 648);
        // enabled is written for every non-null object, always before userInfo.
        TypedValuesMotionScene.adapterFor(gson, boolean.class, userInfoState.enabled).write(jsonWriter, userInfoState.enabled);
        // Left out only when it refers back to the object itself.
        if ((Object) userInfoState != userInfoState.userInfo) {
            nameWriter.writeName(jsonWriter, 426);
            TypedValuesMotionScene.adapterFor(gson, AutoValue_CrashlyticsReport_Session_Event_Log1.class, userInfoState.userInfo).write(jsonWriter, userInfoState.userInfo);
        }
        jsonWriter.endObject();
    }

    @Override // o.JsonTypeAdapter
    public final Object read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returns null instead of an empty state.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        UserInfoState userInfoState = new UserInfoState();
        com.google.gson.Gson gson = this.gson;
        JsonNameReader propertySelector = this.propertySelector;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Any index other than 223 or 450 has its value discarded by skipValue.
            int nameIndex = propertySelector.nextNameIndex(jsonReader);
            boolean z = jsonReader.peek() != JsonToken.NULL;
            // For example, index 450 with a null token sets userInfo to null and falls through to
            // nextNull.
            if (nameIndex != 223) {
                if (nameIndex != 450) {
                    jsonReader.skipValue();
                    continue;
                }
                if (z) {
                    userInfoState.userInfo = (AutoValue_CrashlyticsReport_Session_Event_Log1) gson.getAdapter(AutoValue_CrashlyticsReport_Session_Event_Log1.class).read(jsonReader);
                    continue;
                }
                userInfoState.userInfo = null;
            } else if (z) {
                userInfoState.enabled = (Boolean) gson.getAdapter(Boolean.class).read(jsonReader);
                continue;
            }
            // Reached only for a JSON null on a handled field, so the loop moves past that value.
            jsonReader.nextNull();
        }
        jsonReader.endObject();
        return userInfoState;
    }
}
