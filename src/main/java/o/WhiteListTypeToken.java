package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the conclusion SMS white list, for its Gson adapter. */
final class WhiteListTypeToken extends TypeToken<List<String>> {
}
