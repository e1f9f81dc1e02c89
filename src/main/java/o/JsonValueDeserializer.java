package o;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface JsonValueDeserializer<T> {
    T deserialize(JsonValue json, Type typeOfT, DeserializationContext context) throws JsonParseException;
}
