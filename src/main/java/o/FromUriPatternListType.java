package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FromUriPatternListType extends TypeToken<List<fromUriPattern>> {
}
