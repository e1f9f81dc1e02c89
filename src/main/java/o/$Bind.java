package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The adapter lookup by value under the name some generated adapters call it by (see
 * RuntimeTypeAdapters).
 */
public final class $Bind {
    private $Bind() {
    }

    public static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterFor(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }
}
