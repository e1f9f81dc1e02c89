/*
 * Gson TypeToken subclass that captures the generic type List of Map from String to any value.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class SavedStateHandleSaverTypeToken extends TypeToken<List<Map<String, ?>>> {}
