/*
 * Gson TypeToken subclass that keeps the List<String> type available at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class StringListToken extends TypeToken<java.util.List<String>> {
}
