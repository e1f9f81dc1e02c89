package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass keeps List<Boolean> visible to Gson at runtime despite erasure.
 */
public final class BooleanListTypeToken extends TypeToken<List<Boolean>> {
}
