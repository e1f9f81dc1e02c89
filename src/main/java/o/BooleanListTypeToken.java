/*
 * Captures List<Boolean> as a TypeToken subclass so Gson keeps the element type at run time.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BooleanListTypeToken extends TypeToken<List<Boolean>> {
}
