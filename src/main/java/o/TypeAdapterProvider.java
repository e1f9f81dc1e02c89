package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The field-name writer under the name some Gson adapters use (see FieldNameWriter), and the
 * adapter lookup by value that others call it for (see RuntimeTypeAdapters).
 */
public interface TypeAdapterProvider extends FieldNameWriter {

    @SuppressWarnings("unchecked")
    static <T> TypeAdapter<T> getAdapter(Gson gson, Class<T> declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }
}
