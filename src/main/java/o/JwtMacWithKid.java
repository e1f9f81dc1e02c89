/*
 * A contract for computing a JWT MAC and encoding the token, and for verifying and decoding a
 * compact token. Each method takes an optional key id and may throw GeneralSecurityException.
 */
package o;

import com.google.crypto.tink.jwt.JwtValidator;
import com.google.crypto.tink.jwt.RawJwt;
import com.google.crypto.tink.jwt.VerifiedJwt;

import java.security.GeneralSecurityException;
import java.util.Optional;

public interface JwtMacWithKid {
  String computeMacAndEncodeWithKid(RawJwt token, Optional<String> kid)
      throws GeneralSecurityException;

  VerifiedJwt verifyMacAndDecodeWithKid(String compact,
      JwtValidator validator, Optional<String> kid) throws GeneralSecurityException;
}
