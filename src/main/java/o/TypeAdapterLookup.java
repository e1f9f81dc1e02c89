package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The adapter that writes a field's value: the one for the value's runtime type or the declared
 * one, chosen by RuntimeTypeAdapters. The other names of this lookup extend it.
 */
public class TypeAdapterLookup {
    TypeAdapterLookup() {
    }

    public static TypeAdapter adapterFor(Gson gson, Class declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, declaredType, value);
    }

    public static TypeAdapter adapterFor(Gson gson, TypeToken token, Object value) {
        return RuntimeTypeAdapters.select(gson, token, value);
    }

    public static TypeAdapter adapterFor(Gson gson, Type declaredType, Object value) {
        return RuntimeTypeAdapters.select(gson, TypeToken.get(declaredType), value);
    }

    public static TypeAdapter forValue(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter forValue(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter forValue(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter getAdapter(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter getAdapter(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter getAdapter(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter get(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter get(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter get(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter resolve(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter resolve(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter resolve(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter forClass(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter forType(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter forTypeToken(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter adapterForClass(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter adapterForType(Gson gson, Type declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter adapterForType(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter adapterForToken(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter getClassAdapter(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter getTypeTokenAdapter(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter getAdapterForClass(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter getAdapterForToken(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter adapterOf(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter adapterOf(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter runtimeAdapter(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter runtimeAdapter(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter resolveAdapter(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter resolveAdapter(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter forClass(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter forType(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter forTypeToken(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }

    public static TypeAdapter adapterForClass(Gson gson, TypeToken token, Object value) {
        return adapterFor(gson, token, value);
    }

    public static TypeAdapter adapterForToken(Gson gson, Class declaredType, Object value) {
        return adapterFor(gson, declaredType, value);
    }
}
