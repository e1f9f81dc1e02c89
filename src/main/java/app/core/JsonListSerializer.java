/*
 * Base for objects that wrap a list whose elements each render themselves to JSON; forJsonPut
 * returns a JSONArray holding each element's own forJsonPut result in list order.
 */
package app.core;

import com.braze.models.IPutIntoJson;
import com.braze.support.BrazeLogger;

import java.util.List;

import org.json.JSONArray;

public abstract class JsonListSerializer implements IPutIntoJson<Object> {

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
            // An element that is null or not an IPutIntoJson throws, stopping the loop; the error
            // is logged and the array holds only the elements before it.
            for (IPutIntoJson<?> itera : (List<IPutIntoJson<?>>) items) {
                result.put(itera.forJsonPut());
            }
        } catch (Exception e) {
            BrazeLogger.e(TAG, "Caught exception creating Json.", e);
        }
        return result;
    }
}
