/*
 * Gson type token that captures List<StringDecoder>, so the generic element type survives erasure
 * during deserialization.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringDecoderListType extends TypeToken<List<StringDecoder>> {
}
