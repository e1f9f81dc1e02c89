/*
 * Gson type token that captures the generic type List<List<String>>.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NestedStringListTypeToken extends TypeToken<List<List<String>>> {}
