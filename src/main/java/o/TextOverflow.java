/*
 * Parses JSON text with Tink's internal parser and returns the root as a Gson object or array. Any
 * parse failure, or a root of the wrong shape, becomes JwtInvalidException.
 */
package o;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

public final class TextOverflow {
    /**
     * getAsJsonObject throws IllegalStateException when the root is not an object, so valid JSON
     * with another root is also reported as invalid.
     */
    public static JsonObject isCompatVectorFromResourcesEnabled(String str) throws com.google.crypto.tink.jwt.JwtInvalidException {
        try {
            return com.google.crypto.tink.internal.JsonParser.parse(str).getAsJsonObject();
        } catch (IllegalStateException | com.google.gson.JsonParseException | IOException e) {
            throw new com.google.crypto.tink.jwt.JwtInvalidException("invalid JSON: " + e);
        }
    }

    /**
     * Same as above, but the root must be a JSON array.
     */
    public static JsonArray ProtoBufTypeBuilder(String str) throws com.google.crypto.tink.jwt.JwtInvalidException {
        try {
            return com.google.crypto.tink.internal.JsonParser.parse(str).getAsJsonArray();
        } catch (IllegalStateException | com.google.gson.JsonParseException | IOException e) {
            throw new com.google.crypto.tink.jwt.JwtInvalidException("invalid JSON: " + e);
        }
    }
}
