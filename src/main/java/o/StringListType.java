/*
 * Gson type token that captures the generic type List<String> at runtime, so it can be passed
 * where a plain Class would lose the element type.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class StringListType extends TypeToken<java.util.List<String>> {
    
}
