package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The runtime-type adapter lookup under the name its callers use (see TypeAdapterLookup).
 */
public final class TypeTokenAdapterResolver extends TypeAdapterLookup {
    private TypeTokenAdapterResolver() {
    }

    public static TypeAdapter forType(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }
}
