package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Marks a type adapter written for one model class, under the name its adapters use (see
 * GeneratedAdapter); adapterFor picks the adapter for a field value as AdapterResolver does.
 */
public interface AdapterFactory extends GeneratedAdapter {
    static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }
}
