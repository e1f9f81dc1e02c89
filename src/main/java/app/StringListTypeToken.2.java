package app;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the generic type List<String> at runtime for Gson.
 */
public final class StringListTypeToken extends TypeToken<List<String>> {}
