package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Subclass that keeps the generic type Map<String, Role> at runtime so Gson can parse into it.
 */
public final class RoleMapTypeToken extends TypeToken<Map<String, Role>> {
}
