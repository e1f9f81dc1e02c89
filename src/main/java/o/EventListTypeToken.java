package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The empty subclass captures List<Event> so Gson keeps the element type at runtime.
 */
public final class EventListTypeToken extends TypeToken<List<Event>> {
}
