/*
 * Verifies and decodes a JWT string against a Tink JwtValidator, taking an optional key ID, and
 * throws GeneralSecurityException when verification fails.
 */
package o;

import com.google.crypto.tink.jwt.JwtValidator;
import com.google.crypto.tink.jwt.VerifiedJwt;

import java.security.GeneralSecurityException;
import java.util.Optional;

public interface JwtKidVerifier {
    VerifiedJwt verifyAndDecodeWithKid(String token, JwtValidator jwtValidator, Optional<String> kid) throws GeneralSecurityException;
}
