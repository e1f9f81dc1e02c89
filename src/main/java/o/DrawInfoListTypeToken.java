/*
 * Gson type token that keeps the element type of List<DrawInfo.Entry>, which erasure would
 * otherwise hide.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DrawInfoListTypeToken extends TypeToken<List<DrawInfo.Entry>> {
}
