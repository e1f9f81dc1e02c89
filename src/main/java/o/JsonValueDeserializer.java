/*
 * Declares one callback that turns a Gson JSON tree element into a value of type T, given the
 * requested type and a context for nested values.
 */
package o;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonValueDeserializer<T> {
    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException;
}
