package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type of the conclusion SMS black list, for its Gson adapter. */
final class BlackListTypeToken extends TypeToken<List<String>> {
}
