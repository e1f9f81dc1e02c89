package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Picks the Gson adapter for a field value, by the rules of RuntimeTypeAdapters; AdapterResolver
 * under the name some of the app's generated adapters use.
 */
public final class AdapterProvider {
    private AdapterProvider() {
    }

    public static TypeAdapter resolve(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter resolve(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterFor(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterForClass(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterForClass(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterForToken(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterForToken(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterForType(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterForType(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterOf(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterOf(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter forClass(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter forClass(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter forType(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter forType(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter forTypeToken(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter forTypeToken(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter forValue(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter forValue(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter resolveAdapter(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter resolveAdapter(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter resolveByClass(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter resolveByClass(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter resolveByToken(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter resolveByToken(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter getAdapter(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter getAdapter(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter runtimeAdapter(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter runtimeAdapter(Gson gson, TypeToken declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }
}
