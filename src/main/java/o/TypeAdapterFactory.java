/*
 * Factory that, given a Gson instance and a type token, supplies a JsonTypeAdapter for that type.
 */
package o;

import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {

  <T> JsonTypeAdapter create(com.google.gson.Gson gson, TypeToken<T> typeToken);
}
