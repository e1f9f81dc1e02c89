package o;

import com.google.gson.reflect.TypeToken;

public final class StringListToken extends TypeToken<java.util.List<String>> {
}
