/*
 * Gson type token that keeps the full generic type List<PopIntoEntry> at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PopIntoListToken extends TypeToken<List<PopIntoEntry>> {}
