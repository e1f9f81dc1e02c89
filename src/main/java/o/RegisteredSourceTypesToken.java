package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of a conclusion message firm's registered source types, for its Gson adapter. */
final class RegisteredSourceTypesToken extends TypeToken<List<String>> {
}
