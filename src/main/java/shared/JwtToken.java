/*
 * Holds one token string, mapped by its annotation to the JSON key jwt.
 */
package shared;

import o.JsonKey;

public final class JwtToken {
    @JsonKey(value = "jwt")
    public String token;
}
