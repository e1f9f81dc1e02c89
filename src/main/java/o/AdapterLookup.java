package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The runtime-type adapter lookup under the name its callers use (see TypeAdapterLookup), with the
 * two further names some of them call it by.
 */
public final class AdapterLookup extends TypeAdapterLookup {
    private AdapterLookup() {
    }

    public static TypeAdapter adapterOf(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter adapterOf(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter adapterOf(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter runtimeAdapter(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter runtimeAdapter(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter runtimeAdapter(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }
}
