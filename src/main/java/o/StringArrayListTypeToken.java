/*
 * Subclass that captures ArrayList<String> as a type Gson can use for generic lists.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringArrayListTypeToken extends TypeToken<ArrayList<String>> {
}
