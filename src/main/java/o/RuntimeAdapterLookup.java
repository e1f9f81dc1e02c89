package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The generated type adapters' lookup of a field's adapter under the name some of them use: it picks
 * the adapter as {@link RuntimeTypeAdapters#select} does (the value's runtime type, unless that one
 * is reflective and the declared type's is not).
 */
public final class RuntimeAdapterLookup {
    private RuntimeAdapterLookup() {
    }

    public static TypeAdapter getAdapter(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter getAdapter(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }
}
