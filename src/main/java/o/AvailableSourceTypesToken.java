package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of a conclusion message firm's available source types, for its Gson adapter. */
final class AvailableSourceTypesToken extends TypeToken<List<String>> {
}
