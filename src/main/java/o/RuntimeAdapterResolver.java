package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The runtime-type adapter lookup under the name its callers use (see TypeAdapterLookup).
 */
public final class RuntimeAdapterResolver extends TypeAdapterLookup {
    private RuntimeAdapterResolver() {
    }

    public static TypeAdapter resolveByClass(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter resolveByToken(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }
}
