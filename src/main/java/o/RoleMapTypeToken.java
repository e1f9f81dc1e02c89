/*
 * Captures the generic type Map<String, Role> for Gson deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class RoleMapTypeToken extends TypeToken<Map<String, Role>> {
}
