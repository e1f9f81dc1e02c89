package o;

import java.security.GeneralSecurityException;

public interface generateDecayAnimationSpec {
    /**
     * Both operations take associatedData along with input. Failures are thrown as
     * GeneralSecurityException.
     */
    byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;

    byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
