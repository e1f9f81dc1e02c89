package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * The generated type adapters' lookup of a field's adapter under the name some of them use: it picks
 * the adapter as {@link RuntimeTypeAdapters#select} does (the value's runtime type, unless that one
 * is reflective and the declared type's is not). Some adapters are handed an instance of it as their
 * field-name writer, so it is one.
 */
public interface TypeAdapterProvider extends FieldNameWriter {
    @SuppressWarnings("unchecked")
    static <T> TypeAdapter<T> getAdapter(Gson gson, Class declaredType, Object value) {
        return (TypeAdapter<T>) RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    @SuppressWarnings("unchecked")
    static <T> TypeAdapter<T> getAdapter(Gson gson, TypeToken declaredType, Object value) {
        return (TypeAdapter<T>) RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    static TypeAdapter adapterFor(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }
}
