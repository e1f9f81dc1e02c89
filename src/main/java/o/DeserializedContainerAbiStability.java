package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<String> as a runtime type for Gson.
 */
public final class DeserializedContainerAbiStability extends TypeToken<List<String>> {
}
