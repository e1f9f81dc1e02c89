package app.core;

import com.braze.support.BrazeLogger;

import java.util.List;

import org.json.JSONArray;

public abstract class JsonListSerializer implements JsonSerializable {

    private static final String TAG = BrazeLogger.getBrazeLogTag(JsonListSerializer.class);
    protected final List items;

    protected JsonListSerializer(List items) {
        this.items = items;
    }

    @Override
    public Object forJsonPut() {
        return toJsonArray();
    }

    public JSONArray toJsonArray() {
        JSONArray result = new JSONArray();
        try {
            for (JsonSerializable itera : (List<JsonSerializable>) items) {
                result.put(itera.forJsonPut());
            }
        } catch (Exception e) {
            BrazeLogger.e(TAG, "Caught exception creating Json.", e);
        }
        return result;
    }
}
