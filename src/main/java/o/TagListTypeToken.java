package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The empty subclass captures List<Tag> so Gson keeps the element type at runtime.
 */
public final class TagListTypeToken extends TypeToken<List<Tag>> {
}
