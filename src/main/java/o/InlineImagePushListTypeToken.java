/*
 * TypeToken subclass that captures the generic type List<InlineImagePush> for Gson adapter
 * lookups.
 */
package o;

import com.google.gson.reflect.TypeToken;

public final class InlineImagePushListTypeToken extends TypeToken<java.util.List<InlineImagePush>> {}
