package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken gives Gson the full generic type List of FeatureFlags.Entry, which erasure
 * would drop from a plain class literal.
 */
public final class FlagListTypeToken extends TypeToken<List<FeatureFlags.Entry>> {
}
