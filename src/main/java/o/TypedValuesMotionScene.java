package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The runtime-type adapter lookup under the name its callers use (see TypeAdapterLookup).
 */
public final class TypedValuesMotionScene extends TypeAdapterLookup {
    private TypedValuesMotionScene() {
    }

    public static TypeAdapter getRuntimeAdapter(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter getRuntimeAdapter(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter getRuntimeAdapter(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }
}
