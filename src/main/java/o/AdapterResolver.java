package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The runtime-type adapter lookup under the name its callers use (see TypeAdapterLookup), with the
 * further names some of them call it by.
 */
public final class AdapterResolver extends TypeAdapterLookup {
    private AdapterResolver() {
    }

    public static TypeAdapter resolveAdapter(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter resolveAdapter(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter resolveAdapter(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter resolveByClass(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter resolveByToken(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }
}
